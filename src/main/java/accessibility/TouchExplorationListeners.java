/*
 * Adds and removes a caller's touch-exploration listener with the accessibility manager by
 * wrapping it in the platform listener type. Each call builds a new wrapper, so removal can match
 * only because wrappers compare and hash by the listener they wrap.
 */
package accessibility;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListeners {

    public interface TouchListener {
        void onTouchExplorationStateChanged(boolean z);
    }

    private static final class TouchListenerWrapper implements AccessibilityManager.TouchExplorationStateChangeListener {
        final TouchListener listener;

        TouchListenerWrapper(TouchListener listener2) {
            this.listener = listener2;
        }

        @Override
        public void onTouchExplorationStateChanged(boolean enabled) {
            this.listener.onTouchExplorationStateChanged(enabled);
        }

        @Override
        public int hashCode() {
            return this.listener.hashCode();
        }

        /**
         * Equality and hash follow the wrapped listener, so adding listener L and later removing L
         * matches the first wrapper even though the two are different objects.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TouchListenerWrapper)) {
                return false;
            }
            return this.listener.equals(((TouchListenerWrapper) obj).listener);
        }
    }

    public static boolean removeTouchListener(AccessibilityManager manager, TouchListener listener) {
        return manager.removeTouchExplorationStateChangeListener(new TouchListenerWrapper(listener));
    }

    public static boolean addTouchListener(AccessibilityManager manager, TouchListener listener) {
        return manager.addTouchExplorationStateChangeListener(new TouchListenerWrapper(listener));
    }
}
