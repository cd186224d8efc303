package app.convert2;

import audit2.AuditApi;

import app.inject.factory.BinderProvider;
import app.inject.factory.ConverterUtils;

import app.frame.RawFrame;

public final class ModelConverter implements BinderProvider {
    /**
     * Static, so it needs no instance despite implementing BinderProvider. The result is
     * FrameConverter's output wrapped by ConverterUtils.
     */
    public static AuditApi convert(RawFrame frame) {
        return ConverterUtils.wrap(FrameConverter.converter.convert(frame));
    }
}
