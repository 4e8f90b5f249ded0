package app.forge;

import android.graphics.drawable.Drawable;

/**
 * Holds one storage row for ItemListAdapter (give) and ItemListAdapter2 (take). The texts are
 * display strings ("Weight: 12 T", "Item Value: 40", "Tier: C") that the adapters parse back. stat
 * is the "Armor: N" / "Damage: N" / "Item" text, which ItemListAdapter reads as getStat and
 * ItemListAdapter2 as getEffect; level holds the item id digits, read as getLevel and getPrice.
 * The image is not kept: the adapters pick the picture by name.
 */
public class StorageItem {
    String name;
    String durability;
    String weight;
    String value;
    String tier;
    String stat;
    String level;
    String description;
    String type;
    String count;

    public StorageItem(String name, String durability, Drawable image, String weight, String value, String tier, String stat, String level, String description, String type, String count) {
        this.name = name;
        this.durability = durability;
        this.weight = weight;
        this.value = value;
        this.tier = tier;
        this.stat = stat;
        this.level = level;
        this.description = description;
        this.type = type;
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

    public String getStat() {
        return stat;
    }

    public String getEffect() {
        return stat;
    }

    public String getLevel() {
        return level;
    }

    public String getPrice() {
        return level;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public String getCount() {
        return count;
    }
}
