/*
 * Holds the display texts and image of one weaponry row. Every field is set once by the
 * constructor and read back through getters, and nothing here checks or parses the values.
 */
package shop2;

import android.graphics.drawable.Drawable;

/**
 * One row of the weaponry page. WeaponryFragment passes the labelled texts; value is the item id
 * and type the description, as WeaponryAdapter uses them.
 */
public class ItemRecord {
    String name;
    String durability;
    Drawable image;
    String weight;
    String cost;
    String tier;
    String stats;
    /**
     * Kept as text like the other fields, so code that needs the numeric item id has to parse it
     * first.
     */
    String value;
    String type;
    String count;

    /**
     * Arguments fill the fields in declaration order. All of them except image are Strings, so
     * swapping two text arguments still compiles and only shows up as wrong labels.
     */
    public ItemRecord(String name, String durability, Drawable image, String weight, String cost, String tier, String stats, String value, String type, String count) {
        this.name = name;
        this.durability = durability;
        this.image = image;
        this.weight = weight;
        this.cost = cost;
        this.tier = tier;
        this.stats = stats;
        this.value = value;
        this.type = type;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public String getDurability() {
        return durability;
    }

    public Drawable getImage() {
        return image;
    }

    public String getWeight() {
        return weight;
    }

    public String getCost() {
        return cost;
    }

    public String getTier() {
        return tier;
    }

    public String getStats() {
        return stats;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public String getCount() {
        return count;
    }
}
