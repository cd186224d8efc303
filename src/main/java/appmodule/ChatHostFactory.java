package appmodule;

/**
 * Host (and port) of the chat backend: the system property {@code tallano.chat.host}, else the API host.
 */
public final class ChatHostFactory {
    public static final String PROPERTY = "tallano.chat.host";

    private ChatHostFactory() {
    }

    public static String provideChatHost() {
        String host = System.getProperty(PROPERTY);
        return host == null || host.trim().isEmpty() ? ApiHostFactory.provideApiHost() : host.trim();
    }
}
