package adapter;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.ninjatextarpg.R;

import java.util.ArrayList;

/**
 * Two pages for TakenQuestsDisplay, in the order of its tabs: 0 "Active Quests" (missions in
 * progress) and 1 "Claim From Steward" (missions done, waiting for the steward's reward).
 */
public class QuestPagerAdapter extends FragmentStateAdapter {

    public QuestPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public int getItemCount() {
        // Must match the tabs of taken_quests_display.
        return 2;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        QuestListFragment page = new QuestListFragment();
        Bundle args = new Bundle();
        args.putInt("page", position);
        page.setArguments(args);
        return page;
    }

    /**
     * One page of missions, one row each: name, tier, reward and place. Page 1 lists the missions
     * of progress 2, any other page those of progress 1.
     */
    public static class QuestListFragment extends ListFragment {

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            NinjaDatabase database = new NinjaDatabase(requireContext());
            GlobalName globalName = (GlobalName) requireActivity().getApplicationContext();

            Cursor missions;
            if (requireArguments().getInt("page") == 1) {
                missions = database.getMissionsWithProgressTwo(globalName.getUsername(), globalName.getPassword());
            } else {
                missions = database.getActiveMissions(globalName.getUsername(), globalName.getPassword());
            }
            // Columns 0 to 3: missionname, missiontier, questreward, questlocation.
            ArrayList<String> rows = new ArrayList<>();
            while (missions.moveToNext()) {
                rows.add(missions.getString(0) + "\nMission Tier:" + missions.getString(1)
                        + "\nReward:" + missions.getString(2) + " Ryō"
                        + "\nQuest Location:" + missions.getString(3));
            }
            missions.close();
            setListAdapter(new ArrayAdapter<>(requireContext(), R.layout.simplelistview, rows));
        }
    }
}
