/*
 * Plays the game's background music from a Service that activities drive through startService
 * intents with the action PLAY or PAUSE. onCreate prepares eight MediaPlayer tracks, and onDestroy
 * releases them. PLAY starts the one track that matches the screen state held in the GlobalName
 * application object, and PAUSE pauses every track. Both actions take effect only when the first
 * column of getVoicePurchase is 1 or 2. The screen state is read when onStartCommand runs, not
 * when the intent is sent.
 */
package com.example.ninjatextarpg;

import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.IBinder;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.ninjatextarpg.R;

public class BackgroundSoundService extends Service {

    /**
     * One prepared player per track; onStartCommand picks among them by screen state.
     */
    MediaPlayer forestLoopPlayer;
    MediaPlayer villagesPlayer;
    MediaPlayer worldPlayer;

    MediaPlayer daimyoPlayer;
    MediaPlayer inventoryPlayer;

    MediaPlayer fightCriticalPlayer;
    MediaPlayer fightNormalPlayer;


    MediaPlayer endingPlayer;

    NinjaDatabase database;

    public BackgroundSoundService() {
    }

    /**
     * Binding is gated by the same getVoicePurchase check as PLAY and starts the forest loop. It
     * returns null, so a bound client gets no interface to call.
     */
    @Override
    public IBinder onBind(Intent intent) {
        database = new NinjaDatabase(getApplicationContext());
        Cursor data = database.getVoicePurchase();
        data.moveToFirst();
        if (data.getInt(0) == 1 || data.getInt(0) == 2) {
            forestLoopPlayer.start();
            forestLoopPlayer.setLooping(true);

        }
        return null;
    }

    /**
     * Players are created once per service instance, so onBind and onStartCommand can call start()
     * on them directly; MediaPlayer.create returns an already prepared player.
     */
    public void onCreate() {
        super.onCreate();
        forestLoopPlayer = MediaPlayer.create(this, R.raw.forest_loop);
        villagesPlayer = MediaPlayer.create(this, R.raw.villages_soundtrack);
        worldPlayer = MediaPlayer.create(this, R.raw.world_soundtrack);

        daimyoPlayer = MediaPlayer.create(this, R.raw.daimyo_side);
        inventoryPlayer = MediaPlayer.create(this, R.raw.inventory_soundtrack);


        fightCriticalPlayer = MediaPlayer.create(this, R.raw.fight_critical);
        fightNormalPlayer = MediaPlayer.create(this, R.raw.fight_normal);

        endingPlayer = MediaPlayer.create(this, R.raw.ending_screen);
        database = new NinjaDatabase(getApplicationContext());
    }

    /**
     * After release the players cannot be reused; a new service instance runs onCreate again.
     * Ending.onResume relies on this by stopping the service before sending PLAY, which gives
     * fresh players that start from the beginning.
     */
    public void onDestroy() {
        database = new NinjaDatabase(getApplicationContext());

        Cursor data = database.getVoicePurchase();
        data.moveToFirst();
        forestLoopPlayer.release();
        villagesPlayer.release();
        worldPlayer.release();
        daimyoPlayer.release();
        inventoryPlayer.release();
        fightCriticalPlayer.release();
        fightNormalPlayer.release();
        endingPlayer.release();
    }

    public void onLowMemory() {
    }

    public void onStart(Intent intent, int startId) {
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        /**here you can define conditions while starting the Service about music
         *  whether to play it or not
         **/

        int screenState = ((GlobalName) this.getApplicationContext()).getScreenState();
        database = new NinjaDatabase(getApplicationContext());
        Cursor data = database.getVoicePurchase();
        data.moveToFirst();
        // The intent is null when the system restarts the service on its own after the
        // START_STICKY return below; in that case nothing plays or pauses.
        if (intent != null) {

            if (data.getInt(0) == 1 || data.getInt(0) == 2) {


                // Screen states map to tracks as 1 forest, 2 villages, 4 world, 5 daimyo, 6
                // inventory, 8 fight critical, 9 fight normal and 16 ending. Any other value, such
                // as the 1010100 set in onPause handlers, starts nothing. A PLAY does not stop
                // tracks that are already playing.
                if (intent.getAction().equals("PLAY")) {
                    if (screenState == 1) {
                        forestLoopPlayer.start();
                        forestLoopPlayer.setLooping(true);
                    } else if (screenState == 2) {
                        villagesPlayer.start();
                        villagesPlayer.setLooping(true);
                    } else if (screenState == 4) {
                        worldPlayer.start();
                        worldPlayer.setLooping(true);
                    } else if (screenState == 5) {
                        daimyoPlayer.start();
                        daimyoPlayer.setLooping(true);
                    } else if (screenState == 6) {
                        inventoryPlayer.start();
                        inventoryPlayer.setLooping(true);
                    } else if (screenState == 8) {
                        fightCriticalPlayer.start();
                        fightCriticalPlayer.setLooping(true);
                    } else if (screenState == 9) {
                        fightNormalPlayer.start();
                        fightNormalPlayer.setLooping(true);
                    } else if (screenState == 16) {
                        endingPlayer.start();
                        endingPlayer.setLooping(true);
                    }


                } else if (intent.getAction().equals("PAUSE")) {
                    // PAUSE does not know which track is playing, so it pauses all eight.
                    forestLoopPlayer.pause();
                    villagesPlayer.pause();
                    worldPlayer.pause();
                    daimyoPlayer.pause();
                    inventoryPlayer.pause();
                    fightCriticalPlayer.pause();
                    fightNormalPlayer.pause();
                    endingPlayer.pause();
                }
            }
        }
        // 1 is the value of Service.START_STICKY, so the system recreates the service after
        // killing it and calls this method with a null intent.
        return 1;
    }
}
