/*
 * Renders PropertyItem rows that each have a buy button, and carries out the purchase when the
 * button is clicked. A purchase needs the player's money to be strictly greater than the price. It
 * then deducts the price, records the property as owned and removes the listing. Buying an inn
 * also raises the reward of every mission in that inn's town by a random bonus. After any purchase
 * the steward screen opens; a shortfall shows a custom toast instead.
 */
package app.wanted;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Villages.CityCenter.CitySteward.Eltriel_Steward;
import com.ninjatextarpg.R;

import java.util.List;
import java.util.Random;

public class RealEstateAdapter extends ArrayAdapter {

    /**
     * This context is cast to Activity in showToast, so the adapter must be built with an
     * Activity.
     */
    Context context;

    int layoutResId;

    /**
     * A raw List; getView casts each element to PropertyItem.
     */
    List items;

    /**
     * Each getView call replaces this field with a new helper. Click listeners read the field when
     * they fire, so they use whichever instance was created last.
     */
    NinjaDatabase dbHelper;

    /**
     * Inflates the customtoast layout, using the toastlay view found inside v as the root. It then
     * shows the layout along the bottom edge across the full width for the short duration.
     */
    private void showToast(String text, Context context, View v) {
        LayoutInflater inflater = ((Activity) this.context).getLayoutInflater();
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        View layout = inflater.inflate(R.layout.customtoast, (ViewGroup) v.findViewById(R.id.toastlay));
        TextView t = layout.findViewById(R.id.toasttext);
        t.setText(text);
        toast.setView(layout);
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.show();

    }
    public RealEstateAdapter(Context context, int layoutResourceId, List data){
        super(context, layoutResourceId, data);
        this.context = context;
        this.layoutResId = layoutResourceId;
        this.items = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated on every call and convertView is ignored. A row hidden by a
        // purchase therefore comes back if the list rebuilds it.
        final View view = LayoutInflater.from(context).inflate(layoutResId, null, false);

        TextView name = view.findViewById(R.id.NAME);
        TextView includes = view.findViewById(R.id.includes);
        TextView type = view.findViewById(R.id.type);
        TextView ryo = view.findViewById(R.id.RYO);
        TextView place = view.findViewById(R.id.place);

        ConstraintLayout cOne = view.findViewById(R.id.constraintLayout32);

        Button buyBtn = view.findViewById(R.id.Buy_Estate);
        PropertyItem item = (PropertyItem) this.items.get(position);

        GlobalName globalName = (GlobalName) getContext().getApplicationContext();

        name.setText(item.getName());
        includes.setText("Includes: " + item.getIncludes());
        type.setText("Building type: " + item.getType());
        ryo.setText("Ryō: " + item.getRyo());
        place.setText("Place: " + item.getPlace());

        // This helper replaces any earlier instance in the field.
        dbHelper = new NinjaDatabase(getContext().getApplicationContext());

        // Used only for the inn bonuses; each mission draws its own value.
        final Random random = new Random();

        buyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {

                // The mission step is set to 1 on every click, before money is checked, so it
                // changes even when the purchase is refused or no money row exists.
                globalName.setMissionStep(1);

                Cursor cursor = dbHelper.getMoney(globalName.getUsername(), globalName.getPassword());

                if (cursor.moveToFirst()) {
                    // The money column is read as text and parsed, so a non-numeric value throws
                    // here.
                    int money = Integer.parseInt(cursor.getString(cursor.getColumnIndex("money")));

                    int itemcost = item.getRyo();

                    // The comparison is strict. For example, with 500 ryō a 500-ryō property is
                    // refused, while with 501 it is bought and 1 ryō remains.
                    if (itemcost < money) {
                        cOne.setVisibility(View.GONE);

                        // The money update runs before the insert. Removing the listing and
                        // applying the inn bonus need both calls to report success.
                        Boolean ryo = dbHelper.setMoney(globalName.getUsername(), globalName.getPassword(), money - itemcost);

                        if (dbHelper.insertOwnedProperty(item.getName(), globalName.getUsername(), globalName.getPassword(), item.getPlace(), item.getType(), item.getRyo(), item.getIncludes(), 1, 1) && ryo) {
                            // The returned cursor is only moved to its first row and closed; none
                            // of its content is read.
                            Cursor listing = dbHelper.deletePropertyListing(globalName.getUsername(), globalName.getPassword(), item.getName(), item.getPlace());
                            listing.moveToFirst();
                            listing.close();

                            // Inn names are matched exactly. Each inn boosts only missions in its
                            // own town. Here the bonus is nextInt(300)+600, giving 600 to 899; a
                            // 1000-ryō job with a roll of 150 becomes 1750.
                            if(item.getName().equals("Eltriel Inn")) {
                                Cursor cur = dbHelper.getMissionsByLocation(globalName.getUsername(), globalName.getPassword(), "Eltriel");
                                // Column 0 is the mission title and column 1 its current payment.
                                // The new reward is written back keyed by that title.
                                while (cur.moveToNext()) {
                                    int extraRyo = random.nextInt(300) + 600;
                                    String jobTitle = cur.getString(0);
                                    int jobPayment = cur.getInt(1);
                                    int newPayment = jobPayment + extraRyo;

                                    dbHelper.setQuestReward(globalName.getUsername(), globalName.getPassword(), jobTitle, newPayment);
                                }
                                cur.close();
                            }

                            if(item.getName().equals("Athdenglade Inn")) {
                                Cursor cur = dbHelper.getMissionsByLocation(globalName.getUsername(), globalName.getPassword(), "Athdenglade");
                                while (cur.moveToNext()) {
                                    // The bonus range here is 700 to 999.
                                    int extraRyo = random.nextInt(300) + 700;
                                    String jobTitle = cur.getString(0);
                                    int jobPayment = cur.getInt(1);
                                    int newPayment = jobPayment + extraRyo;

                                    dbHelper.setQuestReward(globalName.getUsername(), globalName.getPassword(), jobTitle, newPayment);
                                }
                                cur.close();
                            }

                            if(item.getName().equals("Kecorath Inn")) {
                                Cursor cur = dbHelper.getMissionsByLocation(globalName.getUsername(), globalName.getPassword(), "Kecorath");
                                while (cur.moveToNext()) {
                                    // The bonus range here is 800 to 1099.
                                    int extraRyo = random.nextInt(300) + 800;
                                    String jobTitle = cur.getString(0);
                                    int jobPayment = cur.getInt(1);
                                    int newPayment = jobPayment + extraRyo;

                                    dbHelper.setQuestReward(globalName.getUsername(), globalName.getPassword(), jobTitle, newPayment);
                                }
                                cur.close();
                            }

                            // Bonus range is 1000 to 1299.
                            if(item.getName().equals("Nyranzro Inn")) {
                                Cursor cur = dbHelper.getMissionsByLocation(globalName.getUsername(), globalName.getPassword(), "Nyranzro");
                                while (cur.moveToNext()) {
                                    int extraRyo = random.nextInt(300) + 1000;
                                    String jobTitle = cur.getString(0);
                                    int jobPayment = cur.getInt(1);
                                    int newPayment = jobPayment + extraRyo;

                                    dbHelper.setQuestReward(globalName.getUsername(), globalName.getPassword(), jobTitle, newPayment);
                                }
                                cur.close();
                            }

                            // Bonus range is 900 to 1199.
                            if(item.getName().equals("Sharamoon Inn")) {
                                Cursor cur = dbHelper.getMissionsByLocation(globalName.getUsername(), globalName.getPassword(), "Sharamoon");
                                while (cur.moveToNext()) {
                                    int extraRyo = random.nextInt(300) + 900;
                                    String jobTitle = cur.getString(0);
                                    int jobPayment = cur.getInt(1);
                                    int newPayment = jobPayment + extraRyo;

                                    dbHelper.setQuestReward(globalName.getUsername(), globalName.getPassword(), jobTitle, newPayment);
                                }
                                cur.close();
                            }

                            // Bonus range is 900 to 1199.
                            if(item.getName().equals("Zhenfar Inn")) {
                                Cursor cur = dbHelper.getMissionsByLocation(globalName.getUsername(), globalName.getPassword(), "Zhenfar");
                                while (cur.moveToNext()) {
                                    int extraRyo = random.nextInt(300) + 900;
                                    String jobTitle = cur.getString(0);
                                    int jobPayment = cur.getInt(1);
                                    int newPayment = jobPayment + extraRyo;

                                    dbHelper.setQuestReward(globalName.getUsername(), globalName.getPassword(), jobTitle, newPayment);
                                }
                                cur.close();
                            }
                        }
                        // This runs whenever the funds check passes, even if the insert or the
                        // money update failed, and opens the same steward screen whatever the
                        // property's town.
                        Intent homeIntent = new Intent(view.getContext(), Eltriel_Steward.class);
                        context.startActivity(homeIntent);
                    } else {
                        showToast("Insufficient money", view.getContext(), view);
                    }
                }
                // Closed on both branches; if getMoney returns no row, nothing else happens beyond
                // the mission step change.
                cursor.close();
            }
        });

        return view;
    }
}
