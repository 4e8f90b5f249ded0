/*
 * Holds one jutsu's display data. The package-private constructor sets it once, and list code such
 * as JutsuListAdapter reads it through getters.
 */
package app.choice;

public class Jutsu
{
    String name, chakraUsage, tier, effect;
    /**
     * ordinal is stored but has no getter here. level and profession are ints, so they print as
     * plain numbers when joined into row text.
     */
    int ordinal, profession, level;

    Jutsu(String name, String chakraUsage, String tier, int ordinal, int profession, int level, String effect)
    {
        this.name = name;
        this.chakraUsage = chakraUsage;
        this.tier = tier;
        this.ordinal = ordinal;
        this.profession = profession;
        this.level = level;
        this.effect = effect;
    }

    public int getLevel() {
        return level;
    }

    public int getProfession() {
        return profession;
    }

    public String getChakraUsage()
    {
        return chakraUsage;
    }

    public String getEffect()
    {
        return effect;
    }

    public String getName()
    {
        return name;
    }

    public String getTier()
    {
        return tier;
    }
}
