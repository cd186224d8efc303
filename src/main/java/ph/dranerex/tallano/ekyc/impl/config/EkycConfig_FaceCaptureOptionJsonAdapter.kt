/*
 * Maps EkycConfig.FaceCaptureOption to and from a JSON object with a boolean flag, two numeric
 * thresholds and a nested eyeDistanceRatio object. fromJson walks the object once, placing each
 * recognised value in a nullable local and skipping other keys, then, after closing the object,
 * requires all four before calling the constructor. toJson writes the same four keys in a fixed
 * order, reusing one Double adapter for both thresholds and handing the nested object to the
 * EyeDistanceRatio adapter.
 */
package ph.dranerex.tallano.ekyc.impl.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EkycConfig_FaceCaptureOptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<EkycConfig.FaceCaptureOption>() {
    /**
     * Each name's position here is the index that selectName returns, matched by branches 0 to 3
     * in fromJson, so the list and the branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "isCheckAnimationEnabled", "passiveLivenessQualityThreshold",
            "lightScoreThreshold", "eyeDistanceRatio"
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isCheckAnimationEnabled")

    /**
     * Shared by passiveLivenessQualityThreshold and lightScoreThreshold, both when reading and
     * when writing.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "passiveLivenessQualityThreshold")

    private val eyeDistanceRatioAdapter: JsonAdapter<EkycConfig.EyeDistanceRatio> = moshi.adapter(EkycConfig.EyeDistanceRatio::class.javaObjectType,
        emptySet(), "eyeDistanceRatio")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"EkycConfig.FaceCaptureOption"})"
    }

    override fun fromJson(reader: JsonReader): EkycConfig.FaceCaptureOption {
        var isCheckAnimationEnabled: Boolean? = null
        var passiveLivenessQualityThreshold: Double? = null
        var lightScoreThreshold: Double? = null
        var eyeDistanceRatio: EkycConfig.EyeDistanceRatio? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unlisted keys return -1; a repeated key keeps its last value because each branch
            // reassigns its local.
            when (reader.selectName(options)) {
                // Explicit nulls throw right away, while absent keys are caught only when the
                // result is built.
                0 -> isCheckAnimationEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isCheckAnimationEnabled", "isCheckAnimationEnabled", reader
                )

                1 -> passiveLivenessQualityThreshold = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "passiveLivenessQualityThreshold", "passiveLivenessQualityThreshold", reader)
                2 -> lightScoreThreshold = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lightScoreThreshold", "lightScoreThreshold", reader)
                // The whole nested object is consumed by eyeDistanceRatioAdapter before the loop
                // moves on to the next key.
                3 -> eyeDistanceRatio = eyeDistanceRatioAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "eyeDistanceRatio", "eyeDistanceRatio", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are checked in order, so an object holding only isCheckAnimationEnabled
        // fails naming passiveLivenessQualityThreshold.
        var result = EkycConfig.FaceCaptureOption(
            isCheckAnimationEnabled = isCheckAnimationEnabled ?: throw Util.missingProperty(
                "isCheckAnimationEnabled", "isCheckAnimationEnabled", reader),
            passiveLivenessQualityThreshold = passiveLivenessQualityThreshold ?: throw Util.missingProperty(
                "passiveLivenessQualityThreshold", "passiveLivenessQualityThreshold", reader),
            lightScoreThreshold = lightScoreThreshold ?: throw Util.missingProperty(
                "lightScoreThreshold", "lightScoreThreshold", reader),
            eyeDistanceRatio = eyeDistanceRatio ?: throw Util.missingProperty(
                "eyeDistanceRatio", "eyeDistanceRatio", reader))
        return result
    }

    override fun toJson(writer: JsonWriter, value: EkycConfig.FaceCaptureOption?) {
        // Null is refused; a nullable field must use a nullSafe wrapper around this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isCheckAnimationEnabled")
        booleanAdapter.toJson(writer, value.isCheckAnimationEnabled)
        writer.name("passiveLivenessQualityThreshold")
        doubleAdapter.toJson(writer, value.passiveLivenessQualityThreshold)
        writer.name("lightScoreThreshold")
        doubleAdapter.toJson(writer, value.lightScoreThreshold)
        writer.name("eyeDistanceRatio")
        eyeDistanceRatioAdapter.toJson(writer, value.eyeDistanceRatio)
        writer.endObject()
    }
}
