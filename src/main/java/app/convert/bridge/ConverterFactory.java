/*
 * Creates the attendance API service from a Retrofit client, throwing if the provider returns
 * null.
 */
package app.convert.bridge;

import dagger.internal.Preconditions;

import attendance.api.AttendanceApi;

import retrofit2.Retrofit;

public final class ConverterFactory {


    public static AttendanceApi convert(Retrofit client) {
        return Preconditions.checkNotNullFromProvides(ApiProvider.Companion.createService(client));
    }
}
