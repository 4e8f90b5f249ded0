/*
 * Inflates the taijutsu fight popup layout on create and looks up button22 into the actionButton
 * field; no click behaviour is set up in this class.
 */
package com.example.ninjatextarpg.FightClasses;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.ninjatextarpg.R;

public class fight_popup_taijutsu extends AppCompatActivity {
    Button actionButton;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fight_popup_taijutsu);
        actionButton = findViewById(R.id.button22);

    }
}
