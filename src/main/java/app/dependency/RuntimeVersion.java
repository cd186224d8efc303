package app.dependency;

import androidx.annotation.Nullable;

public final class RuntimeVersion {
    /**
     * Returns null when the runtime library is not on the classpath.
     */
    @Nullable
    public static String libraryVersion() {
        // Catching NoClassDefFoundError turns a missing library into a null result instead of a
        // crash.
        try {
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError ignored) {
            return null;
        }
    }
}
