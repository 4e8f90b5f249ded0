/*
 * Binds each row of a list to an InventoryItem by inflating a fresh row layout, copying the item's
 * name, description, image, stats, tier and title into the row's views, and tinting the card
 * background by the tier text shown. Two click listeners, one on the quest button and one on the
 * image, read the title back from the row's TextView and show it in a custom toast through
 * showToast. The adapter's context must be an Activity for showToast, and the application object
 * must be a GlobalName for getView; otherwise the casts throw ClassCastException.
 */
package app.inventory;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.ninjatextarpg.R;

import java.util.List;

public class QuestAdapter extends ArrayAdapter {
    /**
     * Holds the list given to the constructor; getView casts each element to InventoryItem, so an
     * element of any other type throws ClassCastException when its row is drawn.
     */
    List items;
    Context context;
    /**
     * Layout resource inflated for every row in getView.
     */
    int layoutR;
    NinjaDatabase database;

    public QuestAdapter(Context context, int layoutResourceR, List objects){
        super(context, layoutResourceR, objects);
        this.context = context;
        this.layoutR = layoutResourceR;
        this.items = objects;
    }
    /**
     * Inflates R.layout.customtoast, passing the row's R.id.toastlay view (if it has one) as the
     * inflate root, then puts the description into R.id.toasttext and shows it at the bottom,
     * stretched to full width.
     */
    private void showToast(String description, Context context, View view) {
        LayoutInflater inflater = ((Activity)this.context).getLayoutInflater();

        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        View layout = inflater.inflate(R.layout.customtoast, (ViewGroup) view.findViewById(R.id.toastlay));
        TextView text =
                ((TextView) layout.findViewById(R.id.toasttext));
        text.setText(description);
        toast.setView(layout);
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.show();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        //getting the view
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Each call inflates a new row; convertView is not reused, so scrolling costs one
        // inflation per row shown.
        View view = layoutInflater.inflate(layoutR, null, false);

        //getting the view elements of the list from the view
        TextView textViewName = view.findViewById(R.id.txt1);
        TextView textViewDesc = view.findViewById(R.id.txt2);
        TextView textHealth = view.findViewById(R.id.textView6);
        TextView textStrength = view.findViewById(R.id.textView14);
        TextView textTier = view.findViewById(R.id.textView15);
        TextView textCost = view.findViewById(R.id.textView17);
        TextView textPrize = view.findViewById(R.id.textView19);
        final TextView textTitleCard = view.findViewById(R.id.textView39);
        ConstraintLayout layLayout = view.findViewById(R.id.linearLayout17);
        ImageView zelImage = view.findViewById(R.id.imagezel);
        Button buttonQuest = view.findViewById(R.id.Quest);


        InventoryItem item = (InventoryItem) this.items.get(position);


        textViewName.setText(item.getName());
        textViewDesc.setText(item.getDescription());
        zelImage.setImageDrawable(item.getImage());
        textHealth.setText(item.getHealth());
        textStrength.setText(item.getStrength());
        textTier.setText(item.getTier());
        textCost.setText(item.getCost());
        textTitleCard.setText(item.getTitle());


        database = new NinjaDatabase(getContext().getApplicationContext());
        // Casts the application context; this throws if the app's Application class is not
        // GlobalName.
        final GlobalName globalName = (GlobalName)this.getContext().getApplicationContext();

        String TxtName = String.valueOf(textViewName.getText());

        // Tier is matched on the exact text the row shows, so case and the "Tier: " prefix must
        // match.
        String TxtTier = String.valueOf(textTier.getText());

        // background colour of the card depends on its tier
        if (TxtTier.equals("Tier: F")){
            String HexColor = "#AEAEAE";
            layLayout.setBackgroundColor(Color.parseColor(HexColor));
        }else if (TxtTier.equals("Tier: D")){
            String HexColor = "#376985";
            layLayout.setBackgroundColor(Color.parseColor(HexColor));
        }else if (TxtTier.equals("Tier: C")){
            String HexColor = "#173B78";
            layLayout.setBackgroundColor(Color.parseColor(HexColor));
        }else if (TxtTier.equals("Tier: B")){
            String HexColor = "#3B096E";
            layLayout.setBackgroundColor(Color.parseColor(HexColor));
        }else if (TxtTier.equals("Tier: A")){
            String HexColor = "#580370";
            layLayout.setBackgroundColor(Color.parseColor(HexColor));
        }else if (TxtTier.equals("Tier: S")){
            String HexColor = "#60030E";
            layLayout.setBackgroundColor(Color.parseColor(HexColor));
        }else if (TxtTier.equals("Tier: SS")){
            String HexColor = "#8C8902";
            layLayout.setBackgroundColor(Color.parseColor(HexColor));
        }
        buttonQuest.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The title is read from the TextView at click time, so it matches whatever that
                // row currently shows.
                final String txtCard = String.valueOf(textTitleCard.getText());
                // Example: a title of "Rescue" shows the toast "Quest: Rescue".
                String txtQuest = "Quest: " + txtCard;
                showToast(txtQuest, view.getContext(), view );
            }
        });

        zelImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final String txtCard = String.valueOf(textTitleCard.getText());
                // The image toast shows the title alone, without the "Quest: " prefix.
                showToast(txtCard, view.getContext(), view );
            }
        });

        return view;
    }

}
