/*
 * Declares a no-argument function that returns an untyped object, tagged with FunctionMarker.
 */
package app.functional;

import lambdas.FunctionMarker;

public interface Supplier extends FunctionMarker{
    Object get();
}
