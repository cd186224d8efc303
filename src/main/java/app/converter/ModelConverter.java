package app.converter;

import M9.DxKh;
import M9.XyVZ;

import app.chat.data.ConvertedModel;

import app.frame.RawFrame;

public final class ModelConverter implements DxKh {
    /**
     * Runs the shared factory's conversion, then passes the result through XyVZ.GYOc.
     */
    public static ConvertedModel convert(RawFrame rawFrame) {
        return XyVZ.GYOc(RetrofitServiceHolder.factory.convert(rawFrame));
    }
}
