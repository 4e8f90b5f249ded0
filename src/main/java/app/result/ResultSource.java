/*
 * Declares a single accessor through which an implementer hands out its ResultHandler.
 */
package app.result;

public interface ResultSource {
        ResultHandler getResult();
 }
