package shop2;

import android.graphics.drawable.Drawable;

/**
 * One row of the merchant page. MerchantFragment passes the labelled texts; value is the item id,
 * type the description and slots the item type, which MerchantAdapter parses back as numbers.
 */
public class ShopItem {
    String name;
    String durability;
    Drawable image;
    String weight;
    String cost;
    String tier;
    String stats;
    String value;
    String type;
    String slots;
    String count;

    public ShopItem(String name, String durability, Drawable image, String weight, String cost, String tier, String stats, String value, String type, String slots, String count) {
        this.name = name;
        this.durability = durability;
        this.image = image;
        this.weight = weight;
        this.cost = cost;
        this.tier = tier;
        this.stats = stats;
        this.value = value;
        this.type = type;
        this.slots = slots;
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

    public String getSlots() {
        return slots;
    }

    public String getCount() {
        return count;
    }
}
