package app.convert2;

import audit2.AuditApi;

import retrofit2.Retrofit;

/**
 * Makes the audit API from the given Retrofit frame; ModelConverter wraps its output.
 */
final class FrameConverter {
    static final FrameConverter converter = new FrameConverter();

    private FrameConverter() {
    }

    AuditApi convert(Retrofit frame) {
        return frame.create(AuditApi.class);
    }
}
