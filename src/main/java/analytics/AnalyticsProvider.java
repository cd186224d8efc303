package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import q6.PByy;
import q6.uACK;

import ra.ZqYy;

public final class AnalyticsProvider {
    private static volatile FirebaseAnalytics analyticsInstance;
    private static final Object analyticsLock = new Object();

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the lock makes creation happen once.
     */
    public static final FirebaseAnalytics getAnalytics(PByy receiver) {
        ZqYy.PuJo(receiver, "<this>");
        if (analyticsInstance == null) {
            synchronized (analyticsLock) {
                if (analyticsInstance == null) {
                    analyticsInstance = FirebaseAnalytics.getInstance(uACK.HpxH(PByy.HpxH).BvLr());
                }
            }
        }
        // A single read of the volatile field into a local, so the value checked is the value
        // returned.
        FirebaseAnalytics analytics = analyticsInstance;
        ZqYy.TnHp(analytics);
        return analytics;
    }
}
