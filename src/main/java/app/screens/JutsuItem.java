package app.screens;

import android.graphics.drawable.Drawable;

/**
 * Holder for one jutsu row of the techniques tab. TechniquesFragment passes the jutsu type as
 * category and again as range; JutsuAdapter compares the category with "Taijutsu", "Ninjutsu" and
 * "Genjutsu" and parses the level text "Jutsu LVL: N".
 */
public class JutsuItem {
    String name;
    String category;
    Drawable icon;
    String description;
    String levelText;
    String tier;
    String chakraCost;
    String effect;
    String range;
    String damageText;

    public JutsuItem(String name, String category, Drawable icon, String description, String levelText,
                     String tier, String chakraCost, String effect, String range, String damageText) {
        this.name = name;
        this.category = category;
        this.icon = icon;
        this.description = description;
        this.levelText = levelText;
        this.tier = tier;
        this.chakraCost = chakraCost;
        this.effect = effect;
        this.range = range;
        this.damageText = damageText;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }

    public String getLevelText() {
        return levelText;
    }

    public String getTier() {
        return tier;
    }

    public String getChakraCost() {
        return chakraCost;
    }

    public String getEffect() {
        return effect;
    }

    public String getRange() {
        return range;
    }

    public String getDamageText() {
        return damageText;
    }

}
