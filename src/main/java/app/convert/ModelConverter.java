/*
 * Builds the profile status API service from a Retrofit instance, throwing at once if the holder's
 * factory returns null.
 */
package app.convert;

import dagger.internal.Preconditions;

import chat.status.ProfileStatusService;

import retrofit2.Retrofit;

public final class ModelConverter {
    public static ProfileStatusService convert(Retrofit raw) {
        return Preconditions.checkNotNullFromProvides(
                ApiServiceHolder.Companion.createService(raw)
        );
    }
}
