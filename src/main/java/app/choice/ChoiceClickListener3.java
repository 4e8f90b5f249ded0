/*
 * Handles a tap on a twenty-five option board by freezing every option and passing one selection
 * to the owning ArsenalFragment. The constructor captures the views, the arrays, the popup and
 * four integers in final fields. onClick turns the options off and then calls selectCell with
 * option21 first, followed by the four other options in its row, the four other options in its
 * column, and the stored data. The call is the only outbound action.
 */
package app.choice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Handles a click on one fixed option of a 25-option board. The view passed to onClick is unused,
 * so the reported cell depends only on the argument order given to selectCell.
 */
class ChoiceClickListener3 implements View.OnClickListener {

    /**
     * Option21 and options 1, 6, 11, 16 and 22 to 25 go to selectCell. The other sixteen exist
     * here only to be disabled.
     */
    final TextView option1;
    final TextView option2;
    final TextView option3;
    final TextView option4;
    final TextView option5;
    final TextView option6;
    final TextView option7;
    final TextView option8;
    final TextView option9;
    final TextView option10;
    final TextView option11;
    final TextView option12;
    final TextView option13;
    final TextView option14;
    final TextView option15;
    final TextView option16;
    final TextView option17;
    final TextView option18;
    final TextView option19;
    final TextView option20;
    final TextView option21;
    final TextView option22;
    final TextView option23;
    final TextView option24;
    final TextView option25;
    /**
     * Not copied: the listener shares this array with its creator, as it does labels and strings,
     * so contents are read at click time.
     */
    final int[] numbers;
    final String[] labels;
    final TextView title;
    final LinearLayout container;
    final ConstraintLayout root;
    final PopupWindow popup;
    /**
     * Must have at least five elements. Elements 0 to 3 are passed together, and element 4 is
     * passed after the four integers.
     */
    final String[] strings;


    /**
     * These keep index, amount, buyPrice and sellPrice, and are passed to selectCell in that order.
     */
    final int value1;
    final int value2;
    final int value3;
    final int value4;

    /**
     * Keeps everything it receives and performs no checks. Because every field is final, these
     * values cannot be changed for this instance later.
     */
    ChoiceClickListener3(ArsenalFragment boss, TextView option1, TextView option2, TextView option3, TextView option4,
                         TextView option5, TextView option6, TextView option7,
                         TextView option8, TextView option9, TextView option10, TextView option11, TextView option12, TextView option13, TextView option14, TextView option15,
                         TextView option16,
                         TextView option17, TextView option18, TextView option19, TextView option20, TextView option21, TextView option22,TextView option23, TextView option24, TextView option25,
                         int[] numbers, String[] labels, TextView title, LinearLayout container, ConstraintLayout root, String[] strings, PopupWindow popup,
                         int index, int amount, int buyPrice, int sellPrice
    ) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.option6 = option6;
        this.option7 = option7;
        this.option8 = option8;
        this.option9 = option9;
        this.option10 = option10;
        this.option11 = option11;
        this.option12 = option12;
        this.option13 = option13;
        this.option14 = option14;
        this.option15 = option15;
        this.option16 = option16;
        this.option17 = option17;
        this.option18 = option18;
        this.option19 = option19;
        this.option20 = option20;
        this.option21 = option21;
        this.option22 = option22;
        this.option23 = option23;
        this.option24 = option24;
        this.option25 = option25;
        this.numbers =  numbers;
        this.labels = labels;
        this.title = title;
        this.container = container;
        this.root = root;
        this.strings = strings;
        this.popup = popup;

        this.value1 = index;
        this.value2 = amount;
        this.value3 =  buyPrice;
        this.value4 = sellPrice;


        // Legal despite boss being declared after the constructor, because Java allows assignment
        // to a field declared anywhere in the class.
        this.boss = boss;
    }

    final ArsenalFragment boss;

    /**
     * Runs on the UI thread, like any View.OnClickListener. The view argument is never read.
     */
    @Override
    public void onClick(View view) {
        // Disable every option before handling the choice
        option1.setEnabled(false);
        // All options are disabled before any array access or the selectCell call. A failure in
        // those steps therefore still leaves every option unable to take taps.
        option2.setEnabled(false);
        option3.setEnabled(false);
        option4.setEnabled(false);
        option5.setEnabled(false);
        option6.setEnabled(false);
        option7.setEnabled(false);
        option8.setEnabled(false);
        option9.setEnabled(false);
        option10.setEnabled(false);
        option11.setEnabled(false);
        option12.setEnabled(false);
        option13.setEnabled(false);
        option14.setEnabled(false);
        option15.setEnabled(false);
        option16.setEnabled(false);
        option17.setEnabled(false);
        option18.setEnabled(false);
        option19.setEnabled(false);
        option20.setEnabled(false);
        option21.setEnabled(false);
        option22.setEnabled(false);
        option23.setEnabled(false);
        option24.setEnabled(false);
        option25.setEnabled(false);

        // Counting options row by row in fives, option21 sits at row 5, column 1. Options 22 to 25
        // are the rest of that row, and 1, 6, 11 and 16 are the rest of column 1, listed top to
        // bottom. A strings array of four or fewer elements throws here before selectCell is
        // entered.
        boss.selectCell( option21,
                numbers,
                labels,
                title,
                container,
                root,
                option22,
                option23,
                option24,
                option25,
                option1,
                option6,
                option11,
                option16,
                strings[0],
                strings[1],
                strings[2],
                strings[3],
                popup,
                value1,
                value2,
                value3,
                value4,
                strings[4]
        );
    }
}
