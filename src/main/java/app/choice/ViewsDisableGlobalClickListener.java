/*
 * Click handler that disables 25 captured text views and repaints them all opaque black when a
 * GlobalName reports health 0. It then forwards view 1, eight other views and its captured data to
 * ArsenalFragment.selectCell. Apart from the views, the GlobalName is the only state it changes:
 * setting health to 1 after repainting means later clicks skip the repaint until health is 0
 * again. All views and arrays are fixed at construction, and onClick chooses among them purely by
 * their position in the constructor's argument list.
 */
package app.choice;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;

/**
 * Unlike the similarly shaped listeners, this constructor takes strings before ints and strings1
 * before label. onClick passes strings1 whole and reads its five indexed strings from strings.
 */
class ViewsDisableGlobalClickListener implements View.OnClickListener {
    final TextView capturedText1;
    final TextView capturedText2;
    final TextView capturedText3;
    final TextView capturedText4;
    final TextView capturedText5;
    final TextView capturedText6;
    final TextView capturedText7;
    final TextView capturedText8;
    final TextView capturedText9;
    final TextView capturedText10;
    final TextView capturedText11;
    final TextView capturedText12;
    final TextView capturedText13;
    final TextView capturedText14;
    final TextView capturedText15;
    final TextView capturedText16;
    final TextView capturedText17;
    final TextView capturedText18;
    final TextView capturedText19;
    final TextView capturedText20;
    final TextView capturedText21;
    final TextView capturedText22;
    final TextView capturedText23;
    final TextView capturedText24;
    final TextView capturedText25;
    /**
     * Read and written in onClick: a health of exactly 0 triggers the repaint, after which the
     * listener sets it to 1; any other value, negatives included, skips the repaint.
     */
    final GlobalName capturedGlobalName;
    /**
     * onClick reads elements 0 through 4 of this array, so it needs at least five entries. With
     * fewer it throws ArrayIndexOutOfBoundsException only after the views have been disabled and
     * possibly repainted.
     */
    final String[] capturedStrings;
    final int[] capturedInts;
    final LinearLayout capturedLayout;
    /**
     * Passed whole as selectCell's third argument. It is stored by reference, so edits the caller
     * makes to its contents before a click are visible then.
     */
    final String[] capturedStrings1;
    final TextView capturedLabel;
    final ConstraintLayout capturedConstraint;
    final PopupWindow capturedPopup;
    final int capturedValue1;
    final int capturedValue2;
    final int capturedValue3;
    final int capturedValue4;
    final ArsenalFragment capturedFragment;

