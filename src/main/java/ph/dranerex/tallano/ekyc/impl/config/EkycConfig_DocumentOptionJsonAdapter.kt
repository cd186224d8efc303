/*
 * Converts EkycConfig.DocumentOption to and from a JSON object with the keys ocrMode,
 * ocrPrefillTimeSeconds and eyeDistanceRatio, handing each value to an adapter obtained from the
 * Moshi instance passed to the constructor. Reading walks the object's names once, stores each
 * recognised value in a nullable local and builds the option only after the object is closed and
 * all three values have been seen. Writing emits the three keys in a fixed order and passes the
 * nested ratio object to the EyeDistanceRatio adapter.
 */
package ph.dranerex.tallano.ekyc.impl.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ph.dranerex.tallano.ekyc.impl.model.presentation.OcrMode

class EkycConfig_DocumentOptionJsonAdapter(moshi: Moshi) : JsonAdapter<EkycConfig.DocumentOption>() {
    /**
     * selectName returns a matched name's position in this list, so this order must match the 0, 1
     * and 2 branches in fromJson; reordering one without the other would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ocrMode", "ocrPrefillTimeSeconds", "eyeDistanceRatio")

    private val ocrModeAdapter: JsonAdapter<OcrMode> = moshi.adapter(
        OcrMode::class.java, emptySet(), "ocrMode"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "ocrPrefillTimeSeconds"
    )

    private val eyeDistanceRatioAdapter: JsonAdapter<EkycConfig.EyeDistanceRatio> = moshi.adapter(
        EkycConfig.EyeDistanceRatio::class.java, emptySet(), "eyeDistanceRatio"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"EkycConfig.DocumentOption"})"
    }

    override fun fromJson(reader: JsonReader): EkycConfig.DocumentOption {
        var ocrMode: OcrMode? = null
        var ocrPrefillTimeSeconds: Int? = null
        var eyeDistanceRatio: EkycConfig.EyeDistanceRatio? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, because each branch simply reassigns
            // its local; any name not in options yields -1.
            when (reader.selectName(options)) {
                // An explicit JSON null for a field is rejected at once instead of being treated
                // as absent.
                0 -> ocrMode = ocrModeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "ocrMode", "ocrMode", reader
                )

                1 -> ocrPrefillTimeSeconds =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ocrPrefillTimeSeconds", "ocrPrefillTimeSeconds", reader
                    )

                2 -> eyeDistanceRatio =
                    eyeDistanceRatioAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "eyeDistanceRatio", "eyeDistanceRatio", reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject, and in argument order: an object holding only
        // ocrMode fails here naming ocrPrefillTimeSeconds.
        var result = EkycConfig.DocumentOption(
            ocrMode = ocrMode ?: throw Util.missingProperty("ocrMode", "ocrMode", reader),
            ocrPrefillTimeSeconds = ocrPrefillTimeSeconds ?: throw Util.missingProperty(
                "ocrPrefillTimeSeconds", "ocrPrefillTimeSeconds", reader
            ),
            eyeDistanceRatio = eyeDistanceRatio ?: throw Util.missingProperty(
                "eyeDistanceRatio", "eyeDistanceRatio", reader
            ),
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: EkycConfig.DocumentOption?) {
        // This adapter refuses a null value, so a nullable DocumentOption must go through a
        // nullSafe wrapper, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ocrMode")
        ocrModeAdapter.toJson(writer, value.ocrMode)
        writer.name("ocrPrefillTimeSeconds")
        intAdapter.toJson(writer, value.ocrPrefillTimeSeconds)
        writer.name("eyeDistanceRatio")
        eyeDistanceRatioAdapter.toJson(writer, value.eyeDistanceRatio)
        writer.endObject()
    }
}
