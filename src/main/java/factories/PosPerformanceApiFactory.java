package factories;

import M9.DxKh;
import M9.XyVZ;

import retrofit2.Retrofit;

import app.dsm.api.PosPerformanceApi;

public final class PosPerformanceApiFactory implements DxKh {
    
    /**
     * Static provider that passes the ApiServices binder through XyVZ.GYOc before returning it.
     */
    public static PosPerformanceApi provide(Retrofit frame) {
        PosPerformanceApi binder = ApiServices.INSTANCE.providePosPerformanceApi(frame);
        return XyVZ.GYOc(binder);
    }
}
