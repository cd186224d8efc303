package factories;

import M9.DxKh;
import M9.XyVZ;

import jj.qtdh;

import api.ContractApi;

public final class ContractApiFactory implements DxKh {
    
    /**
     * Static provider that passes the ApiServices binder through XyVZ.GYOc before returning it.
     */
    public static ContractApi provide(qtdh frame) {
        ContractApi binder = ApiServices.INSTANCE.provideContractApi(frame);
        return XyVZ.GYOc(binder);
    }
}
