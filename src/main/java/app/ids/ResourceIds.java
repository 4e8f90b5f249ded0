/*
 * Holds three fixed integer resource id constants that other code can reference by name.
 */
package app.ids;

// Aapt resource ids
public abstract class ResourceIds {

    public static final int firstResId = 2130968623;

    public static final int secondResId = 2130969141;

    public static final int thirdResId = 2130969370;
}
