/*
 * Declares a one-argument function that maps one untyped object to another, tagged with
 * FunctionMarker.
 */
package app.functional;

import lambdas.FunctionMarker;

public interface Transform extends FunctionMarker{
    Object apply(Object object);
}
