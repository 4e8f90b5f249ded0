/*
 * Click handler that disables 25 captured text views and then hands one of them, eight others and
 * the rest of its captured data to ArsenalFragment.selectCell. Everything is captured once in the
 * constructor and only read in onClick, so the listener holds no state of its own beyond those
 * references. Callers must pass views and arrays in the constructor's exact order, because onClick
 * picks views by their position in that list, not by any property of the view.
 */
package app.choice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Unlike the other listeners below, this one has no GlobalName and never recolours the views; it
 * only disables them and delegates.
 */
class ViewsDisableClickListener implements View.OnClickListener {
    /**
     * The 25 views are separate final fields, and their numbering decides which ones onClick
     * passes to selectCell, so swapping two constructor arguments changes the selected view and
     * its companions.
     */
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
    final ConstraintLayout capturedConstraint;
    /**
     * Arrays are stored by reference, not copied, so their contents at click time are what
     * selectCell receives.
     */
    final int[] capturedInts;
    final LinearLayout capturedLayout;
    final String[] capturedStrings;
    /**
     * onClick reads indexes 0 through 4 of this array, so it must hold at least five elements or
     * the click throws ArrayIndexOutOfBoundsException.
     */
    final String[] capturedStrings1;
    final TextView capturedLabel;
    final PopupWindow capturedPopup;
    /**
     * These four ints are forwarded unchanged, in order, as selectCell's 20th through 23rd
     * arguments.
     */
    final int capturedValue1;
    final int capturedValue2;
    final int capturedValue3;
    final int capturedValue4;
    final ArsenalFragment capturedFragment;

    /**
     * Only assigns fields and validates nothing, so a null view or a too-short strings1 shows up
     * only when onClick runs.
     */
    ViewsDisableClickListener(final ArsenalFragment fragment, final TextView text1, final TextView text2, final TextView text3, final TextView text4, final TextView text5, final TextView text6, final TextView text7, final TextView text8, final TextView text9, final TextView text10, final TextView text11, final TextView text12, final TextView text13, final TextView text14, final TextView text15, final TextView text16, final TextView text17, final TextView text18, final TextView text19, final TextView text20, final TextView text21, final TextView text22, final TextView text23, final TextView text24, final TextView text25, final int[] ints, final String[] strings, final TextView label, final LinearLayout layout, final ConstraintLayout constraint, final String[] strings1, final PopupWindow popup, final int value1, final int value2, final int value3, final int value4) {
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
        this.capturedInts = ints;
        this.capturedStrings = strings;
        this.capturedLabel = label;
        this.capturedLayout = layout;
        this.capturedConstraint = constraint;
        this.capturedStrings1 = strings1;
        this.capturedPopup = popup;
        this.capturedValue1 = value1;
        this.capturedValue2 = value2;
        this.capturedValue3 = value3;
        this.capturedValue4 = value4;
        this.capturedFragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        // All 25 views are disabled before selectCell is called, so they stop responding to taps
        // even if a later step throws; nothing in this class enables them again.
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

        // View 19 is passed first. The next group is the other four views numbered 16 to 20, then
        // views 4, 9, 14 and 24, which share 19's remainder when divided by 5. strings1[4] comes
        // last, after the four ints, not next to strings1[0] to [3].
        capturedFragment.selectCell(capturedText19, capturedInts, capturedStrings, capturedLabel, capturedLayout, capturedConstraint, capturedText16, capturedText17, capturedText18, capturedText20, capturedText4,capturedText9, capturedText14, capturedText24, capturedStrings1[0], capturedStrings1[1], capturedStrings1[2], capturedStrings1[3], capturedPopup, capturedValue1, capturedValue2, capturedValue3, capturedValue4, capturedStrings1[4]);

    }
}
