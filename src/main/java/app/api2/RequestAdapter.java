package app.api2;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import aup.repository.AupService;

public final class RequestAdapter {

    /**
     * Provides the service created by {@link ServiceFactory}.
     */
    public static AupService wrapRequest(Retrofit retrofitClient) {
        // Callers receive the result of Preconditions.checkNotNullFromProvides applied to this service, not the service itself.
        AupService apiService = ServiceFactory.factory.provideService(retrofitClient);

        AupService controllerService = Preconditions.checkNotNullFromProvides(apiService);

        return controllerService;
    }

}
