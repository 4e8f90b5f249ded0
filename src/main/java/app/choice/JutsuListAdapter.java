/*
 * Builds each row of a jutsu list from Jutsu items and looks up extra details for the current user
 * in NinjaDatabase. getView inflates a new row and then takes one of two paths. Three fixed names
 * make the row a section header. Any other name gets chakra, tier, level and profession text, a
 * jutsu type and damage range from two queries on the same name, and a background chosen by tier.
 * The username and password for those queries come from the application object, which must be a
 * GlobalName.
 */
package app.choice;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.ninjatextarpg.R;

import app.data.NinjaDatabase;

import java.util.List;

public class JutsuListAdapter extends ArrayAdapter
{
    Context context;
    int layoutResId;
    /**
     * The same raw list is handed to the ArrayAdapter superclass, and getView casts each element
     * to Jutsu, so any other element type throws ClassCastException.
     */
    List items;

    /**
     * Replaced with a new instance on every non-header getView call.
     */
    NinjaDatabase database;

    public JutsuListAdapter(Context context, int resource1, List list1)
    {
        super(context, resource1, list1);
        this.context = context;
        this.layoutResId = resource1;
        this.items = list1;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        // A new row is inflated on every call and the recycled view argument is ignored, so no
        // visibility, height or background carries over from an earlier row. The header branch
        // depends on this because it never restores what it hides or resizes.
        View view1 = LayoutInflater.from(context).inflate(layoutResId, null, false);

        TextView jutsuname, chakrausage, jutsutier, lvl, prof, effect, dmg;
        ConstraintLayout layout;

        jutsuname = view1.findViewById(R.id.jutsuname);
        chakrausage = view1.findViewById(R.id.chakrausage);
        jutsutier = view1.findViewById(R.id.jutsutier);
        lvl = view1.findViewById(R.id.lvl);
        prof = view1.findViewById(R.id.profession);
        effect = view1.findViewById(R.id.effect);
        dmg = view1.findViewById(R.id.dmg);
        layout = view1.findViewById(R.id.linearLayout17);
        ConstraintLayout relativeLayout = view1.findViewById(R.id.constraintLayout78);

        // position indexes the same list the superclass counts, so it stays within range for the
        // rows the list asks for.
        Jutsu jutsu = (Jutsu) items.get(position);

        jutsuname.setText(jutsu.getName());

        Resources resource = getContext().getResources();

        // Section headers get a plain background and no damage/effect lines
        if (jutsu.getName().equals("--Ninjutsu Arsenal--") ||
                jutsu.getName().equals("--Genjutsu Arsenal--") ||
                jutsu.getName().equals("--Taijutsu Arsenal--")){

            Drawable drawable;

            drawable = resource.getDrawable(resource.getIdentifier("@drawable/button_background", "drawable", getContext().getPackageName()));

            layout.setBackground(drawable);

            // The cast assumes constraintLayout78 sits inside a ConstraintLayout. The height of
            // 300 is in raw pixels, so its on-screen size varies with screen density. Chakra,
            // tier, level and profession text stay as the layout defines them.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) relativeLayout.getLayoutParams();

            params.height = 300;
            relativeLayout.setLayoutParams(params);

            dmg.setVisibility(View.GONE);
            effect.setVisibility(View.GONE);
        }
        else{
            chakrausage.setText("Chakra Usage: " + jutsu.getChakraUsage());
            jutsutier.setText("Jutsu Tier: " + jutsu.getTier());
            lvl.setText("Jutsu Level: " + jutsu.getLevel());
            prof.setText("Jutsu Profession: " + jutsu.getProfession());

            database = new NinjaDatabase(getContext().getApplicationContext());

            // The application context must be a GlobalName, and its username and password key the
            // detail query together with the jutsu name.
            GlobalName global = (GlobalName) getContext().getApplicationContext();
            Cursor c = database.getJutsuFullDetails(global.getUsername(), global.getPassword(), jutsu.getName());

            Cursor cursor = database.getJutsuFullDetails(global.getUsername(), global.getPassword(), jutsu.getName());

            // If either query returns no row, or column 12 holds none of the three type names, the
            // effect and damage views keep their inflated text. The type is read from c and the
            // damage bounds from cursor columns 7 and 8; stored values 10 and 25, for example,
            // show as "Damage: 10-25".
            if(c.moveToFirst() && cursor.moveToFirst()) {
                if(c.getString(12).equals("Taijutsu")){
                    effect.setText(jutsu.getEffect() + "");
                    int minDmg = cursor.getInt(7);
                    int maxDmg = cursor.getInt(8);
                    dmg.setText("Damage: " + minDmg + "-" + maxDmg);
                }
                else if(c.getString(12).equals("Ninjutsu")){
                    effect.setText(jutsu.getEffect() + "");
                    int minDmg = cursor.getInt(7);
                    int maxDmg = cursor.getInt(8);
                    dmg.setText("Damage: " + minDmg + "-" + maxDmg);
                }
                else if(c.getString(12).equals("Genjutsu")){
                    effect.setText(jutsu.getEffect() + "");
                    int minDmg = cursor.getInt(7);
                    int maxDmg = cursor.getInt(8);
                    dmg.setText("Damage: " + minDmg + "-" + maxDmg);
                }
            }
            // Both cursors are closed whether or not a row was found.
            c.close();
            cursor.close();

            // All seven drawables are looked up for every row, although only one of them is
            // applied below.
            Drawable drawable1 = resource.getDrawable(resource.getIdentifier("white_background", "drawable", getContext().getPackageName()));
            Drawable drawable2 = resource.getDrawable(resource.getIdentifier("blue_background", "drawable", getContext().getPackageName()));
            Drawable drawable3 = resource.getDrawable(resource.getIdentifier("dark_blue_background", "drawable", getContext().getPackageName()));
            Drawable drawable4 = resource.getDrawable(resource.getIdentifier("purple_background", "drawable", getContext().getPackageName()));
            Drawable drawable5 = resource.getDrawable(resource.getIdentifier("pink_background", "drawable", getContext().getPackageName()));
            Drawable drawable6 = resource.getDrawable(resource.getIdentifier("red_background", "drawable", getContext().getPackageName()));
            Drawable drawable7 = resource.getDrawable(resource.getIdentifier("yellow_background", "drawable", getContext().getPackageName()));

            // Tiers match by exact, case-sensitive string: F white, D blue, C dark blue, B purple,
            // A pink, S red, SS yellow. Any other tier keeps the background defined in the layout.
            if(jutsu.getTier().equals("F"))
                layout.setBackground(drawable1);
            else if(jutsu.getTier().equals("D"))
                layout.setBackground(drawable2);
            else if(jutsu.getTier().equals("C"))
                layout.setBackground(drawable3);
            else if(jutsu.getTier().equals("B"))
                layout.setBackground(drawable4);
            else if(jutsu.getTier().equals("A"))
                layout.setBackground(drawable5);
            else if(jutsu.getTier().equals("S"))
                layout.setBackground(drawable6);
            else if(jutsu.getTier().equals("SS"))
                layout.setBackground(drawable7);
        }

        return view1;
    }
}
