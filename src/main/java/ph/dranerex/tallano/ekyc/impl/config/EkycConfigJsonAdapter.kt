/*
 * Converts EkycConfig to and from JSON with Moshi, handing each section to the adapter Moshi
 * supplies for its type. Reading records which keys appeared in a bit mask. When both keys appear
 * it calls the primary constructor; otherwise it looks up the default-arguments constructor by
 * reflection once, caches it, and lets the mask choose which arguments take their defaults.
 * Writing always emits both sections.
 */
package ph.dranerex.tallano.ekyc.impl.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EkycConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EkycConfig>() {

    /**
     * The order of names here fixes the selectName results 0 and 1 that fromJson switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("faceCaptureOptions", "documentOptions")

    private val faceCaptureOptionAdapter: JsonAdapter<EkycConfig.FaceCaptureOption> =
        moshi.adapter<EkycConfig.FaceCaptureOption>(
            EkycConfig.FaceCaptureOption::class.java, emptySet(), "faceCaptureOptions"
        )
    private val documentOptionAdapter: JsonAdapter<EkycConfig.DocumentOption> =
        moshi.adapter<EkycConfig.DocumentOption>(
            EkycConfig.DocumentOption::class.java, emptySet(), "documentOptions"
        )

    /**
     * Cached reflective constructor; volatile so other threads see it, and a race between threads
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EkycConfig>? = null

    override fun fromJson(reader: JsonReader): EkycConfig {
        var faceCaptureOptions: EkycConfig.FaceCaptureOption? = null
        var documentOptions: EkycConfig.DocumentOption? = null
        // A set bit means that argument is still missing: the mask starts as all ones, and reading
        // a key clears bit 0 for faceCaptureOptions or bit 1 for documentOptions.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    faceCaptureOptions = this.faceCaptureOptionAdapter.fromJson(reader)
                    // An explicit JSON null is rejected rather than defaulted; a repeated key
                    // simply overwrites the earlier value.
                    if (faceCaptureOptions == null) {
                        throw Util.unexpectedNull(
                            "faceCaptureOptions",
                            "faceCaptureOptions",
                            reader
                        )
                    }
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    documentOptions = this.documentOptionAdapter.fromJson(reader)
                    if (documentOptions == null) {
                        throw Util.unexpectedNull(
                            "documentOptions",
                            "documentOptions",
                            reader
                        )
                    }
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked example: with both keys present the mask is -1 & ~1 & ~2 = -4; with only
        // documentOptions it is -3, which keeps bit 0 set so faceCaptureOptions takes its default.
        return if (mask0 == -4) {
            // These casts cannot fail, because a mask of -4 means both values were read and are
            // non-null.
            EkycConfig(
                faceCaptureOptions as EkycConfig.FaceCaptureOption,
                documentOptions as EkycConfig.DocumentOption
            )
        } else {
            // Missing properties: use the default-arguments constructor so defaults apply
            val localConstructor: Constructor<EkycConfig> =
                this.constructorRef ?: EkycConfig::class.java.getDeclaredConstructor(
                    EkycConfig.FaceCaptureOption::class.java,
                    EkycConfig.DocumentOption::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // A missing argument is passed as null and replaced by its default wherever its mask
            // bit is still set; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                faceCaptureOptions,
                documentOptions,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EkycConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("faceCaptureOptions")
        this.faceCaptureOptionAdapter.toJson(writer, value_.faceCaptureOptions)
        writer.name("documentOptions")
        this.documentOptionAdapter.toJson(writer, value_.documentOptions)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("EkycConfig").append(')')
    }
}
