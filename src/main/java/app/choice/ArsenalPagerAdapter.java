/*
 * Backs a ViewPager2 with three pages, each a fresh fragment: position 0 is an OverviewFragment, 1
 * a JutsuTabFragment and 2 an ArsenalFragment.
 */
package app.choice;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ArsenalPagerAdapter extends FragmentStateAdapter {
    public ArsenalPagerAdapter(FragmentActivity fragmentActivity)
    {
        super(fragmentActivity);
    }

    @Override
    public int getItemCount()
    {
        // Must equal the number of cases in createFragment, because any extra position falls
        // through to the jutsu tab.
        return 3;
    }

    @Override
    public Fragment createFragment(int position)
    {
        switch (position)
        {
            case 0:
                return new OverviewFragment();
            case 1:
                return new JutsuTabFragment();
            case 2:
                return new ArsenalFragment();
            default:
                return new JutsuTabFragment();
        }
    }
}
