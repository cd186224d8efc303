package app.convert;

import di.BinderProvider;
import di.ConverterUtils;

import chat.status.ProfileStatusService;

import frame.RawFrame;

public final class ModelConverter implements BinderProvider {
    /**
     * Static, so it needs no BinderProvider instance.
     */
    public static ProfileStatusService convert(RawFrame raw) {
        return ConverterUtils.toService(
                ApiServiceHolder.FACTORY.create(raw)
        );
    }
}
