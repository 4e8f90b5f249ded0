package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ninjatextarpg.R;

/**
 * Six village pages for newgame_selectvillage, one picture each, in the order Eltriel,
 * Athdenglade, Kecorath, Nyranzro, Sharamoon, Zhenfar that its page callback and confirm handler
 * read. The pictures are the ones Main_village shows for each village.
 */
public class VillageAdapter extends RecyclerView.Adapter<VillageAdapter.PictureHolder> {

    private final int[] villagePictures = {
            R.drawable.eltriel2,
            R.drawable.athdenglade_streets,
            R.drawable.kecorath_streets,
            R.drawable.nyranzro_streets,
            R.drawable.sharamoon_streets,
            R.drawable.zhenfar_streets
    };

    public VillageAdapter(Context context) {
    }

    @NonNull
    @Override
    public PictureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The page fills the pager, as ViewPager2 requires.
        View page = LayoutInflater.from(parent.getContext()).inflate(R.layout.pager_picture, parent, false);
        return new PictureHolder(page);
    }

    @Override
    public void onBindViewHolder(@NonNull PictureHolder holder, int position) {
        holder.picture.setImageResource(villagePictures[position]);
    }

    @Override
    public int getItemCount() {
        return villagePictures.length;
    }

    static class PictureHolder extends RecyclerView.ViewHolder {
        final ImageView picture;

        PictureHolder(View itemView) {
            super(itemView);
            picture = (ImageView) itemView;
        }
    }
}
