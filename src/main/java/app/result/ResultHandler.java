package app.result;

/**
 * What a ResultSource hands out through getResult.
 */
public interface ResultHandler {
}
