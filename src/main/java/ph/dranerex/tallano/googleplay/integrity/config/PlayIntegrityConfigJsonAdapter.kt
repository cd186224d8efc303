/*
 * Converts PlayIntegrityConfig to and from a JSON object holding one isEnabled field for Moshi.
 * fromJson records in a bit mask which fields were read; when all were, it calls the primary
 * constructor, otherwise the synthetic constructor that fills missing fields with their Kotlin
 * defaults.
 */
package ph.dranerex.tallano.googleplay.integrity.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PlayIntegrityConfigJsonAdapter(moshi: Moshi) : JsonAdapter<PlayIntegrityConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isEnabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isEnabled")

    @Volatile
    private var constructorRef: Constructor<PlayIntegrityConfig>? = null

    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("PlayIntegrityConfig").append(')')
    }

    public override fun fromJson(reader: JsonReader): PlayIntegrityConfig {
        var isEnabled1: Boolean? = false
        // All bits set; reading isEnabled clears bit 0, leaving 0xfffffffe, which is -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // An explicit JSON null fails rather than counting as absent.
                isEnabled1 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
                        "isEnabled", reader)
                mask0 = mask0 and 0xfffffffe.toInt()
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // {"isEnabled":false} gives -2 and takes this branch; {} keeps -1 and falls to the
        // defaults constructor, producing true.
        return if (mask0 == 0xfffffffe.toInt()) {
            PlayIntegrityConfig(
                isEnabled = isEnabled1!!
            )
        } else {
            // The reflective lookup is cached so later partial reads skip it.
            val localConstructor: Constructor<PlayIntegrityConfig> = this.constructorRef ?:
                PlayIntegrityConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The false placeholder is ignored because the mask marks isEnabled as missing; null
            // fills the marker parameter.
            localConstructor.newInstance(
                isEnabled1,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: PlayIntegrityConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.endObject()
    }
}
