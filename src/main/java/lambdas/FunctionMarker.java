package lambdas;

/**
 * Marker supertype of the function interfaces in app.functional; declares nothing.
 */
public interface FunctionMarker {
}
