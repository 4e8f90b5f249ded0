/*
 * Builds one list row per estate listing and wires its button to a money transaction. getView
 * fills five text views from an EstateItem; clicking the button sets the mission step to 1, adds
 * the listing's ryo to the player's stored money, hides the row, updates the database depending on
 * whether the name is one of six inns, and starts the Character activity. All database calls are
 * keyed by the username and password held in GlobalName.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.NinjaDatabase;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.ninjatextarpg.R;

import java.util.List;

public class EstateAdapter extends ArrayAdapter {
    /**
     * Context used to inflate rows and to start the Character activity from a click.
     */
    Context context;
    int layoutId;
    /**
     * Raw list whose entries getView casts to EstateItem, so any other type throws
     * ClassCastException.
     */
    List items;
    NinjaDatabase database;

    public EstateAdapter(Context context, int resourse, List items) {
        super(context, resourse, items);
        this.context = context;
        this.layoutId = resourse;
        this.items = items;
    }

    @Override

    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row on every call with no parent, so convertView is not reused and each
        // row gets its own listener.
        View view = LayoutInflater.from(context).inflate(layoutId, null, false);

        final View rootView = view;

        TextView nameTxt = view.findViewById(R.id.NAME);
        TextView includesTxt = view.findViewById(R.id.includes);
        TextView buildingtypeTxt = view.findViewById(R.id.type);
        TextView ryoTxt = view.findViewById(R.id.RYO);
        TextView placeTXT = view.findViewById(R.id.place);
        ConstraintLayout cl = view.findViewById(R.id.constraintLayout32);

        Button buyBtn = view.findViewById(R.id.Buy_Estate);

        EstateItem item = (EstateItem) items.get(position);
        final GlobalName globalName = (GlobalName) (getContext()).getApplicationContext();

        nameTxt.setText(item.getName());
        includesTxt.setText("Includes: " + item.getIncludes());
        buildingtypeTxt.setText("Building type: " + item.getType());
        ryoTxt.setText("Ryō: " + item.getRyo());
        placeTXT.setText("Place: " + item.getPlace());

        // The shared database field is replaced on each getView call; click listeners read the
        // field when they run.
        database = new NinjaDatabase((getContext()).getApplicationContext());

        buyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mission_Step = 1;
                globalName.setMissionStep(mission_Step);
                Boolean query_result2;
                int val = 0;
                Cursor restRes = database.getMoney(globalName.getUsername(), globalName.getPassword());


                // If the user has no money row, the click only closes the cursor.
                if (restRes.moveToFirst()) {
                    // Money is stored as text and the item's ryo is added to it, so money 1000 and
                    // ryo 250 give 1250.
                    val = Integer.parseInt(restRes.getString(restRes.getColumnIndex("money")));
                    val += item.getRyo();

                    // The row's layout is hidden before the writes, whatever their results.
                    cl.setVisibility(View.GONE);
                    // The six inn names take a shorter path: money is written and the owned entry
                    // removed, without creating a listing.
                    if (
                            item.getName().equals("Zhenfar Inn") ||
                                    item.getName().equals("Sharamoon Inn") ||
                                    item.getName().equals("Nyranzro Inn") ||
                                    item.getName().equals("Kecorath Inn") ||
                                    item.getName().equals("Athdenglade Inn") ||
                                    item.getName().equals("Eltriel Inn")) {

                        database.setMoney(globalName.getUsername(), globalName.getPassword(), val);
                        Cursor deleteOwnedEstate;
                        deleteOwnedEstate = database.deleteOwnedProperty(globalName.getUsername(), globalName.getPassword(), item.getName(), item.getPlace());
                        // The returned cursor is moved to its first row and closed; no value is
                        // read from it.
                        deleteOwnedEstate.moveToFirst();
                        deleteOwnedEstate.close();
                    } else {

                        Boolean query_result = database.setMoney(globalName.getUsername(), globalName.getPassword(), val);
                        // Other estates get a listing built from the item's fields plus two
                        // trailing values of 1; the owned entry is removed only if both the money
                        // write and this insert report success.
                        query_result2 = database.insertPropertyListing(item.getName(), globalName.getUsername(), globalName.getPassword(), item.getPlace(), item.getType(), item.getRyo(), item.getIncludes(), 1, 1);
                        Cursor deleteOwnedEstate;
                        if (query_result2 && query_result) {
                            deleteOwnedEstate = database.deleteOwnedProperty(globalName.getUsername(), globalName.getPassword(), item.getName(), item.getPlace());
                            deleteOwnedEstate.moveToFirst();
                            deleteOwnedEstate.close();
                        }
                    }


                    // Started whenever a money row existed, whatever the writes returned.
                    Intent intent = new Intent(rootView.getContext(), com.example.ninjatextarpg.CharacterS.Character.class);

                    context.startActivity(intent);
                }
                restRes.close();

            }
        });

        return view;
    }
}
