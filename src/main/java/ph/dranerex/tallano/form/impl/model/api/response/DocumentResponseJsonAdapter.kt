/*
 * Converts DocumentResponse to and from a JSON object with six fixed keys, using String, nullable
 * String and Boolean adapters taken from the supplied Moshi instance. Reading collects each key
 * into a local. It then builds the object through the primary constructor, or, when the isPrimary
 * key was absent, through a defaults constructor that is found by reflection and cached for later
 * calls. Writing emits all six keys in a fixed order.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Class for serializing/deserializing instances of [DocumentResponse]
 */
internal class DocumentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentResponse>() {
    /**
     * The position of each key in this list is the index selectName returns in fromJson, so
     * reordering keys means renumbering the when branches.
     */
    private val options = JsonReader.Options.of(
        "id",
        "code",
        "name",
        "value",
        "fileId",
        "isPrimary"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "value")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isPrimary")

    /**
     * Holds the defaults constructor after its first lookup; the volatile write makes it visible
     * to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DocumentResponse>? = null

    override fun fromJson(reader: JsonReader): DocumentResponse {
        var id: String? = null
        var code: String? = null
        var name: String? = null
        var value: String? = null
        var fileId: String? = null
        // Starts as a placeholder rather than null, because when the key is absent its mask bit
        // tells the defaults constructor to ignore this argument.
        var isPrimary: Boolean? = false

        reader.beginObject()
        // Each set bit marks a constructor parameter whose default should be used; all bits start
        // set, and only bit 5, the sixth parameter isPrimary, is ever cleared.
        var mask = -1
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key, whose name
            // and value are then skipped; a repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }
                3 -> {
                    value = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    fileId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fileId", "fileId", reader)
                }
                5 -> {
                    isPrimary = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPrimary", "isPrimary", reader)
                    // isPrimary was present, so its default-value bit is cleared
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()

        // Every defaulted property was present: the primary constructor can be used directly
        if (mask == 0xffffffdf.toInt()) {
            // Example: with isPrimary present, mask becomes -1 and 0xffffffdf, which is -33 and
            // matches the test; the cast below then holds because a JSON null would already have
            // thrown.
            return DocumentResponse(
                id ?: throw Util.missingProperty("id", "id", reader),
                code ?: throw Util.missingProperty("code", "code", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                value,
                fileId ?: throw Util.missingProperty("fileId", "fileId", reader),
                isPrimary as Boolean
            )
        }

        // Reached when isPrimary was absent and mask is still -1; the constructor takes the six
        // properties plus the mask and a marker, which is passed as null.
        val localConstructor = constructorRef
            ?: DocumentResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            code ?: throw Util.missingProperty("code", "code", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            value,
            fileId ?: throw Util.missingProperty("fileId", "fileId", reader),
            isPrimary,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, serverDocument: DocumentResponse?) {
        if (serverDocument == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, serverDocument.id)
        writer.name("code")
        stringAdapter.toJson(writer, serverDocument.code)
        writer.name("name")
        stringAdapter.toJson(writer, serverDocument.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, serverDocument.value)
        writer.name("fileId")
        stringAdapter.toJson(writer, serverDocument.fileId)
        writer.name("isPrimary")
        booleanAdapter.toJson(writer, serverDocument.isPrimary)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length of the text: 21 for the prefix, 16 for the type name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("DocumentResponse")
        append(')')
    }
}
