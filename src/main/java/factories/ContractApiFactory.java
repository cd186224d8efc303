package factories;

import M9.DxKh;
import M9.XyVZ;

import retrofit2.Retrofit;

import api.ContractApi;

public final class ContractApiFactory implements DxKh {
    
    /**
     * Static provider that passes the ApiServices binder through XyVZ.GYOc before returning it.
     */
    public static ContractApi provide(Retrofit frame) {
        ContractApi binder = ApiServices.INSTANCE.provideContractApi(frame);
        return XyVZ.GYOc(binder);
    }
}
