/*
 * Shows the details of one jutsu, chosen by the display name held in the shared GlobalName
 * application object, along with its hand-sign images. onCreate reads the jutsu row and the
 * player's maximum chakra from NinjaDatabase and turns their ratio into a chakra-usage label. It
 * then reveals the Ninjutsu, Taijutsu or Genjutsu panel according to the row's type. Finally,
 * setJutsuImage places each of twenty sign images at the slot that the hotslot row names. Leaving
 * by back or by the back button returns to jutsusmenu without pausing music, while onPause and
 * onResume coordinate BackgroundSoundService through the shared screen state.
 */
package com.example.ninjatextarpg.jutsu;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.ninjatextarpg.R;
import app.data.NinjaDatabase;

public class Jutsus extends AppCompatActivity {

    TextView jutsuName,jutsuTier,chakraUsage,jutsuEffect,stunChance,iteration,hitCount;
    NinjaDatabase dbHelper;
    Button backButton;
    /**
     * A value of 1 lets onPause pause the background music. It is set to 0 just before another
     * jutsu screen is started, so the music keeps playing through the switch, and onResume sets it
     * back to 1.
     */
    int playMusicOnPause=1;
    ConstraintLayout ninjutsuLayout,taijutsuLayout,genjutsuLayout,jutsusLayout;
    LinearLayout ninjutsuList;

