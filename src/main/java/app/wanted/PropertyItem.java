/*
 * Holds one property listing (name, contents, building type, price in ryō and town), which
 * RealEstateAdapter reads through the getters.
 */
package app.wanted;

public class PropertyItem {
    String name;

    int ryo;
    String includes;

    String place;

    String type;
    /**
     * The parameter order (name, includes, type, ryo, place) differs from the field order, so
     * callers must pass includes before type and the price fourth.
     */
    public PropertyItem(String name, String includes, String type, int ryo, String place){
        this.name = name;
        this.includes = includes;
        this.type = type;
        this.ryo = ryo;
        this.place = place;
    }
    public String getName() {
        return name;
    }
    public int getRyo() {
        return ryo;
    }
    public String getIncludes() {
        return includes;
    }
    public String getPlace() {return place;}

    public String getType() {return type;

    }
}
