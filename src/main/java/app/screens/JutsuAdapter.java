/*
 * Renders one row per technique and lets the player spend a talent point to upgrade it. getView
 * fills the row from a JutsuItem, colours the background by tier text and wires two listeners:
 * tapping the icon shows the range in a custom toast, and the Sell button spends one point, raises
 * the stored level by one, applies a category-specific improvement read from getJutsuFullDetails
 * and starts the Character activity. All database calls are keyed by the username and password
 * held in GlobalName.
 */
package app.screens;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.NinjaDatabase;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.ninjatextarpg.R;

import java.util.List;

public class JutsuAdapter extends ArrayAdapter {
    /**
     * Must be an Activity, because showToast casts it to one to get a layout inflater.
     */
    Context context;
    int layoutId;
    /**
     * Raw list whose entries getView casts to JutsuItem by position.
     */
    List items;
    NinjaDatabase database;

    public JutsuAdapter(Context context, int resourse, List items) {
        super(context, resourse, items);
        this.context = context;
        this.layoutId = resourse;
        this.items = items;
    }

    /**
     * Uses the adapter's own context for the inflater and the passed context only to construct the
     * Toast; the toast root is looked up inside the given row view.
     */
    private void showToast(String message, Context context, View view) {
        LayoutInflater layoutInflater = ((Activity) this.context).getLayoutInflater();
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        View toastView = layoutInflater.inflate(R.layout.customtoast, (ViewGroup) view.findViewById(R.id.toastlay));
        ((TextView) toastView.findViewById(R.id.toasttext)).setText(message);
        toast.setView(toastView);
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        toast.show();
    }

    @Override

    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated for every position; convertView is not reused.
        View view = LayoutInflater.from(context).inflate(layoutId, null, false);

        final View rootView = view;
        TextView textView = view.findViewById(R.id.txt1);
        TextView textView2 = view.findViewById(R.id.txt2);
        TextView text6 = view.findViewById(R.id.textView6);
        TextView levelTxt = view.findViewById(R.id.textView14);
        TextView levelTxtVal = view.findViewById(R.id.textView15);
        TextView chakraCost = view.findViewById(R.id.textView17);
        TextView effectTxt = view.findViewById(R.id.textView19);
        TextView rangeTxt = view.findViewById(R.id.textView39);
        TextView damageTxt = view.findViewById(R.id.textView68);
        ConstraintLayout cl = view.findViewById(R.id.linearLayout17);
        ImageView imageView = view.findViewById(R.id.imagezel);
        Button sellBtn = view.findViewById(R.id.Sell);
        JutsuItem item = (JutsuItem) items.get(position);
        textView.setText(item.getName());
        textView2.setText(item.getCategory());
        imageView.setImageDrawable(item.getIcon());
        text6.setText(item.getDescription());
        levelTxt.setText(item.getLevelText());
        levelTxtVal.setText(item.getTier());
        chakraCost.setText(item.getChakraCost());
        effectTxt.setText(item.getEffect());
        rangeTxt.setText(item.getRange());
        damageTxt.setText(item.getDamageText());

        database = new NinjaDatabase((getContext()).getApplicationContext());
        final GlobalName globalName = (GlobalName) (getContext()).getApplicationContext();

        // The tier is read back from the text view just filled from item.getTier(), so the
        // comparisons below act on that exact string.
        String tier = String.valueOf(levelTxtVal.getText());
        // Backgrounds are looked up by resource name at runtime; getIdentifier returns 0 for a
        // name that does not exist.
        final Drawable whiteBg = getContext().getDrawable(getContext().getResources()
                .getIdentifier("white_background", "drawable", getContext().getPackageName()));
        final Drawable blueBg = getContext().getDrawable(getContext().getResources()
                .getIdentifier("blue_background", "drawable", getContext().getPackageName()));
        final Drawable darkBlueBg = getContext().getDrawable(getContext().getResources()
                .getIdentifier("dark_blue_background", "drawable", getContext().getPackageName()));
        final Drawable purpleBg = getContext().getDrawable(getContext().getResources()
                .getIdentifier("purple_background", "drawable", getContext().getPackageName()));
        final Drawable pinkBg = getContext().getDrawable(getContext().getResources()
                .getIdentifier("pink_background", "drawable", getContext().getPackageName()));
        final Drawable redBg = getContext().getDrawable(getContext().getResources()
                .getIdentifier("red_background", "drawable", getContext().getPackageName()));
        final Drawable yellowBg = getContext().getDrawable(getContext().getResources()
                .getIdentifier("yellow_background", "drawable", getContext().getPackageName()));
        // Only the seven exact strings with the 'Jutsu Tier: ' prefix and F, D, C, B, A, S or SS
        // change the background; any other text keeps the layout's own.
        if (tier.equals("Jutsu Tier: F")) {
            cl.setBackground(whiteBg);
        } else if (tier.equals("Jutsu Tier: D")) {
            cl.setBackground(blueBg);
        } else if (tier.equals("Jutsu Tier: C")) {
            cl.setBackground(darkBlueBg);
        } else if (tier.equals("Jutsu Tier: B")) {
            cl.setBackground(purpleBg);
        } else if (tier.equals("Jutsu Tier: A")) {
            cl.setBackground(pinkBg);
        } else if (tier.equals("Jutsu Tier: S")) {
            cl.setBackground(redBg);
        } else if (tier.equals("Jutsu Tier: SS")) {
            cl.setBackground(yellowBg);
        }

