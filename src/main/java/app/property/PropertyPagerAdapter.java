/*
 * Supplies the two pages of the property ViewPager2: position 0 creates a BusinessFragment and
 * position 1 a HousesFragment.
 */
package app.property;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class PropertyPagerAdapter extends FragmentStateAdapter {
    @Override
    public int getItemCount() {
        return 2;
    }

    public PropertyPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int i) {
        if (i == 0) {
            return new BusinessFragment();
        }
        // Any position other than 0 or 1 also gets a BusinessFragment, although getItemCount
        // limits positions to 0 and 1.
        if (i != 1) {
            return new BusinessFragment();
        }
        return new HousesFragment();
    }
}
