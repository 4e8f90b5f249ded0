package com.example.ninjatextarpg.Villages.Property.PropertyFeatures;

import android.graphics.drawable.Drawable;

/**
 * Holds one crafting recipe row for CraftAdapter, built from an armorbench row: the result name,
 * the first ingredient's name and amount, the second ingredient's name and amount, the result's
 * value (digits) and tier, and the point the station shows (armor, damage or description). The
 * image is not kept: CraftAdapter picks the pictures by name.
 */
public class AlchemyItem {
    String resultName;
    String itemName1;
    String amount1;
    String itemName2;
    String amount2;
    String itemValue;
    String tier;
    String point;

    public AlchemyItem(String resultName, String itemName1, String amount1, Drawable image, String itemName2, String amount2, String itemValue, String tier, String point) {
        this.resultName = resultName;
        this.itemName1 = itemName1;
        this.amount1 = amount1;
        this.itemName2 = itemName2;
        this.amount2 = amount2;
        this.itemValue = itemValue;
        this.tier = tier;
        this.point = point;
    }

    public String getResultName() {
        return resultName;
    }

    public String getItemName1() {
        return itemName1;
    }

    public String getAmount1() {
        return amount1;
    }

    public String getItemName2() {
        return itemName2;
    }

    public String getAmount2() {
        return amount2;
    }

    public String getItemValue() {
        return itemValue;
    }

    public String getTier() {
        return tier;
    }

    public String getPoint() {
        return point;
    }
}
