/*
 * Reads and writes AnswerDetailList as a JSON object that holds one required array,
 * mainQuestionAnswers, whose entries go through the AnswerDetailDto list adapter. Any other keys
 * are skipped on read.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class AnswerDetailListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnswerDetailList>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("mainQuestionAnswers")

    /**
     * Each element is decoded by the adapter Moshi holds for AnswerDetailDto, so the required ids
     * are checked for every entry.
     */
    private val listOfAnswerDetailDtoAdapter: JsonAdapter<List<AnswerDetailDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AnswerDetailDto::class.java),
                emptySet(), "mainQuestionAnswers")

    override fun fromJson(reader: JsonReader): AnswerDetailList {
        var mainQuestionAnswers: List<AnswerDetailDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The list adapter returns null for a JSON null, which is rejected here; an empty
                // array is accepted and gives an empty list.
                0 -> mainQuestionAnswers =
                        listOfAnswerDetailDtoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("mainQuestionAnswers",
                        "mainQuestionAnswers", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appears, missingProperty reports it after the object closes, so {}
        // fails while {"mainQuestionAnswers":[]} succeeds.
        return AnswerDetailList(
                mainQuestionAnswers = mainQuestionAnswers ?: throw Util.missingProperty("mainQuestionAnswers",
                        "mainQuestionAnswers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnswerDetailList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mainQuestionAnswers")
        listOfAnswerDetailDtoAdapter.toJson(writer, value_.mainQuestionAnswers)
        writer.endObject()
    }

    /**
     * 38 equals the length of the text: 21 for the prefix, 16 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AnswerDetailList").append(')')
    }
}
