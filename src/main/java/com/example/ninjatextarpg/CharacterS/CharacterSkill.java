package com.example.ninjatextarpg.CharacterS;

import android.graphics.drawable.Drawable;

/**
 * Holder for one learnable jutsu row. jutsu_learn passes the values in the order SkillAdapter
 * shows them: name, jutsu type as level, icon, profession text as info, effect as profession,
 * "Jutsu Tier: X" as tier, the chakra usage label as detail, and the jutsu type again as chakra
 * usage.
 */
public class CharacterSkill {
    String name;
    String level;
    Drawable image;
    String info;
    String profession;
    String tier;
    String detail;
    String description;
    String chakraUsage;
    String extraInfo;

    public CharacterSkill(String name, String level, Drawable image, String info, String profession,
                          String tier, String detail, String description, String chakraUsage, String extraInfo) {
        this.name = name;
        this.level = level;
        this.image = image;
        this.info = info;
        this.profession = profession;
        this.tier = tier;
        this.detail = detail;
        this.description = description;
        this.chakraUsage = chakraUsage;
        this.extraInfo = extraInfo;
    }

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public Drawable getImage() {
        return image;
    }

    public String getInfo() {
        return info;
    }

    public String getProfession() {
        return profession;
    }

    public String getTier() {
        return tier;
    }

    public String getDetail() {
        return detail;
    }

    public String getDescription() {
        return description;
    }

    public String getChakraUsage() {
        return chakraUsage;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

}
