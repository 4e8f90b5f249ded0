package app.inventory;

import android.graphics.drawable.Drawable;

/**
 * Holder for one quest item row. The getter names do not follow the values QuestItemsFragment
 * passes: description holds the durability text, health the weight text, strength the value text,
 * cost the armor/damage label and title the item's description (the quest text).
 */
public class InventoryItem {
    String name;
    String description;
    Drawable image;
    String health;
    String strength;
    String tier;
    String cost;
    String title;

    public InventoryItem(String name, String description, Drawable image, String health, String strength,
                         String tier, String cost, String title) {
        this.name = name;
        this.description = description;
        this.image = image;
        this.health = health;
        this.strength = strength;
        this.tier = tier;
        this.cost = cost;
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Drawable getImage() {
        return image;
    }

    public String getHealth() {
        return health;
    }

    public String getStrength() {
        return strength;
    }

    public String getTier() {
        return tier;
    }

    public String getCost() {
        return cost;
    }

    public String getTitle() {
        return title;
    }

}
