package app.inventory;

import android.graphics.drawable.Drawable;

/**
 * Holder for one inventory row. InventoryFragment passes the labelled texts ("Durability: 80%",
 * "Weight: 3 T", "Item Value: 250", "Tier: B"), then the effect label, the item id as price, the
 * description, the item type and the count. ItemAdapter2 parses price, type and count as ints.
 */
public class Item {
    String name;
    String durability;
    Drawable image;
    String weight;
    String value;
    String tier;
    String effect;
    String price;
    String description;
    String type;
    String count;

    public Item(String name, String durability, Drawable image, String weight, String value, String tier,
                String effect, String price, String description, String type, String count) {
        this.name = name;
        this.durability = durability;
        this.image = image;
        this.weight = weight;
        this.value = value;
        this.tier = tier;
        this.effect = effect;
        this.price = price;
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

    public Drawable getImage() {
        return image;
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

    public String getEffect() {
        return effect;
    }

    public String getPrice() {
        return price;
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
