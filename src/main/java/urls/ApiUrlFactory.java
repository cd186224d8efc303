package urls;

/**
 * Base URL of the app's backend: http to the given "host:port", ending in "/" (all API paths are relative).
 */
public final class ApiUrlFactory {
    private ApiUrlFactory() {
    }

    public static String provideApiUrl(String host) {
        return "http://" + host + "/";
    }
}
