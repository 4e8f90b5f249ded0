/*
 * Handles a tap by disabling a 5×5 grid of TextViews and reporting cell12 to
 * ArsenalFragment.selectCell. With it go the other four cells of row 1 and the other four cells of
 * column 2. The constructor only assigns fields. onClick reads them at tap time, so any change
 * made meanwhile to the contents of the shared arrays is what selectCell sees. The view passed to
 * onClick is ignored, and the reported cell is fixed by this class.
 */
package app.choice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Обработчик нажатия на ячейку [1][2] грида 5×5.
 *
 * <p>При нажатии:
 * <ul>
 *   <li>Блокирует все ячейки грида;</li>
 *   <li>Передаёт в {@code selectCell} выбранную ячейку, остальные ячейки её строки
 *       и остальные ячейки её столбца.</li>
 * </ul>
 */
class FirstChoiceClickListener implements View.OnClickListener {

    /** Ячейки грида 5×5 (cellRC: R — строка, C — столбец); все отключаются при выборе. */
    final TextView cell00, cell01, cell02, cell03, cell04, cell10, cell11, cell12, cell13, cell14,
            cell20, cell21, cell22, cell23, cell24, cell30, cell31, cell32, cell33, cell34,
            cell40, cell41, cell42, cell43, cell44;

    /**
     * Stored by reference without copying, and forwarded as the second argument of selectCell.
     */
    final int[] positions;

    /**
     * Stored by reference and forwarded as the third argument, right after positions.
     */
    final String[] labels;

    /**
     * Forwarded unchanged, followed by container and rootLayout, directly after labels.
     */
    final TextView titleView;

    final LinearLayout container;
    final ConstraintLayout rootLayout;

    /** 5 строк, передаваемых в {@code selectCell}. */
    final String[] options;

    /**
     * Forwarded between the fourth and fifth option strings, not next to the other views.
     */
    final PopupWindow popup;
    /**
     * Passed through in this order after popup. This listener does not read them.
     */
    final int valueA, valueB, valueC, valueD;

    /**
     * The only object this listener calls. Each tap ends in its selectCell.
     */
    final ArsenalFragment fragment;

    /**
     * Only assigns fields and neither checks nor copies anything. A null cell or an options array
     * shorter than five surfaces only when the cell is tapped.
     */
    FirstChoiceClickListener(ArsenalFragment fragment,
                             TextView cell00, TextView cell01, TextView cell02, TextView cell03,
                             TextView cell04, TextView cell10, TextView cell11, TextView cell12,
                             TextView cell13, TextView cell14, TextView cell20, TextView cell21,
                             TextView cell22, TextView cell23, TextView cell24, TextView cell30,
                             TextView cell31, TextView cell32, TextView cell33, TextView cell34,
                             TextView cell40, TextView cell41, TextView cell42, TextView cell43,
                             TextView cell44,
                             int[] positions, String[] labels, TextView titleView,
                             LinearLayout container, ConstraintLayout rootLayout,
                             String[] options, PopupWindow popup,
                             int valueA, int valueB, int valueC, int valueD) {
        this.cell00 = cell00; this.cell01 = cell01; this.cell02 = cell02; this.cell03 = cell03;
        this.cell04 = cell04; this.cell10 = cell10; this.cell11 = cell11; this.cell12 = cell12;
        this.cell13 = cell13; this.cell14 = cell14; this.cell20 = cell20; this.cell21 = cell21;
        this.cell22 = cell22; this.cell23 = cell23; this.cell24 = cell24; this.cell30 = cell30;
        this.cell31 = cell31; this.cell32 = cell32; this.cell33 = cell33; this.cell34 = cell34;
        this.cell40 = cell40; this.cell41 = cell41; this.cell42 = cell42; this.cell43 = cell43;
        this.cell44 = cell44;
        this.positions = positions; this.labels = labels; this.titleView = titleView;
        this.container = container; this.rootLayout = rootLayout;
        this.options = options; this.popup = popup;
        this.valueA = valueA; this.valueB = valueB; this.valueC = valueC; this.valueD = valueD;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // All 25 cells are disabled before selectCell runs, so a second tap cannot start another
        // selection while this one is handled. This listener never re-enables them.
        cell00.setEnabled(false); cell01.setEnabled(false); cell02.setEnabled(false); cell03.setEnabled(false);
        cell04.setEnabled(false); cell10.setEnabled(false); cell11.setEnabled(false); cell12.setEnabled(false);
        cell13.setEnabled(false); cell14.setEnabled(false); cell20.setEnabled(false); cell21.setEnabled(false);
        cell22.setEnabled(false); cell23.setEnabled(false); cell24.setEnabled(false); cell30.setEnabled(false);
        cell31.setEnabled(false); cell32.setEnabled(false); cell33.setEnabled(false); cell34.setEnabled(false);
        cell40.setEnabled(false); cell41.setEnabled(false); cell42.setEnabled(false); cell43.setEnabled(false); cell44.setEnabled(false);

        // op refers to the same array as options, so its entries are read as they stand at click
        // time rather than at construction.
        String[] op = options;
        // cell12 is passed whatever v is. Row 1 siblings follow left to right (10, 11, 13, 14),
        // then column 2 siblings top to bottom (02, 22, 32, 42). Options 0 to 3 come next, then
        // popup and the four ints, and op[4] goes last.
        fragment.selectCell(cell12, positions, labels, titleView, container, rootLayout,
                cell10, cell11, cell13, cell14, cell02, cell22, cell32, cell42,
                op[0], op[1], op[2], op[3], popup, valueA, valueB, valueC, valueD, op[4]);
    }
}
