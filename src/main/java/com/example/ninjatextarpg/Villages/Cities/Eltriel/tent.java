/*
 * Runs the tent screen a player reaches from a city. On creation it turns the stored city location
 * code into that city's tent code, then reads the new code back to pick a looping background video
 * and a backdrop image. Pressing the bed calls rentTent, which reads the location again, finds the
 * matching tent, checks the player's owned-room row for that tent and, if allowed, restores health
 * and chakra through NinjaDatabase. A short full-screen video then plays in a popup. The streets
 * button and the back key return to Main_village, while onPause and onResume pause or restart
 * BackgroundSoundService using the screen state kept in GlobalName.
 */
package com.example.ninjatextarpg.Villages.Cities.Eltriel;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Villages.Cities.Main_village;
import app.data.NinjaDatabase;
import com.ninjatextarpg.R;

/**
 * Most of this activity's state lives in the database: the location code written in onCreate is
 * what both the video choice and rentTent read back, so that write must stay before them.
 */
public class tent extends androidx.appcompat.app.AppCompatActivity {
    Button streetsButton, kingBedButton;
    /**
     * Timer that closes the chamber popup; it is kept in a field so onDestroy can cancel it if the
     * activity goes away before the timer finishes.
     */
    private CountDownTimer countDownTimer;
    /**
     * remainingTime is overwritten on every tick of the chamber timer with the milliseconds left.
     */
    private long duration,remainingTime;
    /**
     * Popup holding the chamber video; it is held here so onDestroy can dismiss a window that is
     * still showing when the activity is destroyed.
     */
    private PopupWindow chamberPopup;
    /**
     * Gate for the PAUSE request in onPause; it starts at 1 and this class never changes it.
     */
    int musicOn= 1;
    /**
     * Anchor view for showAtLocation in showChamberAnimation, found in onCreate.
     */
    ConstraintLayout mainLayout;

    /**
     * Background video chosen in onCreate from the tent code; it is restarted on completion so it
     * loops, and started again in onResume.
     */
    VideoView videoView;
    /**
     * Created in onCreate; every location, health, chakra and room read or write in this class
     * goes through it.
     */
    NinjaDatabase database;
    /**
     * Backdrop image for the tent, set in onCreate from a drawable looked up by name.
     */
    ImageView imageView;

