/*
 * Provides one static method with an empty body, so calling it has no effect.
 */
package app.accessibility;

public abstract class NodeNoOpCompat {

    // Does nothing.
    public static void noop(){}

}
