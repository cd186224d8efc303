/*
 * Sets a ReportBottomSheetDialog's analytics field to the given event sink.
 */
package fragment2;

import events.EventSink;

public final class DelegateAssigner {
    public static void assign(ReportBottomSheetDialog dialog, EventSink eventSink) {
        dialog.analytics = eventSink;
    }
}
