/*
 * Supplies the three pages of a ViewPager2 as fragments: equipment, inventory and quest items,
 * chosen by page position. The page count and the switch cases have to agree.
 */
package app.inventory;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class TabPagerAdapter extends FragmentStateAdapter {
    public TabPagerAdapter(@NonNull FragmentActivity fa) {
        super(fa);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions 0 to 2 map to their fragments; any other position falls back to a new
        // EquipmentFragment.
        switch (position) {
            case 0:
                return new EquipmentFragment();
            case 1:
                return new InventoryFragment();
            case 2:
                return new QuestItemsFragment();
            default:
                return new EquipmentFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Must stay equal to the number of cases above, or the extra pages would show the fallback
        // fragment.
        return 3;
    }
}
