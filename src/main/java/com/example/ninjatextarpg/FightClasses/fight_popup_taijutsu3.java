/*
 * Inflates the third taijutsu fight popup layout on create; the activity keeps no state and sets
 * up no input handling.
 */
package com.example.ninjatextarpg.FightClasses;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ninjatextarpg.R;

public class fight_popup_taijutsu3 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fight_popup_taijutsu3);
    }
}
