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
 * Three clan pages for Character_Selection, one picture each. The order Ueno, Ninshei, Yamashita
 * must match the positions its page callback and confirm handler read. VillageAdapter pages its
 * pictures the same way.
 */
public class CharacterPagerAdapter extends RecyclerView.Adapter<CharacterPagerAdapter.PictureHolder> {

    private final int[] pictures;

    public CharacterPagerAdapter(Context context) {
        this(new int[]{
                R.drawable.adventurer_ending_ueno,
                R.drawable.adventurer_ending_ninshei,
                R.drawable.adventurer_ending_yamashita
        });
    }

    CharacterPagerAdapter(int[] pictures) {
        this.pictures = pictures;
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
        holder.picture.setImageResource(pictures[position]);
    }

    @Override
    public int getItemCount() {
        return pictures.length;
    }

    static class PictureHolder extends RecyclerView.ViewHolder {
        final ImageView picture;

        PictureHolder(View itemView) {
            super(itemView);
            picture = (ImageView) itemView;
        }
    }
}
