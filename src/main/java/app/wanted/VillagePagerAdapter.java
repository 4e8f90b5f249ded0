/*
 * Supplies three ViewPager2 pages, in order: the business list, the second page and the wanted
 * page. Any position outside 0 to 2 falls back to a second-page fragment.
 */
package app.wanted;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class VillagePagerAdapter extends FragmentStateAdapter {
    public VillagePagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new BusinessListFragment();
            case 1:
                return new SecondPageFragment();
            case 2:
                return new WantedFragment();
            default:
                return new SecondPageFragment();
        }
    }

    /**
     * This count must match the switch cases in createFragment; raising it without adding a case
     * shows the second page again.
     */
    @Override
    public int getItemCount() {
        // Return the number of pages
        return 3;
    }
}
