/*
 * Supplies a ContractApi built from the given Retrofit through ApiServices, turning a null result
 * into NullPointerException.
 */
package factories;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import api.ContractApi;

public final class ContractApiFactory {
    
    public static ContractApi provide(Retrofit frame) {
        ContractApi binder = ApiServices.Companion.createContractApi(frame);
        return Preconditions.checkNotNullFromProvides(binder);
    }
}
