/*
 * Assigns a developer-options check and a root detector to a BaseActivity's fields, one static
 * method per field.
 */
package app.binding3;

import app.common.DeveloperOptionsCheck;
import app.common.RootDetector;

public final class PropertyBinder {

    public static void bindValue(BaseActivity activity, DeveloperOptionsCheck value) {

        activity.developerOptions = value;
    }

    public static void bindCallback(BaseActivity activity, RootDetector callback) {

        activity.rootChecker = callback;
    }
}
