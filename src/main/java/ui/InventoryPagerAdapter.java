package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ninjatextarpg.R;

/**
 * Pages of the premium shop, in the order of its tabs: Cities, then Characters. Each page says what
 * that purchase unlocks on the new game screens.
 */
public class InventoryPagerAdapter extends FragmentStateAdapter {

    public InventoryPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        UnlockFragment fragment = new UnlockFragment();
        Bundle args = new Bundle();
        args.putInt("page", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // Must match the two tabs of activity_shop.
        return 2;
    }

    /**
     * One page: page 0 tells of the paid villages (getPurchases column 0), page 1 of the paid
     * clans (column 1).
     */
    public static class UnlockFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.shop_fragment_unlock, container, false);
            TextView unlockText = rootView.findViewById(R.id.unlockText);
            if (getArguments() != null && getArguments().getInt("page") == 1) {
                unlockText.setText("Characters unlocks the clans Ninshei and Yamashita for a new game.");
            } else {
                unlockText.setText("Cities unlocks the villages Athdenglade, Kecorath, Nyranzro, Sharamoon and Zhenfar for a new game.");
            }
            return rootView;
        }
    }
}
