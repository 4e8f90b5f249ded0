/*
 * Holds one owned property row for display: its name, included features, building type, ryō amount
 * and place, set once in the constructor and read through getters.
 */
package app.property;

public class PropertyItem {
    String includes;
    String name;
    String place;
    int ryo;
    String type;

    /**
     * Arguments arrive in the order name, includes, type, ryō, place, which differs from the order
     * the fields are declared in.
     */
    public PropertyItem(String str, String str2, String str3, int i, String str4) {
        this.name = str;
        this.includes = str2;
        this.type = str3;
        this.ryo = i;
        this.place = str4;
    }

    public String getName() {
        return this.name;
    }

    public int getRyo() {
        return this.ryo;
    }

    public String getIncludes() {
        return this.includes;
    }

    public String getPlace() {
        return this.place;
    }

    public String getType() {
        return this.type;
    }
}
