/*
 * Supplies a ViewPager2 with three pages hosted by the given activity: position 0 builds the stats
 * page, 1 the techniques page and 2 the wealth page, with each page created fresh when the pager
 * asks for it.
 */
package app.screens;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class CharacterPagerAdapter extends FragmentStateAdapter {

    public CharacterPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public int getItemCount() {
        // Must stay equal to the number of cases in createFragment, since the pager only asks for
        // positions below this count.
        return 3; // Number of tabs (fragments)
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Return the corresponding fragment based on the position
        switch (position) {
            case 0:
                return new CharacterStatsFragment();
            case 1:
                return new TechniquesFragment();
            case 2:
                return new WealthFragment();
            // Positions outside 0 to 2 fall back to a new stats fragment instead of failing.
            default:
                return new CharacterStatsFragment();
        }
    }
}
