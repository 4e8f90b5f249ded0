package app.forge;

import android.graphics.drawable.Drawable;

/**
 * Holds one forge repair row for RepairItemAdapter. The texts are display strings ("Weight: 12 T",
 * "Value: 200", "Tier: C") that the adapter parses back; level holds the item id digits and
 * category the item type digits. The image is not kept: the adapter picks the picture by name.
 */
public class ItemRecord {
    String name;
    String durability;
    String weight;
    String value;
    String tier;
    String stats;
    String level;
    String effect;
    String category;
    String count;

    public ItemRecord(String name, String durability, Drawable image, String weight, String value, String tier, String stats, String level, String effect, String category, String count) {
        this.name = name;
        this.durability = durability;
        this.weight = weight;
        this.value = value;
        this.tier = tier;
        this.stats = stats;
        this.level = level;
        this.effect = effect;
        this.category = category;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public String getDurability() {
        return durability;
    }

    public String getWeight() {
        return weight;
    }

    public String getValue() {
        return value;
    }

    public String getTier() {
        return tier;
    }

    public String getStats() {
        return stats;
    }

    public String getLevel() {
        return level;
    }

    public String getEffect() {
        return effect;
    }

    public String getCategory() {
        return category;
    }

    public String getCount() {
        return count;
    }
}