    @Override
    public void onBackPressed() {
        // Clearing the flag keeps onPause from pausing the music while jutsusmenu opens. super is
        // not called, so the default back handling does not run and this activity is not finished
        // here.
        playMusicOnPause=0;
        Intent intent = new Intent(getApplicationContext(), jutsusmenu.class);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Shows draw in the image view for slot jutsu, a value from 1 to 20; any other value, such as
     * 0, matches default and changes nothing. The twenty views are looked up again on every call.
     */
    public void setJutsuImage(int jutsu,Drawable draw){

        ImageView imageView2 = findViewById(R.id.imageView2);
        ImageView imageView3 = findViewById(R.id.imageView3);
        ImageView imageView4 = findViewById(R.id.imageView4);
        ImageView imageView5 = findViewById(R.id.imageView5);
        ImageView imageView6 = findViewById(R.id.imageView6);
        ImageView imageView7 = findViewById(R.id.imageView7);
        ImageView imageView8 = findViewById(R.id.imageView8);
        ImageView imageView9 = findViewById(R.id.imageView9);
        ImageView imageView10 = findViewById(R.id.imageView10);
        ImageView imageView11 = findViewById(R.id.imageView11);
        ImageView imageView12 = findViewById(R.id.imageView12);
        ImageView imageView13 = findViewById(R.id.imageView13);
        ImageView imageView14 = findViewById(R.id.imageView14);
        ImageView imageView15 = findViewById(R.id.imageView15);
        ImageView imageView16 = findViewById(R.id.imageView16);
        ImageView imageView17 = findViewById(R.id.imageView17);
        ImageView imageView18 = findViewById(R.id.imageView18);
        ImageView imageView19 = findViewById(R.id.imageView19);
        ImageView imageView20 = findViewById(R.id.imageView20);
        ImageView imageView21 = findViewById(R.id.imageView21);

        // slots 1-6 swap in their own view and fall through to the code of slots 15-20
        switch (jutsu) {
            // Example: jutsu 1 points imageView16 at imageView2, and the case 15 code then sets
            // the drawable on imageView2 and makes it visible, leaving imageView16 itself
            // untouched.
            case 1:imageView16 = imageView2;
            case 15:
                imageView16.setImageDrawable(draw);
                imageView16.setVisibility(View.VISIBLE);
                break;
            case 2:imageView17 = imageView3;
            case 16:
                imageView17.setImageDrawable(draw);
                imageView17.setVisibility(View.VISIBLE);
                break;
            case 3:imageView18 = imageView4;
            case 17:
                imageView18.setImageDrawable(draw);
                imageView18.setVisibility(View.VISIBLE);
                break;
            case 4:imageView19 = imageView5;
            case 18:
                imageView19.setImageDrawable(draw);
                imageView19.setVisibility(View.VISIBLE);
                break;
            case 5:imageView20 = imageView6;
            case 19:
                imageView20.setImageDrawable(draw);
                imageView20.setVisibility(View.VISIBLE);
                break;
            case 6:imageView21 = imageView7;
            case 20:
                imageView21.setImageDrawable(draw);
                imageView21.setVisibility(View.VISIBLE);
                break;
            // Slots 7 to 14 map straight to imageView8 through imageView15, each one view number
            // above the slot.
            case 7:
                imageView8.setImageDrawable(draw);
                imageView8.setVisibility(View.VISIBLE);
                break;
            case 8:
                imageView9.setImageDrawable(draw);
                imageView9.setVisibility(View.VISIBLE);
                break;
            case 9:
                imageView10.setImageDrawable(draw);
                imageView10.setVisibility(View.VISIBLE);
                break;
            case 10:
                imageView11.setImageDrawable(draw);
                imageView11.setVisibility(View.VISIBLE);
                break;
            case 11:
                imageView12.setImageDrawable(draw);
                imageView12.setVisibility(View.VISIBLE);
                break;
            case 12:
                imageView13.setImageDrawable(draw);
                imageView13.setVisibility(View.VISIBLE);
                break;
            case 13:
                imageView14.setImageDrawable(draw);
                imageView14.setVisibility(View.VISIBLE);
                break;
            case 14:
                imageView15.setImageDrawable(draw);
                imageView15.setVisibility(View.VISIBLE);
                break;
            default:
                break;

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.justsus);

        jutsuName = findViewById(R.id.jutsuname);
        jutsuTier = findViewById(R.id.Jutsutier);
        chakraUsage = findViewById(R.id.Chakrausage);
        jutsuEffect = findViewById(R.id.Profession);
        ninjutsuLayout = findViewById(R.id.constraintLayout7);
        ninjutsuList = findViewById(R.id.linearLayout5);
        genjutsuLayout = findViewById(R.id.genjutsucons);
        taijutsuLayout = findViewById(R.id.taijutsucons);
        stunChance = findViewById(R.id.stunchance);
        iteration = findViewById(R.id.iterasyon);
        hitCount = findViewById(R.id.hitcount);
        backButton = findViewById(R.id.button17);
        dbHelper = new NinjaDatabase(this);
        jutsusLayout = findViewById(R.id.Jutsusiç);

        // The username, password and display name held by the application object select the player
        // and the jutsu for every query below.
        final GlobalName globalName = (GlobalName) getApplicationContext();

        // As read here, column 0 is the name, 1 the tier, 2 the chakra cost and 16 the effect text
        // of the selected jutsu.
        Cursor data = dbHelper.getJutsuFullDetails(globalName.getUsername(),globalName.getPassword(),globalName.getDisplayName());
        Cursor chakraData = dbHelper.getMaxChakra(globalName.getUsername(),globalName.getPassword());
        // data.moveToFirst runs first, so data sits on its first row whenever it has one, even
        // when the chakra query returns nothing. The type panels below later read columns 5, 10
        // and 11 from it.
        if(data.moveToFirst() && chakraData.moveToFirst()){
            jutsuName.setText(data.getString(0));
            jutsuTier.setText("Jutsu Tier: "+data.getString(1));
            Double cha = Double.valueOf(data.getString(2));
            Double maxcha = Double.valueOf(chakraData.getString(0));
            // This is the jutsu's chakra cost divided by the player's maximum chakra. Example: a
            // cost of 45 against a maximum of 100 gives 0.45, which fails the 1.0, 0, 0.9 and 0.6
            // checks and shows Half Reserve.
            Double div_cha = (cha / maxcha);
            // Exact 1.0 and 0 are tested before the ranges. A ratio above 1.0 reads Ultra High,
            // and a ratio below 0.01 that is not 0 sets no label, leaving the layout's own text.
            if(div_cha == 1.0){
                chakraUsage.setText("Chakra Usage: MAX");
            } else if(div_cha == 0){
                chakraUsage.setText("Chakra Usage: None");
            } else if(div_cha >= 0.9){
                chakraUsage.setText("Chakra Usage: Ultra High");
            } else if(div_cha >= 0.6){
                chakraUsage.setText("Chakra Usage: High");
            } else if(div_cha >= 0.4){
                chakraUsage.setText("Chakra Usage: Half Reserve");
            } else if(div_cha >= 0.2){
                chakraUsage.setText("Chakra Usage: Low");
            } else if(div_cha >= 0.01){
                chakraUsage.setText("Chakra Usage: Ultra Low");
            }
              jutsuEffect.setText("Jutsu Effect: "+data.getString(16));
        }
        // chakraData is only needed for the ratio. data stays open because the type panels below
        // read from it; it is closed at the end of onCreate.
        chakraData.close();



        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same exit as onBackPressed, with the flag cleared so the music carries over into
                // jutsusmenu.
                playMusicOnPause=0;
                Intent intent = new Intent(getApplicationContext(),jutsusmenu.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        // The ten sign images are found by drawable resource name at run time and used for both
        // halves of the hotslot row.
        Drawable serpent = getResources().getDrawable(getResources().getIdentifier("serpent","drawable",getPackageName()));
        Drawable dragon = getResources().getDrawable(getResources().getIdentifier("dragon","drawable",getPackageName()));
        Drawable ox = getResources().getDrawable(getResources().getIdentifier("ox","drawable",getPackageName()));
        Drawable horse = getResources().getDrawable(getResources().getIdentifier("horse","drawable",getPackageName()));
        Drawable hare = getResources().getDrawable(getResources().getIdentifier("hare","drawable",getPackageName()));
        Drawable rat = getResources().getDrawable(getResources().getIdentifier("rat","drawable",getPackageName()));
        Drawable tiger = getResources().getDrawable(getResources().getIdentifier("tiger","drawable",getPackageName()));
        Drawable dog = getResources().getDrawable(getResources().getIdentifier("dog","drawable",getPackageName()));
        Drawable monkey = getResources().getDrawable(getResources().getIdentifier("monkey","drawable",getPackageName()));
        Drawable boar = getResources().getDrawable(getResources().getIdentifier("boar","drawable",getPackageName()));

        Cursor hotslot = dbHelper.getJutsuHsValues(globalName.getUsername(),globalName.getPassword(),globalName.getDisplayName());
        // A second cursor over the same jutsu query, used only for the type in column 12 and the
        // value in column 9.
        Cursor jutsu_type = dbHelper.getJutsuFullDetails(globalName.getUsername(),globalName.getPassword(),globalName.getDisplayName());

        if(hotslot.moveToFirst() && jutsu_type.moveToFirst()){

            // Ninjutsu with column 9 equal to 1 shows the ninjutsu panel. Taijutsu with 1, or any
            // type with 2, shows the taijutsu panel and the hit count from data column 11.
            // Genjutsu with any other value shows the stun chance from column 10 and the iteration
            // from column 5. Other pairs, such as Ninjutsu with 3, show no panel.
            if(jutsu_type.getString(12).equals("Ninjutsu") && jutsu_type.getInt(9) == 1){
            ninjutsuLayout.setVisibility(View.VISIBLE);
            ninjutsuList.setVisibility(View.VISIBLE);
            } else if((jutsu_type.getString(12).equals("Taijutsu") && jutsu_type.getInt(9) == 1) || jutsu_type.getInt(9)==2){
                taijutsuLayout.setVisibility(View.VISIBLE);
                hitCount.setText("Hit Count: "+data.getInt(11));
            }else if (jutsu_type.getString(12).equals("Genjutsu")){
                genjutsuLayout.setVisibility(View.VISIBLE);
               stunChance.setText("Stun Chance: "+data.getInt(10)+"%");
               iteration.setText("Iteration: "+ data.getInt(5));
            }

            // Hotslot column i gives the slot for the i-th image, and columns 0-9 and 10-19 repeat
            // the same ten images in the same order. Example: if column 4 holds 9, the hare image
            // appears in imageView10.
            setJutsuImage(hotslot.getInt(0),serpent);
            setJutsuImage(hotslot.getInt(1),dragon);
            setJutsuImage(hotslot.getInt(2),ox);
            setJutsuImage(hotslot.getInt(3),horse);
            setJutsuImage(hotslot.getInt(4),hare);
            setJutsuImage(hotslot.getInt(5),rat);
            setJutsuImage(hotslot.getInt(6),tiger);
            setJutsuImage(hotslot.getInt(7),dog);
            setJutsuImage(hotslot.getInt(8),monkey);
            setJutsuImage(hotslot.getInt(9),boar);
            setJutsuImage(hotslot.getInt(10),serpent);
            setJutsuImage(hotslot.getInt(11),dragon);
            setJutsuImage(hotslot.getInt(12),ox);
            setJutsuImage(hotslot.getInt(13),horse);
            setJutsuImage(hotslot.getInt(14),hare);
            setJutsuImage(hotslot.getInt(15),rat);
            setJutsuImage(hotslot.getInt(16),tiger);
            setJutsuImage(hotslot.getInt(17),dog);
            setJutsuImage(hotslot.getInt(18),monkey);
            setJutsuImage(hotslot.getInt(19),boar);
        }
        // The three cursors still open are closed only after the panels and images have read them.
        data.close();
        hotslot.close();
        jutsu_type.close();

    }

    @Override
    protected void onPause() {
        super.onPause();
        GlobalName globalName = (GlobalName) getApplicationContext();
        // This runs only when leaving for a screen other than the two jutsu screens: screen state
        // 1010100 is recorded and the service receives the PAUSE action.
        if(playMusicOnPause==1){
        globalName.setScreenState(1010100);
        Intent sound = new Intent(this, BackgroundSoundService.class);
        sound.setAction("PAUSE");
        startService(sound);}
    }

    @Override
    protected void onResume() {
        super.onResume();
        playMusicOnPause=1;
        GlobalName globalName = (GlobalName) getApplicationContext();
        // Both jutsu screens use state 6, and music is restarted only when arriving from a screen
        // that left a different state, such as the 1010100 written by onPause. Example: going from
        // jutsusmenu to Jutsus leaves 6 in place, so nothing restarts.
        int previousScreenState = globalName.getScreenState();
        globalName.setScreenState(6);
        if(previousScreenState!=6){
            Intent sound = new Intent(this, BackgroundSoundService.class);

            this.getApplicationContext().stopService(sound);
            Intent sound2 = new Intent(this, BackgroundSoundService.class);
            sound2.setAction("PLAY");
            startService(sound2);

        }

    }
}
