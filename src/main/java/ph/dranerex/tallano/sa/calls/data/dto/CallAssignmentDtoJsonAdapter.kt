/*
 * Converts CallAssignmentDto to and from a JSON object, handing each field to an adapter taken
 * from the Moshi instance at construction. Reading matches each key against options and skips
 * unknown keys. It gathers values in nullable locals, so a JSON null or an absent key throws
 * before the object is built. Writing always emits all four keys in one fixed order. One
 * intAdapter serves both count fields.
 */
package ph.dranerex.tallano.sa.calls.data.dto

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [CallAssignmentDto].
 *
 * @property options the reader options.
 * @property listOfCallAssignmentItemDtoAdapter the adapter for [CallAssignmentDto.callAssignmentList].
 * @property intAdapter the adapter for [CallAssignmentDto.countCallsAssigned],
 * [CallAssignmentDto.countCallsUpdated].
 * @property configValuesDtoAdapter the adapter for [CallAssignmentDto.configValuesDto].
 */
public class CallAssignmentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CallAssignmentDto>() {

    /**
     * Order matters: selectName returns the index of the matched key here, and that index picks the 0 to
     * 3 branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "list",
        "countCallsAssigned",
        "countCallsUpdated",
        "configValues"
    )

    /**
     * MutableList::class.java is java.util.List at runtime, so this lookup matches the List field
     * type. The last argument is a field name that Moshi uses only in its error messages.
     */
    private val listOfCallAssignmentItemDtoAdapter: JsonAdapter<List<CallAssignmentItemDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                CallAssignmentItemDto::class.java
            ),
            emptySet(),
            "callAssignmentList"
        )

    /**
     * javaPrimitiveType yields int.class here; the !! cannot fail, because Int has a primitive
     * form.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "countCallsAssigned")

    private val configValuesDtoAdapter: JsonAdapter<ConfigValuesDto> =
        moshi.adapter(ConfigValuesDto::class.java, emptySet(), "configValuesDto")

    /**
     * The capacity 39 is the exact result length: "GeneratedJsonAdapter(" is 21 characters,
     * "CallAssignmentDto" is 17 and ")" is 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("CallAssignmentDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CallAssignmentDto {
        // Each local starts null, so a null after the loop means its key never appeared. A
        // repeated key overwrites the earlier value, so the last one wins.
        var callAssignmentList: List<CallAssignmentItemDto>? = null
        var countCallsAssigned: Int? = null
        var countCallsUpdated: Int? = null
        var configValuesDto: ConfigValuesDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value, however deeply nested, must be
                    // consumed so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present but holds JSON null fails here, apart from the missing-key
                // check after the loop. For example, {"list": null} throws at this point, while {}
                // throws at construction.
                0 -> callAssignmentList = listOfCallAssignmentItemDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "callAssignmentList",
                        "list",
                        reader
                    )
                1 -> countCallsAssigned = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "countCallsAssigned",
                        "countCallsAssigned",
                        reader
                    )
                2 -> countCallsUpdated = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "countCallsUpdated",
                        "countCallsUpdated",
                        reader
                    )
                3 -> configValuesDto = configValuesDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("configValuesDto", "configValues", reader)
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object.
        reader.endObject()
        // Each elvis turns a still-null local into a missing-property error that names both the
        // Kotlin property and its JSON key, so all four keys are required.
        return CallAssignmentDto(
            callAssignmentList = callAssignmentList
                ?: throw Util.missingProperty("callAssignmentList", "list", reader),
            countCallsAssigned = countCallsAssigned
                ?: throw Util.missingProperty(
                    "countCallsAssigned",
                    "countCallsAssigned",
                    reader
                ),
            countCallsUpdated = countCallsUpdated
                ?: throw Util.missingProperty(
                    "countCallsUpdated",
                    "countCallsUpdated",
                    reader
                ),
            configValuesDto = configValuesDto
                ?: throw Util.missingProperty("configValuesDto", "configValues", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CallAssignmentDto?) {
        // A null DTO is rejected rather than written as JSON null; wrapping with nullSafe() is the
        // way to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key names come from the @Json annotations, not the Kotlin property names, and match the
        // options used when reading.
        writer.beginObject()
        writer.name("list")
        listOfCallAssignmentItemDtoAdapter.toJson(writer, value.callAssignmentList)
        writer.name("countCallsAssigned")
        intAdapter.toJson(writer, value.countCallsAssigned)
        writer.name("countCallsUpdated")
        intAdapter.toJson(writer, value.countCallsUpdated)
        writer.name("configValues")
        configValuesDtoAdapter.toJson(writer, value.configValuesDto)
        writer.endObject()
    }
}
