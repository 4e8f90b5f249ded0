package adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.wanted.WantedFragment;

/**
 * Daimyo pager with one page: the village's wanted board, the lord's missions that open to
 * shinobi of tier B and above.
 */
public class DaimyoPagerAdapter extends FragmentStateAdapter {

    public DaimyoPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return new WantedFragment();
    }

}
