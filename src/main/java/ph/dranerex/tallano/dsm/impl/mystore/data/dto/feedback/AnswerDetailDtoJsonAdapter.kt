/*
 * Converts AnswerDetailDto to and from JSON. idQuestion and idAnswer must be present and non-null,
 * while the five other fields may be absent or null. fromJson reads the keys in any order into
 * nullable locals and checks the two required ids only after the object closes. subQuestionAnswers
 * is parsed by a list adapter whose elements are again AnswerDetailDto, so answers can nest to any
 * depth. toJson writes all seven keys in a fixed order.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class AnswerDetailDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnswerDetailDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("idQuestion", "nameSection", "textQuestion", "idAnswer",
            "textAnswer", "textInput", "subQuestionAnswers")

    /**
     * Int::class.java yields the primitive int adapter, so a JSON null for either id is rejected;
     * both ids share this adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "idQuestion")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "nameSection")

    /**
     * Types.newParameterizedType builds the type List<AnswerDetailDto> so Moshi can find an
     * adapter for it, and each element of that list is decoded back through the adapter for
     * AnswerDetailDto.
     */
    private val nullableListOfAnswerDetailDtoAdapter: JsonAdapter<List<AnswerDetailDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AnswerDetailDto::class.java),
                emptySet(), "subQuestionAnswers")

    override fun fromJson(reader: JsonReader): AnswerDetailDto {
        var idQuestion: Int? = null
        var nameSection: String? = null
        var textQuestion: String? = null
        var idAnswer: Int? = null
        var textAnswer: String? = null
        var textInput: String? = null
        var subQuestionAnswers: List<AnswerDetailDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for idQuestion fails at once with a JsonDataException that
                // names the property and the reader's path.
                0 -> idQuestion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idQuestion",
                        "idQuestion", reader)

                1 -> nameSection = nullableStringAdapter.fromJson(reader)
                2 -> textQuestion = nullableStringAdapter.fromJson(reader)
                3 -> idAnswer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idAnswer",
                        "idAnswer", reader)

                4 -> textAnswer = nullableStringAdapter.fromJson(reader)
                5 -> textInput = nullableStringAdapter.fromJson(reader)
                6 -> subQuestionAnswers = nullableListOfAnswerDetailDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required id whose key never appeared is reported here, after endObject, through
        // missingProperty. For example, {"idQuestion":3} fails on idAnswer, while the nullable
        // fields simply stay null.
        return AnswerDetailDto(
                idQuestion = idQuestion ?: throw Util.missingProperty("idQuestion", "idQuestion", reader),
                nameSection = nameSection,
                textQuestion = textQuestion,
                idAnswer = idAnswer ?: throw Util.missingProperty("idAnswer", "idAnswer", reader),
                textAnswer = textAnswer,
                textInput = textInput,
                subQuestionAnswers = subQuestionAnswers
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnswerDetailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idQuestion")
        intAdapter.toJson(writer, value_.idQuestion)
        writer.name("nameSection")
        nullableStringAdapter.toJson(writer, value_.nameSection)
        writer.name("textQuestion")
        nullableStringAdapter.toJson(writer, value_.textQuestion)
        writer.name("idAnswer")
        intAdapter.toJson(writer, value_.idAnswer)
        writer.name("textAnswer")
        nullableStringAdapter.toJson(writer, value_.textAnswer)
        writer.name("textInput")
        nullableStringAdapter.toJson(writer, value_.textInput)
        writer.name("subQuestionAnswers")
        nullableListOfAnswerDetailDtoAdapter.toJson(writer, value_.subQuestionAnswers)
        writer.endObject()
    }

    /**
     * 37 is the exact length of the text: 21 for the prefix, 15 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AnswerDetailDto").append(')')
    }
}
