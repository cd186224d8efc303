/*
 * Reads and writes ErrorResponse as a JSON object with optional keys responseCode, error and
 * message, all through one nullable string adapter. fromJson records in a bit mask which keys
 * appeared. When all three appear it calls the constructor directly; otherwise it calls the Kotlin
 * defaults constructor by reflection, so absent fields take their declared defaults. That
 * reflected constructor is looked up once and then cached.
 */
package ph.dranerex.tallano.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("responseCode",
        "error",
        "message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "responseCode")

    /**
     * Cached defaults constructor. It is volatile so a value stored by one thread is seen by
     * others, though concurrent first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<ErrorResponse>? = null

    override fun fromJson(reader: JsonReader): ErrorResponse {
        var responseCode: String? = null
        var error: String? = null
        var message: String? = null

        reader.beginObject()
        // All bits start set, and each key read clears its bit (responseCode bit 0, error bit 1,
        // message bit 2). A bit still set means that field takes its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    responseCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, meaning every key was seen. Example:
        // only error present gives mask -3, with bits 0 and 2 still set, so the defaults
        // constructor fills responseCode and message.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ErrorResponse(
                    responseCode = responseCode,
                    error = error,
                    message = message
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ErrorResponse> = this.constructorRef ?:
            ErrorResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
            // Arguments are the three fields followed by the mask and a null marker, matching the
            // signature looked up above.
            localConstructor.newInstance(
                    responseCode,
                    error,
                    message,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("responseCode")
        nullableStringAdapter.toJson(writer, value_.responseCode)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
    }
}
