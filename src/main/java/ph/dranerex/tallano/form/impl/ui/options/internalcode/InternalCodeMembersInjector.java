/*
 * Static helper that stores the given EventSink in the fragment's analytics field, with no null
 * check.
 */
package ph.dranerex.tallano.form.impl.ui.options.internalcode;

import events.EventSink;

public final class InternalCodeMembersInjector {
    public static void injectFields(InternalCodeFragment instance, EventSink analytics) {
        instance.analytics = analytics;
    }
}
