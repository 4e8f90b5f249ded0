/*
 * Renders each PropertyItem as a row showing its name, includes, type, ryō and place, and relabels
 * the row's button as "Go To Property". Tapping the button picks an activity class from the item's
 * type or name and starts it on the adapter's context. Items that match no case do nothing. The
 * fragments supply both the list and the row layout, and getView reads items by position from that
 * same list.
 */
package app.property;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses.apartmentEltriel;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses.hutEltriel;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses.innEltriel;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses.manorEltriel;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.tent;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.house_alchlab;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.house_smithy;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.house_workshop;
import com.ninjatextarpg.R;

import java.util.List;

import app.data.NinjaDatabase;

public class PropertyListAdapter extends ArrayAdapter {
    NinjaDatabase database;
    Context context;
    int layoutId;
    /**
     * This is the same list given to the ArrayAdapter superclass, so isEmpty and getCount reflect
     * it, and getView indexes into it directly.
     */
    List listUsers;

    public PropertyListAdapter(Context context, int i, List list) {
        super(context, i, list);
        this.context = context;
        this.layoutId = i;
        this.listUsers = list;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater from = LayoutInflater.from(this.context);
        // Inflated with no parent on each call, and declared final so the click listener below can
        // use its context.
        final View inflate = from.inflate(this.layoutId, (ViewGroup) null, false);
        TextView textView = inflate.findViewById(R.id.NAME);
        TextView textView2 = inflate.findViewById(R.id.includes);
        TextView textView3 = inflate.findViewById(R.id.type);
        TextView textView4 = inflate.findViewById(R.id.RYO);
        TextView textView5 = inflate.findViewById(R.id.place);
        ConstraintLayout constraintLayout = inflate.findViewById(R.id.constraintLayout32);
        Button button = inflate.findViewById(R.id.Buy_Estate);
        // The label is set in code on every row, replacing whatever text the layout gives the
        // button.
        button.setText("Go To Property");
        final PropertyItem propertyItem = (PropertyItem) this.listUsers.get(i);
        GlobalName globalName = (GlobalName) getContext().getApplicationContext();
        textView.setText(propertyItem.getName());
        textView2.setText("Includes: " + propertyItem.getIncludes());
        textView3.setText("Building type: " + propertyItem.getType());
        // The int is appended as text; for example 1500 shows as "Ryō: 1500".
        textView4.setText("Ryō: " + propertyItem.getRyo());
        textView5.setText("Place: " + propertyItem.getPlace());
        propertyItem.getPlace();
        // Captured as final so the listener still sees this row's type when the button is tapped
        // later.
        final String type = propertyItem.getType();
        this.database = new NinjaDatabase(getContext().getApplicationContext());
        // Open the activity matching the building type or property name
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                Intent intent;
                // Order matters here. The type checks for Manor, Apartment and Hut come before any
                // name check, so an item of type Hut named Smithy opens the hut screen. All six
                // city inn names below open the same inn activity.
                if (type.equals("Manor")) {
                    intent = new Intent(inflate.getContext(), manorEltriel.class);
                } else if (type.equals("Apartment")) {
                    intent = new Intent(inflate.getContext(), apartmentEltriel.class);
                } else if (type.equals("Hut")) {
                    intent = new Intent(inflate.getContext(), hutEltriel.class);
                } else if (propertyItem.getName().equals("Eltriel Inn")) {
                    intent = new Intent(inflate.getContext(), innEltriel.class);
                } else if (propertyItem.getName().equals("Athdenglade Inn")) {
                    intent = new Intent(inflate.getContext(), innEltriel.class);
                } else if (propertyItem.getName().equals("Kecorath Inn")) {
                    intent = new Intent(inflate.getContext(), innEltriel.class);
                } else if (propertyItem.getName().equals("Nyranzro Inn")) {
                    intent = new Intent(inflate.getContext(), innEltriel.class);
                } else if (propertyItem.getName().equals("Sharamoon Inn")) {
                    intent = new Intent(inflate.getContext(), innEltriel.class);
                } else if (propertyItem.getName().equals("Zhenfar Inn")) {
                    intent = new Intent(inflate.getContext(), innEltriel.class);
                } else if (type.equals("Tent")) {
                    intent = new Intent(inflate.getContext(), tent.class);
                } else {
                    if (propertyItem.getName().equals("Workshop")) {
                        intent = new Intent(inflate.getContext(), house_workshop.class);
                    } else if (propertyItem.getName().equals("Smithy")) {
                        intent = new Intent(inflate.getContext(), house_smithy.class);
                    } else {
                        if (!propertyItem.getName().equals("Alchemy Lab")) {
                            // Any item that matches none of the types or names above returns here
                            // without starting an activity.
                            return;
                        }
                        intent = new Intent(inflate.getContext(), house_alchlab.class);
                    }
                }
                // Started on the context passed to the constructor, which both fragments supply as
                // their activity.
                PropertyListAdapter.this.context.startActivity(intent);
            }
        });
        return inflate;
    }
}
