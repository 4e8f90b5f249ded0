/*
 * Declares a two-argument function over untyped objects, tagged with the FunctionMarker interface.
 */
package app.functional;

import lambdas.FunctionMarker;

public interface Combiner extends FunctionMarker{
    Object combine(Object object1, Object object2);
}
