/*
 * Builds an AuditApi from a Retrofit instance through FrameConverter, and throws if the result is
 * null.
 */
package app.convert2;

import audit2.AuditApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ModelConverter {
    public static AuditApi convert(Retrofit frame) {
        return Preconditions.checkNotNullFromProvides(FrameConverter.converter.convert(frame));
    }
}
