/*
 * Supplies a PosPerformanceApi created from the given Retrofit through ApiServices. A null result
 * fails with NullPointerException instead of being returned.
 */
package factories;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import app.dsm.api.PosPerformanceApi;

public final class PosPerformanceApiFactory {
    
    public static PosPerformanceApi provide(Retrofit frame) {
        PosPerformanceApi binder = ApiServices.Companion.createPosPerformanceApi(frame);
        return Preconditions.checkNotNullFromProvides(binder);
    }
}
