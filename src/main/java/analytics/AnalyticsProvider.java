/*
 * Lazily creates one shared Firebase Analytics instance from the default app's context and returns
 * that same instance on every call, whatever receiver is passed in.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.Firebase;
import com.google.firebase.FirebaseKt;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsProvider {
    private static volatile FirebaseAnalytics analyticsInstance;
    private static final Object analyticsLock = new Object();

    public static final FirebaseAnalytics getAnalytics(Firebase receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        if (analyticsInstance == null) {
            // Double-checked locking: volatile keeps the first check cheap, and the second check
            // inside the lock stops two threads from both creating an instance.
            synchronized (analyticsLock) {
                if (analyticsInstance == null) {
                    analyticsInstance = FirebaseAnalytics.getInstance(FirebaseKt.getApp(Firebase.INSTANCE).getApplicationContext());
                }
            }
        }
        FirebaseAnalytics analytics = analyticsInstance;
        Intrinsics.checkNotNull(analytics);
        return analytics;
    }
}
