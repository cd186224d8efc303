/*
 * Holds the setup for the face modules: a context, licence bytes, a list of module descriptors and
 * a match threshold. The only way to get one is through the nested Builder, because the
 * constructor is private. The builder rejects a null licence or processor list, but it accepts a
 * null context and passes it through.
 */
package dortelin;

import android.content.Context;

import java.util.Objects;

import java.util.List;

import modules.ModuleInfo;

public final class FaceConfiguration {
    private final Context context;
    private final byte[] licence;
    private final List<ModuleInfo> processors;
    private final double threshold;

    private FaceConfiguration(Context context2, byte[] licence2, List<ModuleInfo> processors2, double threshold2) {
        this.context = context2;
        this.licence = licence2;
        this.processors = processors2;
        this.threshold = threshold2;
    }

    public double getThreshold() {
        return this.threshold;
    }

    public List<ModuleInfo> getProcessors() {
        return this.processors;
    }

    public Context getContext() {
        return this.context;
    }

    public byte[] getLicence() {
        return this.licence;
    }

    public static final class Builder {
        private final Context builderContext;
        private final byte[] builderLicence;
        private final List<ModuleInfo> builderProcessors;
        /**
         * This field is never assigned inside the builder, so build always falls back to the
         * default threshold of 0.06.
         */
        private Double builderThreshold;

        public Builder(Context context, byte[] licence, List<ModuleInfo> processors) {
            this.builderContext = context;
            // A null licence or list fails here with a NullPointerException, before build is ever
            // called.
            this.builderLicence = (byte[]) Objects.requireNonNull(licence);
            this.builderProcessors = (List) Objects.requireNonNull(processors);
        }

        public FaceConfiguration build() {
            return new FaceConfiguration(this.builderContext, this.builderLicence, this.builderProcessors, this.builderThreshold != null ? this.builderThreshold.doubleValue() : 0.06d);
        }
    }
}
