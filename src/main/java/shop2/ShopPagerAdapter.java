package shop2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pages of the trade center, in the order of Shop's tabs: merchant, weaponry, armory, trader.
 */
public class ShopPagerAdapter extends FragmentStateAdapter {

    public ShopPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new MerchantFragment();
            case 1:
                return new WeaponryFragment();
            case 2:
                return new ArmoryFragment();
            case 3:
                return new TraderFragment();
            default:
                return new MerchantFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Must match Shop's four tabs; getTabAt(position) throws on a page without a tab.
        return 4;
    }
}
