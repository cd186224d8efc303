/*
 * Typed view over a video capture options bundle. The constructor keeps a yqLW bundle that must
 * hold a video output, and BvLr returns that bundle. Apart from BvLr and tojk, each interface
 * method forwards to a static helper in UmRs, tuIY, aIYN, upjg or epeu, passing this plus any
 * fallback. Three typed getters read the video output, the encoder info finder and the
 * surface-processing flag by the keys declared at the top.
 */
package app.videocapture;

import HpCQ.avBL;
import HpCQ.epeu;

import a.cELx;
import a.uonV;

import android.util.Range;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.ERPy;
import androidx.camera.core.impl.EacQ;
import androidx.camera.core.impl.UmRs;
import androidx.camera.core.impl.aIYN;
import androidx.camera.core.impl.dQUj;
import androidx.camera.core.impl.mxMH;
import androidx.camera.core.impl.rbSY;
import androidx.camera.core.impl.tBqT;
import androidx.camera.core.impl.tuIY;
import androidx.camera.core.impl.upjg;
import androidx.camera.core.impl.yqLW;

import camera.JLXA;
import camera.pqgx;

import java.util.Objects;

import java.util.List;
import java.util.Set;

import sszL.ZWMP;

import t1.ZZMl;

/**
 * Configuration of the video capture use case, backed by an options bundle.
 *
 * @param <T> the type of the video output.
 */
public final class VideoCaptureImpl<T extends JLXA> implements ERPy<pqgx<T>>, tBqT, avBL {
    /**
     * Each key pairs a string id with its value class; the typed getters look values up through
     * these keys.
     */
    public static final mxMH.AiMN<JLXA> VIDEO_OUTPUT_KEY =
            mxMH.AiMN.HpxH("camerax.video.VideoCapture.videoOutput", JLXA.class);
    /**
     * Registered with the raw class, so the generic arguments are not checked at runtime;
     * getVideoEncoderInfoFinder casts the value back.
     */
    public static final mxMH.AiMN<RmkQ.AiMN<cELx, uonV>>
            VIDEO_ENCODER_INFO_FINDER_KEY =
            mxMH.AiMN.HpxH("camerax.video.VideoCapture.videoEncoderInfoFinder",
                    RmkQ.AiMN.class);
    public static final mxMH.AiMN<Boolean>
            FORCE_ENABLE_SURFACE_PROCESSING_KEY =
            mxMH.AiMN.HpxH("camerax.video.VideoCapture.forceEnableSurfaceProcessing",
                    Boolean.class);

    /**
     * Held for the lifetime of the object and returned unchanged by BvLr.
     */
    private final yqLW config;

    /**
     * Creates the configuration from the given options, which must contain the video output.
     *
     * @param config options for this configuration
     */
    public VideoCaptureImpl(@NonNull yqLW config) {
        // Asks the bundle whether it holds VIDEO_OUTPUT_KEY and passes that boolean to ZZMl.HpxH
        // before storing the bundle.
        ZZMl.HpxH(config.BxVA(VIDEO_OUTPUT_KEY));
        this.config = config;
    }

    // The accessors below delegate to the shared default implementations.
    @Override
    public layout.PByy AZsy(layout.PByy fallback) {
        return UmRs.AZsy(this, fallback);
    }

    @Override
    public EacQ AmuC(EacQ fallback) {
        return tuIY.TnHp(this, fallback);
    }

    @Override
    public int BQJc(int fallback) {
        return UmRs.HpxH(this, fallback);
    }

    @Override
    public mxMH BvLr() {
        // The only override that hands out the stored bundle directly rather than going through a
        // helper.
        return config;
    }

    @Override
    public boolean BxVA(mxMH.AiMN key) {
        // Key presence is answered by aIYN.HpxH, not by querying the stored bundle here.
        return aIYN.HpxH(this, key);
    }

    @Override
    public int BzsK(int fallback) {
        return UmRs.TnHp(this, fallback);
    }

    @Override
    public Object FVGv(mxMH.AiMN key, mxMH.PByy priority) {
        return aIYN.PuJo(this, key, priority);
    }

    @Override
    public Object GYOc(mxMH.AiMN key, Object fallback) {
        return aIYN.AZsy(this, key, fallback);
    }

    @Override
    public List GsEb(List list) {
        return UmRs.BxVA(this, list);
    }

