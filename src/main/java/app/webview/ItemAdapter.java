package app.webview;

/**
 * A message port that travels with a WebMessagePayload.
 */
public interface ItemAdapter {
}
