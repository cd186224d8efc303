/*
 * Converts between JSON and QuestionListDto, whose only field is the required list under the
 * "questions" key. fromJson walks the object once and hands the "questions" value to a list
 * adapter built from Moshi. It skips every other key and checks that the list was seen only after
 * endObject. toJson writes the single key back through the same list adapter.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class QuestionListDtoJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionListDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("questions")

    /**
     * Built once per adapter instance; each element of the MutableList of QuestionDto is parsed by
     * whatever adapter Moshi holds for QuestionDto.
     */
    private val listOfQuestionDtoAdapter: JsonAdapter<List<QuestionDto>> =
            moshi.adapter(
                    Types.newParameterizedType(
                            MutableList::class.java, QuestionDto::class.java
                    ),
                    emptySet(),
                    "questions"
            )

    override fun fromJson(reader: JsonReader): QuestionListDto? {
        var questions: List<QuestionDto>? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "questions": null fails here at once, while an absent key is caught
                // later by missingProperty; if the key repeats, the last list wins.
                0 -> questions = listOfQuestionDtoAdapter.fromJson(reader) ?:
                        throw unexpectedNull("questions", "questions", reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuestionListDto(
                questions = questions ?: throw missingProperty(
                        "questions",
                        "questions",
                        reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: QuestionListDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("questions")
        listOfQuestionDtoAdapter.toJson(writer, value.questions)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length of the label: 21 characters of prefix, 15 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("QuestionListDto").append(')')
    }
}
