package app.converter;

import dagger.internal.Preconditions;

import app.chat.data.CaltaLinFragmentArgs;

import retrofit2.Retrofit;

public final class ModelConverter {
    /**
     * Runs the shared factory's conversion, then passes the result through Preconditions.checkNotNullFromProvides.
     */
    public static CaltaLinFragmentArgs convert(Retrofit rawFrame) {
        return Preconditions.checkNotNullFromProvides(RetrofitServiceHolder.RetrofitServiceFactory.createService(rawFrame));
    }
}
