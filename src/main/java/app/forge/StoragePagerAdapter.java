/*
 * Supplies the two pages of the storage ViewPager2: position 0 holds the take list and position 1
 * the give list.
 */
package app.forge;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class StoragePagerAdapter extends FragmentStateAdapter {

    public StoragePagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Only positions 0 and 1 occur because getItemCount returns 2. The default branch falls
        // back to the take page, so the @NonNull return always holds.
        switch (position) {
            case 0:
                return new StorageTakeFragment();
            case 1:
                return new StorageGiveFragment();
            default:
                return new StorageTakeFragment();
        }
    }

}
