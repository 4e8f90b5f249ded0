package app.webview;

/**
 * Handed to a WebMessageListener with each message.
 */
public interface ReplyProxy {
}
