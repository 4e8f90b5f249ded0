package adapter;

import android.content.Context;

import com.ninjatextarpg.R;

/**
 * Six village pages for newgame_selectvillage, one picture each, in the order Eltriel,
 * Athdenglade, Kecorath, Nyranzro, Sharamoon, Zhenfar that its page callback and confirm handler
 * read. The pictures are the ones Main_village shows for each village.
 */
public class VillageAdapter extends CharacterPagerAdapter {

    public VillageAdapter(Context context) {
        super(new int[]{
                R.drawable.eltriel2,
                R.drawable.athdenglade_streets,
                R.drawable.kecorath_streets,
                R.drawable.nyranzro_streets,
                R.drawable.sharamoon_streets,
                R.drawable.zhenfar_streets
        });
    }
}
