/*
 * Defines a one-method callback that performs an accessibility action on a view, plus a family of
 * argument types. Every nested argument class extends one abstract base and adds no fields, so the
 * extras bundle is their only shared state.
 */
package accessibility;

import android.os.Bundle;
import android.view.View;

public interface AccessibilityActionHandler {
    /**
     * The meaning of the boolean result is left to each implementation.
     */
    boolean performAction(View view, ActionArguments arguments);

    public static final class CaptureEvent extends ActionArguments {
    }

    public static final class BriretroState extends ActionArguments {
    }

    public static final class MoveArguments extends ActionArguments {
    }

    public static final class ColorSpaceArguments extends ActionArguments {
    }

    public static final class SerializerArguments extends ActionArguments {
    }

    public static final class CaltaLinFragmentArgs extends ActionArguments {
    }

    public static final class TextArguments extends ActionArguments {
    }

    /**
     * Base of all seven nested argument types; extras stays null until setExtras is called.
     */
    public static abstract class ActionArguments {
        Bundle extras;

        public void setExtras(Bundle value) {
            this.extras = value;
        }
    }
}
