/*
 * Activity that only sets the activity_jutsu_popup_jpg layout as its content; it reads no data and
 * adds no behavior.
 */
package com.example.ninjatextarpg.jutsu;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ninjatextarpg.R;

public class jutsu_popup_jpg extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jutsu_popup_jpg);
    }
}
