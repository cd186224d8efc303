/*
 * Converts CaltaLinRequest to and from a JSON object with the keys category, limit and offset,
 * using Moshi's streaming reader and writer. fromJson reads the keys in any order through the
 * shared String and Int adapters, and tracks in a bit mask which defaulted properties arrived.
 * After the object closes, that mask decides between the plain constructor and a reflective
 * constructor that fills in defaults; toJson writes all three keys back in a fixed order.
 */
package ph.dranerex.tallano.dsm.impl.data.dto.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CaltaLinRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CaltaLinRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "category",
        "limit",
        "offset"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "category")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "limit")

    /**
     * Caches the reflective constructor across threads, so the lookup normally happens once; two
     * racing calls at worst both perform it.
     */
    @Volatile
    private var constructorRef: Constructor<CaltaLinRequest>? = null

    override fun fromJson(reader: JsonReader): CaltaLinRequest {
        var category: String? = null
        var limit: Int = 0
        var offset: Int = 0
        // Every bit starts set. Reading limit clears bit 1 and reading offset clears bit 2; bit 0,
        // for category, is never cleared because category has no default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    category = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails at once. An absent key is only reported after
                    // the whole object has been read.
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", reader)
                    }
                }

                1 -> {
                    limit = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("limit", "limit", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    offset = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("offset", "offset", reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both limit and offset were present.
        // Example: a body with only category and offset leaves 0xfffffffb, so bit 1 is still set,
        // the else branch runs and limit becomes 10.
        if (mask0 == 0xfffffff9.toInt()) {
            if (category == null) {
                throw Util.missingProperty("category", "category", reader)
            }
            return CaltaLinRequest(
                category = category,
                limit = limit,
                offset = offset
            )
        } else {
            // Some properties were absent: use the synthetic constructor that applies the defaults
            val localConstructor: Constructor<CaltaLinRequest> = this.constructorRef ?: CaltaLinRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            if (category == null) {
                throw Util.missingProperty("category", "category", reader)
            }
            // The set bits of mask0 tell the constructor which parameters take their defaults, so
            // the zero placeholders for absent keys are ignored; the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                category,
                limit,
                offset,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CaltaLinRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        this.stringAdapter.toJson(writer, value.category)
        writer.name("limit")
        this.intAdapter.toJson(writer, value.limit)
        writer.name("offset")
        this.intAdapter.toJson(writer, value.offset)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CaltaLinRequest)"
}
