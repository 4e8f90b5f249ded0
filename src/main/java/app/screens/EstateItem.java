/*
 * Plain holder for one estate listing, its name, contents, building type, price in ryo and place,
 * set by the constructor and read through getters by EstateAdapter.
 */
package app.screens;

public class EstateItem {
    String name;
    String includes;
    String type;
    int ryo;
    String place;

    public EstateItem(String name, String includes, String type, int ryo, String place) {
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

    public String getPlace() {
        return place;
    }

    public String getType() {
        return type;
    }

}
