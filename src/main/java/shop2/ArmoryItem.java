package shop2;

import android.graphics.drawable.Drawable;

/**
 * One row of the armory page. ArmoryFragment passes the labelled texts; stock is the item id, info
 * the description and value the item type, which ShopItemAdapter parses back as numbers.
 */
public class ArmoryItem {
    String name;
    String durability;
    Drawable image;
    String weight;
    String cost;
    String tier;
    String armor;
    String stock;
    String info;
    String value;
    String count;

    public ArmoryItem(String name, String durability, Drawable image, String weight, String cost, String tier, String armor, String stock, String info, String value, String count) {
        this.name = name;
        this.durability = durability;
        this.image = image;
        this.weight = weight;
        this.cost = cost;
        this.tier = tier;
        this.armor = armor;
        this.stock = stock;
        this.info = info;
        this.value = value;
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

    public String getArmor() {
        return armor;
    }

    public String getStock() {
        return stock;
    }

    public String getInfo() {
        return info;
    }

    public String getValue() {
        return value;
    }

    public String getCount() {
        return count;
    }
}
