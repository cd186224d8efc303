/*
 * Thin wrappers over android.os.Trace; each beginSection needs a matching endSection on the same
 * thread.
 */
package app.tracing;

import android.os.Trace;

public final class TraceSections {

    public static void beginSection(String sectionName) {
        Trace.beginSection(sectionName);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
