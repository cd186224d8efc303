package appmodule;

/**
 * Host (and port) of the app's backend. Taken from the system property {@code tallano.api.host}
 * ("host:port"), so runs and tests point the app at a server on this machine.
 */
public final class ApiHostFactory {
    public static final String PROPERTY = "tallano.api.host";
    public static final String DEFAULT_HOST = "127.0.0.1:8080";

    private ApiHostFactory() {
    }

    public static String provideApiHost() {
        String host = System.getProperty(PROPERTY);
        return host == null || host.trim().isEmpty() ? DEFAULT_HOST : host.trim();
    }
}
