package app.wanted;

/**
 * Holds one finished-mission row for BusinessListAdapter, built from
 * getMissionsByProgressAndLocation: mission name (column 0), tier (column 1) and reward (column 2,
 * the digits the adapter parses). The int and the location the fragment also passes are not read.
 */
public class BusinessItem {
    String missionName;
    String tier;
    String reward;

    public BusinessItem(String missionName, String tier, String reward, int pay, String location) {
        this.missionName = missionName;
        this.tier = tier;
        this.reward = reward;
    }

    public String getMissionName() {
        return missionName;
    }

    public String getTier() {
        return tier;
    }

    public String getReward() {
        return reward;
    }
}
