/*
 * Plain data holder for a quest card: the constructor takes 40 values in a fixed order and stores
 * each one in a field of the same name, with no checks or defaults. Every field except extra,
 * extra2 and extra3 has a getter that returns the stored value as it is. The constructor and
 * fields are package-private, so only code in app.inventory can create cards, and that code can
 * also read or change any field directly after construction.
 */
package app.inventory;

public class QuestCard {
    String name;
    int level;
    int health;
    int strength;
    String description;
    String subtitle;
    int xp;
    String tier;
    int gold;
    String imageUrl;
    String note;
    int defense;
    int turns;
    int energy;
    String reward;
    String title;
    int speed;
    String hint;
    int coins;
    /**
     * extra, extra2 and extra3 have no getters and can be read only by direct field access within
     * the package.
     */
    String extra;
    String category;
    int mana;
    int maxStamina;
    int bonus;
    String flavor;
    String quote;
    int price;
    String location;
    int maxEnergy;
    String extra2;
    String summary;
    /**
     * rarity is an int while tier is a String; the class keeps both separately and nothing ties
     * one to the other.
     */
    int rarity;
    int maxHealth;
    int weight;
    String sound;
    String author;
    int chance;
    String code;
    /**
     * costValue, price, gold and coins are stored independently; none is derived from another.
     */
    int costValue;
    String extra3;

    /**
     * Arguments are bound by position only, and many neighbours share a type (health and strength
     * are both int), so swapping two of them still compiles and silently stores the wrong values;
     * null strings are stored as null.
     */
    QuestCard(String name, int level, int health, int strength, String description, String subtitle, int xp,
              String tier, int gold, String imageUrl, String note, int defense, int turns, int energy, String reward,
              String title, int speed, String hint, int coins, String extra, String category, int mana,
              int maxStamina, int bonus, String flavor, String quote, int price, String location, int maxEnergy,
              String extra2, String summary, int rarity, int maxHealth, int weight, String sound, String author,
              int chance, String code, int costValue, String extra3
    ) {
        this.name = name;
        this.level = level;
        this.health = health;
        this.strength = strength;
        this.description = description;
        this.subtitle = subtitle;
        this.xp = xp;
        this.tier = tier;
        this.gold = gold;
        this.imageUrl = imageUrl;
        this.note = note;
        this.defense = defense;
        this.turns = turns;
        this.energy = energy;
        this.reward = reward;
        this.title = title;
        this.speed = speed;
        this.hint = hint;
        this.coins = coins;
        this.extra = extra;
        this.category = category;
        this.mana = mana;
        this.maxStamina = maxStamina;
        this.bonus = bonus;
        this.flavor = flavor;
        this.quote = quote;
        this.price = price;
        this.location = location;
        this.maxEnergy = maxEnergy;
        this.extra2 = extra2;
        this.summary = summary;
        this.rarity = rarity;
        this.maxHealth = maxHealth;
        this.weight = weight;
        this.sound = sound;
        this.author = author;
        this.chance = chance;
        this.code = code;
        this.costValue = costValue;
        this.extra3 = extra3;
    }

    /**
     * Getters compute nothing; a field built from a null String returns null, and an int field
     * returns exactly what the constructor received.
     */
    public String getTitle() {
        return title;
    }


    public String getQuote() {
        return quote;
    }

    public String getAuthor() {
        return author;
    }

    public int getStrength() {
        return strength;
    }


    public int getEnergy() {
        return energy;
    }


    public int getBonus() {
        return bonus;
    }


    public int getWeight() {
        return weight;
    }

    public int getHealth() {
        return health;
    }

    public int getTurns() {
        return turns;
    }

    public int getMaxStamina() {
        return maxStamina;
    }

    public int getMaxHealth() {
        return maxHealth;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTier() {
        return tier;
    }

    public String getHint() {
        return hint;
    }

    public String getLocation() {
        return location;
    }

    public String getCode() {
        return code;
    }

    public int getLevel() {
        return level;
    }


    public int getDefense() {
        return defense;
    }


    public int getMana() {
        return mana;
    }


    public int getRarity() {
        return rarity;
    }


    public int getXp() {
        return xp;
    }

    public int getSpeed() {
        return speed;
    }


    public int getPrice() {
        return price;
    }

    public int getChance() {
        return chance;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getCategory() {
        return category;
    }

    public String getSummary() {
        return summary;
    }

    public String getDescription() {
        return description;
    }

    public String getReward() {
        return reward;
    }

    public String getFlavor() {
        return flavor;
    }

    public String getSound() {
        return sound;
    }

    public int getGold() {
        return gold;
    }

    public int getCoins() {
        return coins;
    }

    public int getMaxEnergy() {
        return maxEnergy;
    }

    public int getCostValue() {
        return costValue;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
