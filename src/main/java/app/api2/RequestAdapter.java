package app.api2;

import M9.DxKh;
import M9.XyVZ;

import retrofit2.Retrofit;

import aup.repository.AupService;

public final class RequestAdapter implements DxKh {

    /**
     * Provides the service created by {@link ServiceFactory}.
     */
    public static AupService wrapRequest(Retrofit retrofitClient) {
        // Callers receive the result of XyVZ.GYOc applied to this service, not the service itself.
        AupService apiService = ServiceFactory.factory.provideService(retrofitClient);

        AupService controllerService = XyVZ.GYOc(apiService);

        return controllerService;
    }

}