    /**
     * Parameter order differs from the field order and from the other listeners. A
     * strings/strings1 swap still compiles but changes which array gets indexed, so callers must
     * follow this exact signature.
     */
    ViewsDisableGlobalClickListener(final ArsenalFragment fragment, final TextView text1, final TextView text2, final TextView text3, final TextView text4, final TextView text5, final TextView text6, final TextView text7, final TextView text8, final TextView text9, final TextView text10, final TextView text11, final TextView text12, final TextView text13, final TextView text14, final TextView text15, final TextView text16, final TextView text17, final TextView text18, final TextView text19, final TextView text20, final TextView text21, final TextView text22, final TextView text23, final TextView text24, final TextView text25, final GlobalName globalName, final String[] strings, final int[] ints, final String[] strings1, final TextView label, final LinearLayout layout, final ConstraintLayout constraint, final PopupWindow popup, final int value1, final int value2, final int value3, final int value4) {
        this.capturedText1 = text1;
        this.capturedText2 = text2;
        this.capturedText3 = text3;
        this.capturedText4 = text4;
        this.capturedText5 = text5;
        this.capturedText6 = text6;
        this.capturedText7 = text7;
        this.capturedText8 = text8;
        this.capturedText9 = text9;
        this.capturedText10 = text10;
        this.capturedText11 = text11;
        this.capturedText12 = text12;
        this.capturedText13 = text13;
        this.capturedText14 = text14;
        this.capturedText15 = text15;
        this.capturedText16 = text16;
        this.capturedText17 = text17;
        this.capturedText18 = text18;
        this.capturedText19 = text19;
        this.capturedText20 = text20;
        this.capturedText21 = text21;
        this.capturedText22 = text22;
        this.capturedText23 = text23;
        this.capturedText24 = text24;
        this.capturedText25 = text25;
        this.capturedGlobalName = globalName;
        this.capturedStrings = strings;
        this.capturedInts = ints;
        this.capturedStrings1 = strings1;
        this.capturedLabel = label;
        this.capturedLayout = layout;
        this.capturedConstraint = constraint;
        this.capturedPopup = popup;
        this.capturedValue1 = value1;
        this.capturedValue2 = value2;
        this.capturedValue3 = value3;
        this.capturedValue4 = value4;
        this.capturedFragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        // Disabling happens first and unconditionally, so even if the repaint or selectCell
        // throws, the 25 views stay disabled.
        this.capturedText1.setEnabled(false);
        this.capturedText2.setEnabled(false);
        this.capturedText3.setEnabled(false);
        this.capturedText4.setEnabled(false);
        this.capturedText5.setEnabled(false);
        this.capturedText6.setEnabled(false);
        this.capturedText7.setEnabled(false);
        this.capturedText8.setEnabled(false);
        this.capturedText9.setEnabled(false);
        this.capturedText10.setEnabled(false);
        this.capturedText11.setEnabled(false);
        this.capturedText12.setEnabled(false);
        this.capturedText13.setEnabled(false);
        this.capturedText14.setEnabled(false);
        this.capturedText15.setEnabled(false);
        this.capturedText16.setEnabled(false);
        this.capturedText17.setEnabled(false);
        this.capturedText18.setEnabled(false);
        this.capturedText19.setEnabled(false);
        this.capturedText20.setEnabled(false);
        this.capturedText21.setEnabled(false);
        this.capturedText22.setEnabled(false);
        this.capturedText23.setEnabled(false);
        this.capturedText24.setEnabled(false);
        this.capturedText25.setEnabled(false);

        // Example: health 0 makes all 25 views turn black and sets health to 1. A second click
        // then reads 1 and goes straight to selectCell without touching colours.
        if (capturedGlobalName.getHealth() == 0) {
            // Color.parseColor with a six-digit hex string yields a fully opaque colour, here
            // black. The same value is parsed again for each view.
            capturedText1.setTextColor(Color.parseColor("#000000"));
            capturedText2.setTextColor(Color.parseColor("#000000"));
            capturedText3.setTextColor(Color.parseColor("#000000"));
            capturedText4.setTextColor(Color.parseColor("#000000"));
            capturedText5.setTextColor(Color.parseColor("#000000"));
            capturedText6.setTextColor(Color.parseColor("#000000"));
            capturedText7.setTextColor(Color.parseColor("#000000"));
            capturedText8.setTextColor(Color.parseColor("#000000"));
            capturedText9.setTextColor(Color.parseColor("#000000"));
            capturedText10.setTextColor(Color.parseColor("#000000"));
            capturedText11.setTextColor(Color.parseColor("#000000"));
            capturedText12.setTextColor(Color.parseColor("#000000"));
            capturedText13.setTextColor(Color.parseColor("#000000"));
            capturedText14.setTextColor(Color.parseColor("#000000"));
            capturedText15.setTextColor(Color.parseColor("#000000"));
            capturedText16.setTextColor(Color.parseColor("#000000"));
            capturedText17.setTextColor(Color.parseColor("#000000"));
            capturedText18.setTextColor(Color.parseColor("#000000"));
            capturedText19.setTextColor(Color.parseColor("#000000"));
            capturedText20.setTextColor(Color.parseColor("#000000"));
            capturedText21.setTextColor(Color.parseColor("#000000"));
            capturedText22.setTextColor(Color.parseColor("#000000"));
            capturedText23.setTextColor(Color.parseColor("#000000"));
            capturedText24.setTextColor(Color.parseColor("#000000"));
            capturedText25.setTextColor(Color.parseColor("#000000"));
            // This write is what stops the repaint on later clicks, and it is the only change this
            // class makes outside the views.
            capturedGlobalName.setHealth(1);
        }

        // View 1 is the selected one. It is followed by views 2 to 5, the rest of 1 to 5, and then
        // views 6, 11, 16 and 21, each a multiple of 5 away from 1. strings[4] comes last, after
        // the four ints.
        capturedFragment.selectCell(capturedText1, capturedInts, capturedStrings1, capturedLabel, capturedLayout, capturedConstraint, capturedText2, capturedText3, capturedText4, capturedText5, capturedText6, capturedText11, capturedText16, capturedText21, capturedStrings[0], capturedStrings[1], capturedStrings[2], capturedStrings[3], capturedPopup, capturedValue1, capturedValue2, capturedValue3, capturedValue4, capturedStrings[4]);

    }
}
