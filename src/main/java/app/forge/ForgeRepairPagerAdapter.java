/*
 * Supplies the two pages of the forge repair ViewPager2: position 0 is the inventory repair list
 * and position 1 is the second repair list.
 */
package app.forge;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ForgeRepairPagerAdapter extends FragmentStateAdapter {

    public ForgeRepairPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Because getItemCount returns 2, only positions 0 and 1 are asked for. The default branch
        // keeps the switch returning a non-null fragment, as @NonNull requires.
        switch (position) {
            case 0:
                return new ForgeRepairFragment();
            case 1:
                return new ForgeRepairSecondFragment();
            default:
                return new ForgeRepairFragment();
        }
    }

}
