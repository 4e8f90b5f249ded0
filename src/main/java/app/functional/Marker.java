/*
 * Declares an interface that only extends FunctionMarker and adds no methods.
 */
package app.functional;

import lambdas.FunctionMarker;

public interface Marker extends FunctionMarker{
}
