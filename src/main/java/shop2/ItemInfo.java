package shop2;

import android.graphics.drawable.Drawable;

/**
 * One row of the trader page. TraderFragment passes the labelled texts; amount is the item id,
 * type the description and rank the item type, which ItemSellAdapter parses back as numbers.
 */
public class ItemInfo {
    String name;
    String durability;
    Drawable image;
    String weight;
    String price;
    String tier;
    String effect;
    String amount;
    String type;
    String rank;
    String stock;

    public ItemInfo(String name, String durability, Drawable image, String weight, String price, String tier, String effect, String amount, String type, String rank, String stock) {
        this.name = name;
        this.durability = durability;
        this.image = image;
        this.weight = weight;
        this.price = price;
        this.tier = tier;
        this.effect = effect;
        this.amount = amount;
        this.type = type;
        this.rank = rank;
        this.stock = stock;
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

    public String getPrice() {
        return price;
    }

    public String getTier() {
        return tier;
    }

    public String getEffect() {
        return effect;
    }

    public String getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public String getRank() {
        return rank;
    }

    public String getStock() {
        return stock;
    }
}
