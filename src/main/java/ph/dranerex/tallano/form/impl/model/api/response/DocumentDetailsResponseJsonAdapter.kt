/*
 * Converts DocumentDetailsResponse to and from JSON with Moshi. fromJson walks the object key by
 * key, matches each name against options and hands the value to the adapter for its type; those
 * adapters are fetched once from the Moshi passed in. Unknown keys are skipped, and a repeated key
 * keeps its last value. Required strings and isPrimary throw at once if given as JSON null, and
 * absent required strings throw after the object closes. Whether isPrimary was seen decides
 * between the plain constructor and the Kotlin default-arguments constructor, which is found by
 * reflection once and kept in constructorRef. toJson emits the fields in a fixed order.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.time.LocalDate

class DocumentDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentDetailsResponse>() {
    /**
     * Key order fixes the indices that selectName returns, so the when branches in fromJson must
     * stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code",
        "name", "value", "fileId", "type", "expirationDate", "isPrimary")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    /**
     * Moshi has no built-in java.time adapter, so this lookup needs one registered on the Moshi
     * given to the constructor.
     */
    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(LocalDate::class.java, emptySet(), "expirationDate")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isPrimary")

    @Volatile
    private var constructorRef: Constructor<DocumentDetailsResponse>? = null

    override fun fromJson(reader: JsonReader): DocumentDetailsResponse {
        var id: String? = null
        var code: String? = null
        var name: String? = null
        var value: String? = null
        var fileId: String? = null
        var type: String? = null
        var expirationDate: LocalDate? = null
        var isPrimary: Boolean = false
        // Bit 7 set means isPrimary was absent and takes its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a name outside options; both the name and its
                    // whole value, nested or not, are consumed.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code",
                        reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                        reader)
                }
                3 -> {
                    value = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    fileId = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                        reader)
                }
                6 -> {
                    expirationDate = nullableLocalDateAdapter.fromJson(reader)
                }
                7 -> {
                    isPrimary = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isPrimary",
                        "isPrimary", reader)
                    // Clearing bit 7 marks isPrimary as supplied: starting from -1, the mask
                    // becomes 0xffffff7f, which is -129.
                    mask = mask and 0xffffff7f.toInt()
                }
                else -> {
                }
            }
        }

        reader.endObject()
        // Equal only when isPrimary was present, so every argument is known and the ordinary
        // constructor is enough.
        if (mask == 0xffffff7f.toInt()) {
            val id = id ?: throw missingProperty("id", "id", reader)
            val code = code ?: throw missingProperty("code", "code", reader)
            val name = name ?: throw missingProperty("name", "name", reader)
            val type = type ?: throw missingProperty("type", "type", reader)

            return DocumentDetailsResponse(id, code, name, value, fileId, type, expirationDate,
                isPrimary)
        } else {
            var localConstructor: Constructor<DocumentDetailsResponse>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter list mirrors the declared fields, then adds the Int mask and the
                // marker type that Kotlin appends for default arguments.
                localConstructor = DocumentDetailsResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    LocalDate::class.java,
                    Boolean::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }

            // Bit 7 set in the mask makes the constructor ignore the false passed here and apply
            // the declared default; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                code ?: throw missingProperty("code", "code", reader),
                name ?: throw missingProperty("name", "name", reader),
                value,
                fileId,
                type ?: throw missingProperty("type", "type", reader),
                expirationDate,
                isPrimary, mask, null)
        }
    }

    /**
     * Null input throws instead of being written as JSON null; the nullable document fields go
     * through the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: DocumentDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("fileId")
        nullableStringAdapter.toJson(writer, value_.fileId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("expirationDate")
        nullableLocalDateAdapter.toJson(writer, value_.expirationDate)
        writer.name("isPrimary")
        booleanAdapter.toJson(writer, value_.isPrimary)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DocumentDetailsResponse)"
}
