package urls;

/**
 * Base URL of the chat backend: http to the given "host:port", ending in "/".
 */
public final class ChatUrlFactory {
    private ChatUrlFactory() {
    }

    public static String provideChatUrl(String host) {
        return "http://" + host + "/";
    }
}
