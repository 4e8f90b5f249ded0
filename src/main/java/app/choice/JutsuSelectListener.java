/*
 * On a click, disables 25 TextView choices and passes a fixed selection of them, with captured
 * arrays, labels and numbers, to ArsenalFragment.selectCell. All state arrives through the
 * constructor. x, y, MinDmg and MaxDmg are copied as ints when the listener is built, so later
 * changes at the caller are not seen. ID, names and labels are held by reference, so later changes
 * to those arrays are seen. When the shared health value is exactly zero, the click also recolours
 * every choice and sets health to 1 before selectCell runs.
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
 * Shared click handler for the 25 choice views. Any tap locks them all, then hands the row views,
 * labels and damage range to ArsenalFragment.selectCell.
 */
class JutsuSelectListener implements View.OnClickListener
{
    /**
     * Receives the selectCell call at the end of every click.
     */
    private ArsenalFragment fragment;

    TextView viewA, viewB, viewC, viewD, viewE, viewF, viewG, viewH, viewI, viewJ, viewK, viewL, viewM
            , viewN, viewO, viewP, viewQ, viewR, viewS, viewT, viewU, viewV, viewW, viewX, viewY;

    /**
     * Shared application state; onClick reads its health value and may change it.
     */
    GlobalName globals;

    TextView summary;
    LinearLayout panel;
    ConstraintLayout container;
    PopupWindow popup;

    /**
     * The constructor replaces this five-element default with the caller's array. onClick reads
     * labels[0] through labels[4], so the array passed in needs at least five entries or the click
     * throws ArrayIndexOutOfBoundsException.
     */
    String[] labels = new String[5];

    String[] names;

    /**
     * ID is an int array declared in the same statement as the int fields; the constructor sets
     * each of them once.
     */
    int x, y, ID[], MinDmg, MaxDmg;

    /**
     * Only stores references and validates nothing, so a null view or GlobalName shows up as a
     * NullPointerException on the first click.
     */
    JutsuSelectListener(ArsenalFragment fragment, TextView viewA, TextView viewB, TextView viewC,
                               TextView viewD, TextView viewE, TextView viewF, TextView viewG, TextView viewH,
                               TextView viewI, TextView viewJ, TextView viewK, TextView viewL,
                               TextView viewM, TextView viewN, TextView viewO, TextView viewP,
                               TextView viewQ, TextView viewR, TextView viewS, TextView viewT,
                               TextView viewU, TextView viewV, TextView viewW, TextView viewX, TextView viewY,
                               GlobalName globals, int[] ID, String[] names, TextView summary, LinearLayout panel,
                               ConstraintLayout container, String[] labels, PopupWindow popup, int x, int y,
                               int MinDmg, int MaxDmg) {
        this.fragment = fragment;

        this.viewA = viewA;
        this.viewB = viewB;
        this.viewC = viewC;
        this.viewD = viewD;
        this.viewE = viewE;
        this.viewF = viewF;
        this.viewG = viewG;
        this.viewH = viewH;
        this.viewI = viewI;
        this.viewJ = viewJ;
        this.viewK = viewK;
        this.viewL = viewL;
        this.viewM = viewM;
        this.viewN = viewN;
        this.viewO = viewO;
        this.viewP = viewP;
        this.viewQ = viewQ;
        this.viewR = viewR;
        this.viewS = viewS;
        this.viewT = viewT;
        this.viewU = viewU;
        this.viewV = viewV;
        this.viewW = viewW;
        this.viewX = viewX;
        this.viewY = viewY;

        this.globals = globals;

        this.ID = ID;
        this.names = names;

        this.summary = summary;

        this.panel = panel;
        this.container = container;

        this.labels = labels;

        this.popup = popup;

        this.x = x;
        this.y = y;
        this.MinDmg = MinDmg;
        this.MaxDmg = MaxDmg;
    }

    /**
     * The tapped view argument is never read, so selectCell gets the same views whichever choice
     * was pressed.
     */
    @Override
    public void onClick(View view)
    {
        // Lock every choice once one has been picked
        viewA.setEnabled(false);
        // A disabled view no longer passes taps to its click listener, so after these calls a tap
        // cannot run this handler again until something re-enables the choices.
        viewB.setEnabled(false);
        viewC.setEnabled(false);
        viewD.setEnabled(false);
        viewE.setEnabled(false);
        viewF.setEnabled(false);
        viewG.setEnabled(false);
        viewH.setEnabled(false);
        viewI.setEnabled(false);
        viewJ.setEnabled(false);
        viewK.setEnabled(false);
        viewL.setEnabled(false);
        viewM.setEnabled(false);
        viewN.setEnabled(false);
        viewO.setEnabled(false);
        viewP.setEnabled(false);
        viewQ.setEnabled(false);
        viewR.setEnabled(false);
        viewS.setEnabled(false);
        viewT.setEnabled(false);
        viewU.setEnabled(false);
        viewV.setEnabled(false);
        viewW.setEnabled(false);
        viewX.setEnabled(false);
        viewY.setEnabled(false);

        // Only exactly zero enters this branch; negative health skips it. Health becomes 1 before
        // selectCell is called, so anything that reads the shared GlobalName during selectCell
        // sees 1.
        if(globals.getHealth() == 0){
            // #000000 is opaque black. It is applied to all 25 choices, including the sixteen that
            // are never passed to selectCell.
            viewA.setTextColor(Color.parseColor("#000000"));
            viewB.setTextColor(Color.parseColor("#000000"));
            viewC.setTextColor(Color.parseColor("#000000"));
            viewD.setTextColor(Color.parseColor("#000000"));
            viewE.setTextColor(Color.parseColor("#000000"));
            viewF.setTextColor(Color.parseColor("#000000"));
            viewG.setTextColor(Color.parseColor("#000000"));
            viewH.setTextColor(Color.parseColor("#000000"));
            viewI.setTextColor(Color.parseColor("#000000"));
            viewJ.setTextColor(Color.parseColor("#000000"));
            viewK.setTextColor(Color.parseColor("#000000"));
            viewL.setTextColor(Color.parseColor("#000000"));
            viewM.setTextColor(Color.parseColor("#000000"));
            viewN.setTextColor(Color.parseColor("#000000"));
            viewO.setTextColor(Color.parseColor("#000000"));
            viewP.setTextColor(Color.parseColor("#000000"));
            viewQ.setTextColor(Color.parseColor("#000000"));
            viewR.setTextColor(Color.parseColor("#000000"));
            viewS.setTextColor(Color.parseColor("#000000"));
            viewT.setTextColor(Color.parseColor("#000000"));
            viewU.setTextColor(Color.parseColor("#000000"));
            viewV.setTextColor(Color.parseColor("#000000"));
            viewW.setTextColor(Color.parseColor("#000000"));
            viewX.setTextColor(Color.parseColor("#000000"));
            viewY.setTextColor(Color.parseColor("#000000"));

            globals.setHealth(1);
        }

        // Only a subset of the views is forwarded, with viewB first. labels[4] goes last, after
        // MaxDmg, not next to labels[3]. Keep this order in step with selectCell's parameter
        // list.
        fragment.selectCell(viewB, ID, names, summary, panel, container, viewA, viewC, viewD, viewE, viewG, viewL, viewQ
                , viewV, labels[0], labels[1], labels[2], labels[3], popup, x, y, MinDmg, MaxDmg, labels[4]);
    }
}