    @Override
    public Object HpxH(mxMH.AiMN key) {
        return aIYN.rJNM(this, key);
    }

    @Override
    public int Jvvr() {
        return UmRs.QMKE(this);
    }

    @Override
    public mxMH.PByy LOah(mxMH.AiMN key) {
        return aIYN.Vwfc(this, key);
    }

    @Override
    public Set LPaj(mxMH.AiMN key) {
        return aIYN.GYOc(this, key);
    }

    @Override
    public Range OLXz(Range range) {
        return tuIY.QMKE(this, range);
    }

    /**
     * Returns the configured video encoder info finder.
     */
    @NonNull
    public RmkQ.AiMN<cELx, uonV> getVideoEncoderInfoFinder() {
        // Unchecked cast after a lookup through HpxH; requireNonNull throws NullPointerException
        // when the lookup yields null.
        return (RmkQ.AiMN<cELx, uonV>) Objects.requireNonNull(
                HpxH(
                        VIDEO_ENCODER_INFO_FINDER_KEY));
    }

    @Override
    public int PffB(int fallback) {
        return UmRs.BvLr(this, fallback);
    }

    @Override
    public ZWMP PuJo() {
        return upjg.HpxH(this);
    }

    @Override
    public List QMKE(List list) {
        return UmRs.PuJo(this, list);
    }

    @Override
    public Size TnHp(Size size) {
        return UmRs.GYOc(this, size);
    }

    @Override
    public dQUj.URne UfFS() {
        return tuIY.BxVA(this);
    }

    @Override
    public Set Vwfc() {
        return aIYN.TnHp(this);
    }

    @Override
    public String WIGL() {
        return epeu.HpxH(this);
    }

    @Override
    public boolean Xfgb(boolean fallback) {
        return tuIY.BvLr(this, fallback);
    }

    @Override
    public layout.PByy bHqT() {
        return UmRs.rJNM(this);
    }

    @Override
    public rbSY.URne eNDM(rbSY.URne fallback) {
        return tuIY.HpxH(this, fallback);
    }

    /**
     * Returns the configured video output.
     */
    public T getVideoOutput() {
        // Because of erasure the cast to T is only checked against JLXA, so a stored output of
        // another JLXA subtype fails with ClassCastException only where the caller uses it as T.
        return (T) Objects.requireNonNull(HpxH(VIDEO_OUTPUT_KEY));
    }

    @Override
    public boolean ggJv(boolean fallback) {
        return tuIY.GsEb(this, fallback);
    }

    @Override
    public int hLJV() {
        return tuIY.rJNM(this);
    }

    @Override
    public Size hTzy(Size size) {
        return UmRs.Vwfc(this, size);
    }

    @Override
    public EacQ.DxKh ksMn(EacQ.DxKh fallback) {
        return tuIY.AZsy(this, fallback);
    }

    @Override
    public String ktIx(String fallback) {
        return epeu.BxVA(this, fallback);
    }

    @Override
    public rbSY lnFV(rbSY fallback) {
        return tuIY.Vwfc(this, fallback);
    }

    @Override
    public boolean rMhD() {
        return UmRs.GsEb(this);
    }

    /**
     * Gets whether the surface processing is forced to be enabled.
     */
    public boolean isForceEnableSurfaceProcessing() {
        // False is passed to GYOc as the fallback; requireNonNull guards the unboxing to boolean,
        // which would otherwise throw on null.
        return (Boolean) Objects.requireNonNull(
                GYOc(
                        FORCE_ENABLE_SURFACE_PROCESSING_KEY, false));
    }

    @Override
    public int tojk() {
        // Returns the constant 34 regardless of the bundle's contents.
        return 34;
    }

    @Override
    public void trwD(String prefix, mxMH.URne visitor) {
        // Passes the prefix and visitor straight to aIYN.BxVA together with this configuration.
        aIYN.BxVA(this, prefix, visitor);
    }

    @Override
    public EacQ vkCi() {
        return tuIY.GYOc(this);
    }

    @Override
    public int vmsf() {
        return tuIY.bHqT(this);
    }

    @Override
    public boolean vttP() {
        return upjg.Vwfc(this);
    }

    @Override
    public Size xKWb(Size size) {
        return UmRs.bHqT(this, size);
    }

    @Override
    public int zavA(int fallback) {
        return tuIY.PuJo(this, fallback);
    }
}
