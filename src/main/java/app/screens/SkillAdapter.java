/*
 * Builds one list row per CharacterSkill: it fills the row's text fields, colors the row by its
 * tier text and wires a "+" button. The adapter keeps a set of picked items, and the set outlives
 * rebuilt rows because each getView inflates a new view. A pick raises the stamina counter on the
 * shared GlobalName application object. Depending on the new count, it then stores the skill name
 * as the avatar URL, the village name or the clan name.
 */
package app.screens;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.ninjatextarpg.CharacterS.CharacterSkill;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.ninjatextarpg.R;

import app.data.NinjaDatabase;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SkillAdapter extends ArrayAdapter {
    List items;
    int layoutResource;
    Context context;
    NinjaDatabase database;
    /**
     * Items picked through the button. Lookups rely on CharacterSkill's equals and hashCode, and
     * only the "+" branch adds to the set.
     */
    private final Set<Object> selectedItems = new HashSet<>();

    public SkillAdapter(Context context, int layoutResource, List items) {
        super(context, layoutResource, items);
        this.context = context;
        this.layoutResource = layoutResource;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Every call inflates a fresh row, so convertView is never reused. The button state is
        // restored from the set of selected items.
        View view = inflater.inflate(layoutResource, null, false);


        TextView txt1 =view.findViewById(R.id.txt1);
        TextView txt2=view.findViewById(R.id.txt2);
        final TextView TXT3=view.findViewById(R.id.textView6); //to be used for info and another stuff as well
        TextView txt4=view.findViewById(R.id.textView14);
        final TextView txt5=view.findViewById(R.id.textView15);
        TextView txt6=view.findViewById(R.id.textView17);
        TextView txt7=view.findViewById(R.id.textView19);
        TextView txt8=view.findViewById(R.id.textView39);
        TextView txt9= view.findViewById(R.id.textView68);
        final ConstraintLayout bacground =view.findViewById(R.id.linearLayout17);
        ImageView imview=view.findViewById(R.id.imagezel);
        final Button sell = view.findViewById(R.id.Sell);
        // The list must hold CharacterSkill objects; any other element type fails this cast with
        // ClassCastException.
        final CharacterSkill item= (CharacterSkill) items.get(position);
        txt1.setText(item.getName()); //name
        txt2.setText(item.getLevel()); //current level
        imview.setImageDrawable(item.getImage()); //imageview
        TXT3.setText(item.getInfo()); //info
        // The info text is filled but hidden, and GONE also takes it out of the row's layout.
        TXT3.setVisibility(View.GONE);
        txt4.setText(item.getProfession());
        txt5.setText(item.getTier());
        txt6.setText(item.getDetail());
        txt7.setText(item.getDescription());
        txt8.setText(item.getChakraUsage()); //for chakrausage arg
        txt9.setText(item.getExtraInfo());
        // The default label is "+". A row whose item was picked before is rebuilt with the button
        // hidden and labeled "-", matching its state right after the click.
        sell.setText("+");
        if (selectedItems.contains(item)) {
            sell.setVisibility(View.INVISIBLE);
            sell.setText("-");
        }

        // A new database helper is made on every getView call and stored in the field that the
        // click listener reads.
        database= new NinjaDatabase(getContext().getApplicationContext());
        // Throws ClassCastException unless the application object is a GlobalName, which supplies
        // the username, password and stamina counter.
        final GlobalName gname=(GlobalName)getContext().getApplicationContext();

        // The tier color is chosen from the label just set on txt5. The seven lookups below must
        // all name existing drawables, since getIdentifier yields 0 for a missing name and
        // getDrawable(0) throws Resources.NotFoundException.
        String jutsuexpstr = String.valueOf(txt5.getText());

        // White background
        Drawable whiteBackground = getContext().getDrawable(getContext().getResources().getIdentifier
                ("white_background","drawable", getContext().getPackageName()));
        // Blue background
        Drawable blueBackground = getContext().getDrawable(getContext().getResources().getIdentifier
                ("blue_background","drawable", getContext().getPackageName()));
        // Dark blue background
        Drawable darkBlueBackground = getContext().getDrawable(getContext().getResources().getIdentifier
                ("dark_blue_background","drawable", getContext().getPackageName()));
        // Purple background
        Drawable purpleBackground = getContext().getDrawable(getContext().getResources().getIdentifier
                ("purple_background","drawable", getContext().getPackageName()));
        // Pink background
        Drawable pinkBackground = getContext().getDrawable(getContext().getResources().getIdentifier
                ("pink_background","drawable", getContext().getPackageName()));
        // Red background
        Drawable redBackground = getContext().getDrawable(getContext().getResources().getIdentifier
                ("red_background","drawable", getContext().getPackageName()));
        // Yellow background
        Drawable yellowBackground = getContext().getDrawable(getContext().getResources().getIdentifier
                ("yellow_background","drawable", getContext().getPackageName()));

        // Only exact matches count: "Jutsu Tier: B" gives purple and "Jutsu Tier: SS" gives
        // yellow. Any other text, such as a lowercase tier, keeps the layout's own background.
        if (jutsuexpstr.equals("Jutsu Tier: F")){
            bacground.setBackground(whiteBackground);
        } else if (jutsuexpstr.equals("Jutsu Tier: D")){
            bacground.setBackground(blueBackground);
        } else if (jutsuexpstr.equals("Jutsu Tier: C")){
            bacground.setBackground(darkBlueBackground);
        } else if (jutsuexpstr.equals("Jutsu Tier: B")){
            bacground.setBackground(purpleBackground);
        } else if (jutsuexpstr.equals("Jutsu Tier: A")){
            bacground.setBackground(pinkBackground);
        } else if (jutsuexpstr.equals("Jutsu Tier: S")){
            bacground.setBackground(redBackground);
        } else if (jutsuexpstr.equals("Jutsu Tier: SS")){
            bacground.setBackground(yellowBackground);
        }
        // button_foreground2 is applied when a row goes back to "+", and button_foreground when it
        // turns to "-".
        final Drawable forgroundk2= (Drawable) getContext().getResources().getDrawable((getContext().getResources().getIdentifier
                ("button_foreground2","drawable", getContext().getPackageName())));
        final Drawable forgroundk= (Drawable) getContext().getResources().getDrawable((getContext().getResources().getIdentifier
                ("button_foreground","drawable", getContext().getPackageName())));
        sell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Queries talent points for the GlobalName username and password. The value stays
                // 0 when no row comes back, and a non-numeric column value throws
                // NumberFormatException.
                Cursor x = database.getTalentPoints(gname.getUsername(), gname.getPassword());
                int talentpointsint=0;
                if(x.moveToFirst()){
                    String talentpoints=x.getString(x.getColumnIndex("talentpoint"));
                    talentpointsint = Integer.parseInt(talentpoints);
                }
                x.close();
                // The button text tells this row's state: "-" means selected, "+" means not
                // selected. selectedItems keeps it for rows built again.
                String substance = String.valueOf(sell.getText());
                int newStamina=0;
                if (substance.equals("-")){
                    sell.setText("+");
                    sell.setForeground(forgroundk2);
                    // Deselecting lowers the shared counter by one and stores no name.
                    newStamina = gname.getStamina() - 1;
                } else {
                    // Picking hides the button and records the item, so a rebuilt row shows the
                    // same state.
                    sell.setVisibility(View.INVISIBLE);
                    sell.setText("-");
                    sell.setForeground(forgroundk);
                    selectedItems.add(item);
                    newStamina = gname.getStamina() + 1;
                    // The new count picks the slot. Stamina 0 becomes 1 and stores the name as
                    // avatar URL, the next pick (2) stores it as village and the third (3) as
                    // clan; from 4 on, nothing is stored.
                    if (newStamina == 3 ){
                        gname.setClanName(item.getName());
                    }
                    if (newStamina == 2 ){
                        gname.setVillageName(item.getName());
                    }
                    if (newStamina == 1 ){
                        gname.setAvatarUrl(item.getName());
                    }
                }

                // Both branches write back, so the running total across all rows lives in
                // GlobalName, not in this adapter.
                gname.setStamina(newStamina);

            }
        });
        return view;
    }
}