        imageView.setOnClickListener(new View.OnClickListener() {       // TOAST SHOWS RANGE
            @Override
            public void onClick(View v) {
                // The range is read from the text view at click time, so it matches what the row
                // shows.
                String rangeValue = String.valueOf(rangeTxt.getText());
                showToast(rangeValue, rootView.getContext(), rootView);
            }
        });

        // Upgrades the technique at the cost of one talent point.
        sellBtn.setOnClickListener(new View.OnClickListener() {     // SELL BUTTON
            @Override
            public void onClick(View v) {
                // Sets the mission step to 1 before checking points, so it changes even when the
                // click is refused.
                int mission_Step = 1;
                globalName.setMissionStep(mission_Step);
                int tp = 0;
                String initialJutsuLvl = "";
                int initialLevel = 0;
                Cursor tpRes = database.getTalentPoints(globalName.getUsername(), globalName.getPassword());


                // With no talent-point row, tp stays 0 and the toast branch runs.
                if (tpRes.moveToFirst()) {
                    tp = Integer.parseInt(tpRes.getString(tpRes.getColumnIndex("talentpoint")));
                }
                tpRes.close();

                if (tp > 0) {
                    // The point is spent and stored before the level text is parsed or the level
                    // write is tried.
                    tp--;

                    database.setTalentPoints(globalName.getUsername(), globalName.getPassword(), tp);

                    initialJutsuLvl = String.valueOf(item.getLevelText());

                    // The level text must hold 'Jutsu LVL: ' followed by an integer: 'Jutsu LVL:
                    // 4' splits into an empty string and '4', so the stored level becomes 5.
                    // Without that marker index 1 does not exist and the access throws.
                    String[] lvlTxt = initialJutsuLvl.split("Jutsu LVL: ");
                    initialJutsuLvl = lvlTxt[0];
                    initialLevel = Integer.parseInt(lvlTxt[1]);
                    initialLevel += 1;

                    Cursor restRes = database.getMoney(globalName.getUsername(), globalName.getPassword());
                    restRes.close();

                    Boolean levelSet = database.setJutsuLevel(globalName.getUsername(), globalName.getPassword(), item.getName(), initialLevel);

                    // Category changes and the activity start happen only when the level write
                    // reports success.
                    if (levelSet) {
                        Cursor jutsuRet = database.getJutsuFullDetails(globalName.getUsername(), globalName.getPassword(), item.getName());

                        // The columns below are read by fixed index, so they depend on the column
                        // order returned by getJutsuFullDetails.
                        jutsuRet.moveToFirst();
                        int optional;
                        int damLvl;

                        // Taijutsu keeps its damage value and raises only the damage upgrade
                        // level: damage 30 at level 2 is stored as 30 at level 3.
                        if (item.getCategory().equals("Taijutsu")) {
                            optional = jutsuRet.getInt(7); // damage
                            damLvl = jutsuRet.getInt(8); // damage upgrade level

                            damLvl++;
                            database.setJutsuDamage(globalName.getUsername(), globalName.getPassword(), optional, damLvl, item.getName());

                        } else if (item.getCategory().equals("Ninjutsu")) {
                            optional = jutsuRet.getInt(15); // minimum jutsu chakra cost
                            int chakCost = jutsuRet.getInt(2); // jutsu chakra cost
                            int dam = jutsuRet.getInt(7); // damage
                            int upLvl = jutsuRet.getInt(8); // damage upgrade level

                            // Ninjutsu lowers chakra cost by one down to the minimum in column 15;
                            // once it would go below, the cost is held at the minimum and the
                            // damage upgrade level rises instead, damage unchanged. Cost 20 with
                            // minimum 15 stores 19; cost 15 with minimum 15 stores 15 and raises
                            // the upgrade level.
                            chakCost--; // reducing jutsu chakra cost

                            if (chakCost < optional) {
                                database.setJutsuChakraUsage(globalName.getUsername(), globalName.getPassword(), optional, item.getName());
                                upLvl++;
                                database.setJutsuDamage(globalName.getUsername(), globalName.getPassword(), dam, upLvl, item.getName());
                            } else {
                                database.setJutsuChakraUsage(globalName.getUsername(), globalName.getPassword(), chakCost, item.getName());
                            }

                        } else if (item.getCategory().equals("Genjutsu")) {
                            // Genjutsu adds one percent to both the effect text and the numeric
                            // stun chance. The effect must start with a number followed by '%
                            // Chance': '12% Chance X' splits into '12' and ' X' and is rebuilt as
                            // '13% Chance X', while a stun chance of 12 is stored as 13.
                            optional = jutsuRet.getInt(10); // jutsu stun chance
                            String opVal = jutsuRet.getString(16); // jutsu effect
                            String[] value = opVal.split("% Chance");
                            String effect = value[1];
                            int effectChance = Integer.parseInt(value[0]) + 1;

                            opVal = String.valueOf(effectChance) + "% Chance" + effect;

                            database.setJutsuEffect(globalName.getUsername(), globalName.getPassword(), item.getName(), opVal);
                            database.setJutsuStunChance(globalName.getUsername(), globalName.getPassword(), (optional + 1), item.getName());
                        }
                        // Any other category gets only the level raise; the details cursor is
                        // closed in every case.
                        jutsuRet.close();

                        // Started only after a successful level write, through the adapter's
                        // context.
                        Intent intent = new Intent(rootView.getContext(), com.example.ninjatextarpg.CharacterS.Character.class);

                        context.startActivity(intent);

                    }
                } else {
                    // Shown when the stored talent points are 0 or less; nothing is written.
                    showToast("Not Enough Focus Point", rootView.getContext(), rootView);
                }
            }
        });

        return view;
    }

}
