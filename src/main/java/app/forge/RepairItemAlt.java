package app.forge;

import android.graphics.drawable.Drawable;

/**
 * Holds one forge upgrade row for ItemAdapter. The texts are display strings ("Weight: 12 T",
 * "Value: 200", "Tier: C") that ItemAdapter parses back; score holds the item id digits and type
 * the item type digits. The image is not kept: ItemAdapter picks the picture by name.
 */
public class RepairItemAlt {
    String name;
    String durability;
    String weight;
    String value;
    String tier;
    String stats;
    String score;
    String info;
    String type;
    String stock;

    public RepairItemAlt(String name, String durability, Drawable image, String weight, String value, String tier, String stats, String score, String info, String type, String stock) {
        this.name = name;
        this.durability = durability;
        this.weight = weight;
        this.value = value;
        this.tier = tier;
        this.stats = stats;
        this.score = score;
        this.info = info;
        this.type = type;
        this.stock = stock;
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

    public String getScore() {
        return score;
    }

    public String getInfo() {
        return info;
    }

    public String getType() {
        return type;
    }

    public String getStock() {
        return stock;
    }
}