    /**
     * Applies a rest in the player's current tent. It maps the stored location code to a place
     * name, and only the six tent names lead to any work; any other place, such as a city or a
     * hut, matches no branch and the method only closes its cursors. With complexrmnum 1, column 6
     * of the owned-room row must be 1, and then health and chakra are filled and the room is
     * marked. With complexrmnum 0, column 5 must be 1, and then half of max chakra is added. A
     * missing row or a failed check returns without writing anything.
     */
    private void rentTent(String username,String password,int complexrmnum) {
        // The first column of the location row is read as a string and parsed, so the stored code
        // must be numeric text.
        Cursor cursor= database.getLocation(username,password);
        String loc;
        int nloc;
        if (cursor.moveToFirst()) {
            loc = cursor.getString(0);
            nloc = Integer.parseInt(loc);
        }else{
            // No location row: this value matches none of the codes below, so city stays empty and
            // no tent branch runs.
            nloc =2145215;
        }
        cursor.close();
        // location codes: a city, then its tent, hut, apartment, manor and inn
        String city="";
        // Each code maps to exactly one name; for example 6661 becomes tentEltriel and 41 becomes
        // tentSharamoon, which is the kind of code onCreate writes before the bed can be pressed.
        if(nloc ==666){
            city="Eltriel";
        }else if(nloc ==6661){
            city="tentEltriel";
        }else if(nloc ==6662){
            city="hutEltriel";
        }else if(nloc ==6663){
            city="apartmentEltriel";
        }else if(nloc ==6664){
            city="manorEltriel";
        }else if(nloc ==6665){
            city="innEltriel";
        }else if(nloc ==1){
            city="Athdenglade";
        }else if(nloc ==11){
            city="tentAthdenglade";
        }else if(nloc ==12){
            city="hutAthdenglade";
        }else if(nloc ==13){
            city="apartmentAthdenglade";
        }else if(nloc ==14){
            city="manorAthdenglade";
        }else if(nloc ==15){
            city="innAthdenglade";
        }else if(nloc ==2){
            city="Kecorath";
        }else if(nloc ==21){
            city="tentKecorath";
        }else if(nloc ==22){
            city="hutKecorath";
        }else if(nloc ==23){
            city="apartmentKecorath";
        }else if(nloc ==24){
            city="manorKecorath";
        }else if(nloc ==25){
            city="innKecorath";
        }else if(nloc ==3){
            city="Nyranzro";
        }else if(nloc ==31){
            city="tentNyranzro";
        }else if(nloc ==32){
            city="hutNyranzro";
        }else if(nloc ==33){
            city="apartmentNyranzro";
        }else if(nloc ==34){
            city="manorNyranzro";
        }else if(nloc ==35){
            city="innNyranzro";
        }else if(nloc ==4){
            city="Sharamoon";
        }else if(nloc ==41){
            city="tentSharamoon";
        }else if(nloc ==42){
            city="hutSharamoon";
        }else if(nloc ==43){
            city="apartmentSharamoon";
        }else if(nloc ==44){
            city="manorSharamoon";
        }else if(nloc ==45){
            city="innSharamoon";
        }else if(nloc ==5){
            city="Zhenfar";
        }else if(nloc ==51){
            city="tentZhenfar";
        }else if(nloc ==52){
            city="hutZhenfar";
        }else if(nloc ==53){
            city="apartmentZhenfar";
        }else if(nloc ==54){
            city="manorZhenfar";
        }else if(nloc ==55){
            city="innZhenfar";
        }
        // All four stat cursors are opened before the try so the finally block can close them on
        // every path, including each early return below.
        Cursor cursor2 = database.getMaxChakra(username, password);
        Cursor cursor23 = database.getChakra(username, password);
        // The value from getMaxCan is what later becomes MaxHealth, the value health is set to on
        // a bed rest.
        Cursor cursor234 = database.getMaxCan(username,password);
        Cursor cursor21 = database.getHealth(username, password);
        // This cursor is only opened inside a branch, so it starts null and the finally block
        // closes it only when a branch created it.
        Cursor cursor13 = null;
        try {
        int CurrentChakra;
        int MaxChakra;
        int CurrentHealth;
        int MaxHealth;
        // The six tent branches below are identical apart from the city name passed to the room
        // queries, so a change to one must be copied to all six.
        if(city.equals("tentEltriel")) {
        // All four stat queries must return a row; if any is empty the rest is refused and nothing
        // is written.
        if (cursor2.moveToFirst() && cursor23.moveToFirst() && cursor21.moveToFirst() && cursor234.moveToFirst()) {
                MaxChakra = cursor2.getInt(0);
                CurrentChakra = cursor23.getInt(0);
                CurrentHealth = cursor21.getInt(0);
                MaxHealth = cursor234.getInt(0);

                // Bed rest: column 6 of the owned-room row must equal 1 to allow it.
                if (complexrmnum == 1) {
                    cursor13 = database.getOwnedPropertyRooms(username,password,"Eltriel","Tent");
                    if (cursor13.moveToFirst()) {
                        int a = cursor13.getInt(6);
                        if (a == 1) {
                            // Health and chakra are set straight to their maximums rather than
                            // raised by an amount, so a player at 30 of 200 health ends at 200.
                            database.setHealth(username, password, MaxHealth);
                            database.setChakra(username, password, MaxChakra);
                            // After the stats, both the general property-room record and the
                            // Eltriel Tent record are set to 1 and 1, so a bed rest leaves the
                            // room marked in both places.
                            database.setPropertyRoom(username, password, 1,1);
                            database.setPropertyRoomByType(username, password, "Eltriel","Tent", 1, 1);
                        }else {
                            return;
                        }
                    }else {
                        return;
                    }
                }else if (complexrmnum==0){
                    cursor13 = database.getOwnedPropertyRooms(username,password,"Eltriel","Tent");
                    if (cursor13.moveToFirst()) {
                        int a = cursor13.getInt(5);
                        if (a == 1) {
                            int b = cursor13.getInt(6);
                            // Integer division runs first, so the gain is (MaxChakra / 100) * 50.
                            // A max of 250 gives 2 * 50 = 100, and any max below 100 gives 0.
                            CurrentChakra =CurrentChakra+(MaxChakra/100*50);
                            database.setChakra(username,password,CurrentChakra);
                            // The first room value becomes 0 here, whereas the bed rest sets it to
                            // 1.
                            database.setPropertyRoomByType(username, password, "Eltriel","Tent", 0, b);
                        }else {
                            return;
                        }
                    }else {
                        return;
                    }
                }
            } else
            {
                return;
            }
        }else if(city.equals("tentAthdenglade")) {
            if (cursor2.moveToFirst() && cursor23.moveToFirst() && cursor21.moveToFirst() && cursor234.moveToFirst()) {
                MaxChakra = cursor2.getInt(0);
                CurrentChakra = cursor23.getInt(0);
                CurrentHealth = cursor21.getInt(0);
                MaxHealth = cursor234.getInt(0);

                if (complexrmnum == 1) {
                    cursor13 = database.getOwnedPropertyRooms(username, password, "Athdenglade", "Tent");
                    if (cursor13.moveToFirst()) {
                        int a = cursor13.getInt(6);
                        if (a == 1) {
                            database.setHealth(username, password, MaxHealth);
                            database.setChakra(username, password, MaxChakra);
                            database.setPropertyRoom(username, password, 1,1);
                            database.setPropertyRoomByType(username, password, "Athdenglade","Tent", 1, 1);
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else if (complexrmnum == 0) {
                    cursor13 = database.getOwnedPropertyRooms(username, password, "Athdenglade", "Tent");
                    if (cursor13.moveToFirst()) {
                        int a = cursor13.getInt(5);
                        if (a == 1) {
                            int b = cursor13.getInt(6);
                            CurrentChakra = CurrentChakra + (MaxChakra / 100 * 50);
                            database.setChakra(username, password, CurrentChakra);
                            database.setPropertyRoomByType(username, password, "Athdenglade","Tent", 0, b);
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                }
            } else {
                return;
            }
        }else if(city.equals("tentKecorath")) {
            if (cursor2.moveToFirst() && cursor23.moveToFirst() && cursor21.moveToFirst() && cursor234.moveToFirst()) {
                MaxChakra = cursor2.getInt(0);
                CurrentChakra = cursor23.getInt(0);
                CurrentHealth = cursor21.getInt(0);
                MaxHealth = cursor234.getInt(0);

                if (complexrmnum == 1) {
                    cursor13 = database.getOwnedPropertyRooms(username, password, "Kecorath", "Tent");
                    if (cursor13.moveToFirst()) {
                        int a = cursor13.getInt(6);
                        if (a == 1) {
                            database.setHealth(username, password, MaxHealth);
                            database.setChakra(username, password, MaxChakra);
                            database.setPropertyRoom(username, password, 1,1);
                            database.setPropertyRoomByType(username, password, "Kecorath","Tent", 1, 1);
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else if (complexrmnum == 0) {
                    cursor13 = database.getOwnedPropertyRooms(username, password, "Kecorath", "Tent");
                    if (cursor13.moveToFirst()) {
                        int a = cursor13.getInt(5);
                        if (a == 1) {
                            int b = cursor13.getInt(6);
                            CurrentChakra = CurrentChakra + (MaxChakra / 100 * 50);
                            database.setChakra(username, password, CurrentChakra);
                            database.setPropertyRoomByType(username, password, "Kecorath","Tent", 0, b);
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                }
            } else {
                return;
            }
        }else if(city.equals("tentNyranzro")) {
            if (cursor2.moveToFirst() && cursor23.moveToFirst() && cursor21.moveToFirst() && cursor234.moveToFirst()) {
                MaxChakra = cursor2.getInt(0);
                CurrentChakra = cursor23.getInt(0);
                CurrentHealth = cursor21.getInt(0);
                MaxHealth = cursor234.getInt(0);

                if (complexrmnum == 1) {
                    cursor13 = database.getOwnedPropertyRooms(username, password, "Nyranzro", "Tent");
                    if (cursor13.moveToFirst()) {
                        int a = cursor13.getInt(6);
                        if (a == 1) {
                            database.setHealth(username, password, MaxHealth);
                            database.setChakra(username, password, MaxChakra);
                            database.setPropertyRoom(username, password, 1,1);
                            database.setPropertyRoomByType(username, password, "Nyranzro","Tent", 1, 1);
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else if (complexrmnum == 0) {
                    cursor13 = database.getOwnedPropertyRooms(username, password, "Nyranzro", "Tent");
                    if (cursor13.moveToFirst()) {
                        int a = cursor13.getInt(5);
                        if (a == 1) {
                            int b = cursor13.getInt(6);
                            CurrentChakra = CurrentChakra + (MaxChakra / 100 * 50);
                            database.setChakra(username, password, CurrentChakra);
                            database.setPropertyRoomByType(username, password, "Nyranzro","Tent", 0, b);
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                }
            } else {
                return;
            }

        }else if(city.equals("tentSharamoon")) {
            if (cursor2.moveToFirst() && cursor23.moveToFirst() && cursor21.moveToFirst() && cursor234.moveToFirst()) {
                MaxChakra = cursor2.getInt(0);
                CurrentChakra = cursor23.getInt(0);
                CurrentHealth = cursor21.getInt(0);
                MaxHealth = cursor234.getInt(0);

                if (complexrmnum == 1) {
                    cursor13 = database.getOwnedPropertyRooms(username, password, "Sharamoon", "Tent");
                    if (cursor13.moveToFirst()) {
                        int a = cursor13.getInt(6);
                        if (a == 1) {
                            database.setHealth(username, password, MaxHealth);
                            database.setChakra(username, password, MaxChakra);
                            database.setPropertyRoom(username, password, 1,1);
                            database.setPropertyRoomByType(username, password, "Sharamoon","Tent", 1, 1);
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else if (complexrmnum == 0) {
                    cursor13 = database.getOwnedPropertyRooms(username, password, "Sharamoon", "Tent");
                    if (cursor13.moveToFirst()) {
                        int a = cursor13.getInt(5);
                        if (a == 1) {
                            int b = cursor13.getInt(6);
                            CurrentChakra = CurrentChakra + (MaxChakra / 100 * 50);
                            database.setChakra(username, password, CurrentChakra);
                            database.setPropertyRoomByType(username, password, "Sharamoon","Tent", 0, b);
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                }
            } else {
                return;
            }

        }else if(city.equals("tentZhenfar")) {
            if (cursor2.moveToFirst() && cursor23.moveToFirst() && cursor21.moveToFirst() && cursor234.moveToFirst()) {
                MaxChakra = cursor2.getInt(0);
                CurrentChakra = cursor23.getInt(0);
                CurrentHealth = cursor21.getInt(0);
                MaxHealth = cursor234.getInt(0);

                if (complexrmnum == 1) {
                    cursor13 = database.getOwnedPropertyRooms(username, password, "Zhenfar", "Tent");
                    if (cursor13.moveToFirst()) {
                        int a = cursor13.getInt(6);
                        if (a == 1) {
                            database.setHealth(username, password, MaxHealth);
                            database.setChakra(username, password, MaxChakra);
                            database.setPropertyRoom(username, password, 1,1);
                            database.setPropertyRoomByType(username, password, "Zhenfar","Tent", 1, 1);
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else if (complexrmnum == 0) {
                    cursor13 = database.getOwnedPropertyRooms(username, password, "Zhenfar", "Tent");
                    if (cursor13.moveToFirst()) {
                        int a = cursor13.getInt(5);
                        if (a == 1) {
                            int b = cursor13.getInt(6);
                            CurrentChakra = CurrentChakra + (MaxChakra / 100 * 50);
                            database.setChakra(username, password, CurrentChakra);
                            database.setPropertyRoomByType(username, password, "Zhenfar","Tent", 0, b);
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                }
            } else {
                return;
            }
        }
        } finally {
            cursor2.close();
            cursor23.close();
            cursor234.close();
            cursor21.close();
            if (cursor13 != null) cursor13.close();
        }
    }



    /**
     * Shows a short full-screen video over the tent and closes it when the timer ends. It does not
     * depend on the result of rentTent, so the video plays even when the rest was refused.
     */
    private void showChamberAnimation() {
        View b;
        b = View.inflate(getApplicationContext(), R.layout.house_chamber_anim,null);
        // The final false makes the popup non-focusable, so key events such as back still reach
        // the activity while it is shown.
        final PopupWindow pw = new PopupWindow(b, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT, false);
        // With match-parent width and height, anchoring at the top of mainLayout with zero offsets
        // makes the popup cover the whole screen.
        pw.showAtLocation(mainLayout, Gravity.TOP, 0, 0);
        // The popup is saved in the field so onDestroy can dismiss it.
        chamberPopup = pw;
        VideoView simpleVideoView2;
        final GlobalName globalName = ((GlobalName) getApplicationContext());
        simpleVideoView2 = b.findViewById(R.id.videoView19);


        // On API 26 and later, the video is told not to request audio focus, so playing it does
        // not take focus from other audio such as the background music.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            simpleVideoView2.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        // The raw resource is addressed by its numeric id inside an android.resource URI.
        Uri video2 = Uri.parse("android.resource://" + getPackageName() + "/2131820547");
        simpleVideoView2.setVideoURI(video2);
        simpleVideoView2.start();
        // The timer runs for 1900 ms with ticks every 1000 ms, so onTick fires about twice before
        // onFinish closes the popup.
        countDownTimer = new CountDownTimer(1900, 1000) {
            public void onTick(long millisUntilFinished) {
                remainingTime = millisUntilFinished;
                long seconds = duration / 1000;
            }

            public void onFinish() {
                // Cancelling stops the timer object, and dismiss then removes the video popup.
                countDownTimer.cancel();
                pw.dismiss();
            }
        }.start();

    }




    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent it;
        it = new Intent(getApplicationContext(), Main_village.class);
        startActivity(it);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_tent);
        database = new NinjaDatabase(this);
        final GlobalName globalName = ((GlobalName) getApplicationContext());
        Cursor cursor2=database.getLocation(globalName.getUsername(),globalName.getPassword());
        int nloc;
        if (cursor2.moveToFirst()) {
            String loc = cursor2.getString(0);
            nloc = Integer.parseInt(loc);
        }else{
            // Same fallback as in rentTent: no row gives a code that matches no city, so vill
            // stays empty and the location is left as it was.
            nloc =2145215;
        }
        cursor2.close();
        String vill="";
        // Only the six plain city codes map to a name; a stored tent code, such as 6661 when
        // returning to this screen, leaves vill empty and the location unchanged.
        if(nloc ==666){
            vill="Eltriel";
        }else if(nloc ==1){
            vill="Athdenglade";
        }else if(nloc ==2){
            vill="Kecorath";
        }else if(nloc ==3){
            vill="Nyranzro";
        }else if(nloc ==4){
            vill="Sharamoon";
        }else if(nloc ==5){
            vill="Zhenfar";
        }
        // Each city's tent code is written here. Eltriel 666 becomes 6661, and each other city
        // becomes its number followed by 1; for example, Kecorath 2 becomes 21.
        if (vill.equals("Eltriel")) {
            database.setLocation(globalName.getUsername(),globalName.getPassword(),6661);
        } else if (vill.equals("Athdenglade")) {
            database.setLocation(globalName.getUsername(),globalName.getPassword(),11);
        } else if (vill.equals("Kecorath")) {
            database.setLocation(globalName.getUsername(),globalName.getPassword(),21);
        } else if (vill.equals("Nyranzro")) {
            database.setLocation(globalName.getUsername(),globalName.getPassword(),31);
        } else if (vill.equals("Sharamoon")) {
            database.setLocation(globalName.getUsername(),globalName.getPassword(),41);
        } else if (vill.equals("Zhenfar")) {
            database.setLocation(globalName.getUsername(),globalName.getPassword(),51);
        }
        streetsButton = findViewById(R.id.streetsbutton);
        kingBedButton =  findViewById(R.id.Kingbed);
        imageView = findViewById(R.id.imageView75);
        videoView = findViewById(R.id.videoView20);
        mainLayout = findViewById(R.id.mainlayout);
        // The location is read back after the write, so hi is either the tent code just set or the
        // unchanged previous code.
        Cursor cursor23=database.getLocation(globalName.getUsername(),globalName.getPassword());
        cursor23.moveToFirst();
        int hi=cursor23.getInt(0);
        cursor23.close();
        // Each tent code picks its own raw video by numeric id and a drawable looked up by name. A
        // code that is not a tent code matches none of them, and both views keep what the layout
        // gave them.
        if(hi==6661){
            Uri video2 = Uri.parse("android.resource://" + getPackageName() + "/2131820554");
            videoView.setVideoURI(video2);
            // getIdentifier returns the id of the named drawable in this package, and getDrawable
            // then loads that drawable.
            Drawable res = getResources().getDrawable(getResources().getIdentifier("eltriel_tent", "drawable", getPackageName()));
            imageView.setImageDrawable(res);
        }else if(hi==11){
            Uri video2 = Uri.parse("android.resource://" + getPackageName() + "/2131820544");
            videoView.setVideoURI(video2);
            Drawable res = getResources().getDrawable(getResources().getIdentifier("athdenglade_tent", "drawable", getPackageName()));
            imageView.setImageDrawable(res);
        }else if(hi==21){
            Uri video2 = Uri.parse("android.resource://" + getPackageName() + "/2131820564");
            videoView.setVideoURI(video2);
            Drawable res = getResources().getDrawable(getResources().getIdentifier("kecorath_tent", "drawable", getPackageName()));
            imageView.setImageDrawable(res);
        }else if(hi==31){
            Uri video2 = Uri.parse("android.resource://" + getPackageName() + "/2131820567");
            videoView.setVideoURI(video2);
            Drawable res = getResources().getDrawable(getResources().getIdentifier("nyranzro_tent", "drawable", getPackageName()));
            imageView.setImageDrawable(res);
        }else if(hi==41){
            Uri video2 = Uri.parse("android.resource://" + getPackageName() + "/2131820569");
            videoView.setVideoURI(video2);
            Drawable res = getResources().getDrawable(getResources().getIdentifier("sharamoon_tent", "drawable", getPackageName()));
            imageView.setImageDrawable(res);
        }else if(hi==51){
            Uri video2 = Uri.parse("android.resource://" + getPackageName() + "/2131820573");
            videoView.setVideoURI(video2);
            Drawable res = getResources().getDrawable(getResources().getIdentifier("zhenfar_tent", "drawable", getPackageName()));
            imageView.setImageDrawable(res);
        }



        // Same audio focus opt-out as the chamber video, for API 26 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        // Restarting on completion makes the background video loop.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                videoView.start();

            }
        });

        // The rest is applied to the database before the animation starts, using the name and
        // password held in GlobalName.
        kingBedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rentTent(globalName.getUsername(),globalName.getPassword(),1);
                showChamberAnimation();
            }
        });

        // Goes back to the village without finishing this activity, unlike the back key.
        streetsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent it;
                it = new Intent(getApplicationContext(), Main_village.class);
                startActivity(it);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        final GlobalName globalName = ((GlobalName) getApplicationContext());
        if (musicOn == 1) {
            // Any value other than 3 makes onResume restart the music. For example, pausing to the
            // home screen and coming back gives a previous state of 1010100, so the service is
            // stopped and sent PLAY.
            globalName.setScreenState(1010100);
            Intent svc = new Intent(this, BackgroundSoundService.class);
            svc.setAction("PAUSE");
            startService(svc);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        final GlobalName globalName = ((GlobalName) getApplicationContext());
        // Starts the looping background video again each time the screen comes back.
        videoView.start();
        // The screen state is read before it is set to 3, so the check below sees the screen the
        // player came from.
        int previousscreen = globalName.getScreenState();
        globalName.setScreenState(3);
        if (previousscreen != 3) {// restart the music only when arriving from another screen
            Intent svc = new Intent(this, BackgroundSoundService.class);
            // Stopping the service before sending PLAY means PLAY arrives as a new start rather
            // than to a service that is already running.
            getApplicationContext().stopService(svc);
            svc = new Intent(this, BackgroundSoundService.class);
            svc.setAction("PLAY");
            startService(svc);
        }

    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) countDownTimer.cancel();
        if (chamberPopup != null && chamberPopup.isShowing()) chamberPopup.dismiss();
        super.onDestroy();
    }
}
