/*
 * Static helper that stores the given EventSink in the fragment's analytics field, with no null
 * check.
 */
package ph.dranerex.tallano.form.impl.ui.options.cancelapplication;

import events.EventSink;

public final class CancelApplicationMembersInjector {
    public static void injectFields(CancelApplicationFragment instance, EventSink analytics) {
        instance.analytics = analytics;
    }
}
