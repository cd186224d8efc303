/*
 * Reads and writes EkycConfig.EyeDistanceRatio as a JSON object of two numbers, min and max, both
 * handled by one Double adapter from Moshi.
 */
package ph.dranerex.tallano.ekyc.impl.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EkycConfig_EyeDistanceRatioJsonAdapter(moshi: Moshi) :
    JsonAdapter<EkycConfig.EyeDistanceRatio>() {
    /**
     * selectName returns index 0 for min and 1 for max, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "min")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"EkycConfig.EyeDistanceRatio"})"
    }

    override fun fromJson(reader: JsonReader): EkycConfig.EyeDistanceRatio {
        var min: Double? = null
        var max: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null for either bound is rejected, and the two bounds are read independently
                // without being compared with each other.
                0 -> min = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
                1 -> max = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required: an object such as {"min":0.5} is fully consumed and then fails
        // here on max.
        var result = EkycConfig.EyeDistanceRatio(
            min = min ?: throw Util.missingProperty("min", "min", reader),
            max = max ?: throw Util.missingProperty("max", "max", reader))
        return result
    }

    override fun toJson(writer: JsonWriter, value: EkycConfig.EyeDistanceRatio?) {
        // Writing null is refused instead of producing a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min")
        doubleAdapter.toJson(writer, value.min)
        writer.name("max")
        doubleAdapter.toJson(writer, value.max)
        writer.endObject()
    }
}
