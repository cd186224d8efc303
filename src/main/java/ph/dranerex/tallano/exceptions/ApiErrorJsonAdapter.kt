/*
 * Converts ApiError to and from JSON with Moshi. fromJson walks the object once, sending each
 * known key to a shared delegate adapter and clearing that key's bit in mask0. It then builds
 * ApiError through the primary constructor when all six keys appeared. Otherwise it uses the
 * default-arguments constructor, which is looked up by reflection once and cached in
 * constructorRef. Unknown keys are skipped, and toJson writes the six properties back in a fixed
 * order.
 */
package ph.dranerex.tallano.exceptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiError>() {
    /**
     * selectName returns a name's index in this list, so this order must match the when branches 0
     * to 5 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("responseCode", "code", "title",
            "message", "data", "errors")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "responseCode")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "data")

    private val nullableListOfErrorMessageAdapter: JsonAdapter<List<ErrorMessage?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ErrorMessage::class.java),
            emptySet(), "errors")

    /**
     * Caches the reflective constructor. Two threads may both look it up, which only repeats the
     * work because they store equal constructors.
     */
    @Volatile
    private var constructorRef: Constructor<ApiError>? = null

    override fun fromJson(reader: JsonReader): ApiError {
        var responseCode: String? = null
        var code: String? = null
        var title: String? = null
        var message: String? = null
        var data: Any? = null
        var errors: List<ErrorMessage?>? = null
        // Starts with every bit set, and each property read clears its own bit, from responseCode
        // at bit 0 to errors at bit 5. A set bit therefore means the key was absent. A key present
        // with a JSON null still clears its bit.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    responseCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    data = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    errors = nullableListOfErrorMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the loop would be left on
                    // the unread value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six properties were read, so the primary constructor can be used directly.
        return if (mask0 == 0xffffffc0.toInt()) {
            ApiError(
                    responseCode = responseCode,
                    code = code,
                    title = title,
                    message = message,
                    data = data,
                    errors = errors
            )
        } else {
            // Example: a body with only message and errors gives mask0 = -1 and ~0x08 and ~0x20 =
            // 0xffffffd7, which is not 0xffffffc0. The set low bits 0, 1, 2 and 4 then select the
            // defaults for responseCode, code, title and data. Every ApiError default is null, so
            // the result holds the same values as the reader produced.
            val localConstructorRef = constructorRef
            val constructorToUse:
                Constructor<ApiError>
            if (localConstructorRef == null) {
                // The parameters are the six properties, then the Int mask, then a marker
                // parameter that is passed as null below.
                constructorToUse = ApiError::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java, Any::class.java,
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorToUse
            } else {
                constructorToUse = localConstructorRef
            }
            constructorToUse.newInstance(
                    responseCode,
                    code,
                    title,
                    message,
                    data,
                    errors,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("responseCode")
        nullableStringAdapter.toJson(writer, value.responseCode)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("data")
        nullableAnyAdapter.toJson(writer, value.data)
        writer.name("errors")
        nullableListOfErrorMessageAdapter.toJson(writer, value.errors)
        writer.endObject()
    }

    /**
     * 30 is the exact length of GeneratedJsonAdapter(ApiError).
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ApiError").append(')')
    }
}
