/*
 * Converts between JSON objects and AnswerDto with Moshi. fromJson reads the object once, matching
 * each name against the options table and storing the value in a local. It builds the DTO only
 * after the object closes. Because subQuestions holds QuestionDto values whose answers hold
 * AnswerDto values, parsing can move back and forth between this adapter and the question adapter
 * as deep as the JSON nests.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AnswerDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AnswerDto>() {

  /**
   * The position of each name is the branch number that selectName returns in fromJson, so
   * reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "idAnswer", "textAnswer", "subQuestions")

  private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "idAnswer")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "textAnswer")

  private val nullableListOfQuestionDtoAdapter: JsonAdapter<List<QuestionDto>?> =
      moshi.adapter(Types.newParameterizedType(
      List::class.java, QuestionDto::class.java), emptySet(), "subQuestions")

  /**
   * Capacity 31 is the exact length of the result: 21 for the prefix, 9 for AnswerDto and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AnswerDto").append(')') }

  override fun fromJson(reader: JsonReader): AnswerDto {
    var idAnswer: kotlin.Int? = null
    var textAnswer: String? = null
    var subQuestions: List<QuestionDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for idAnswer is rejected here at once. A repeated key overwrites the
          // earlier value.
          idAnswer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "idAnswer", "idAnswer", reader)
        }
        1 -> {
          textAnswer = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          subQuestions = nullableListOfQuestionDtoAdapter.fromJson(reader)
        }
        -1 -> {
          // Names outside the options table are dropped together with their whole value, so extra
          // fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only idAnswer is required, and its absence throws only after the whole object is consumed. A
    // missing textAnswer or subQuestions stays null.
    return AnswerDto(
        idAnswer = idAnswer ?: throw Util.missingProperty("idAnswer", "idAnswer",
            reader),
        textAnswer = textAnswer,
        subQuestions = subQuestions
    )
  }

  override fun toJson(writer: JsonWriter, value_: AnswerDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idAnswer")
    intAdapter.toJson(writer, value_.idAnswer)
    writer.name("textAnswer")
    nullableStringAdapter.toJson(writer, value_.textAnswer)
    writer.name("subQuestions")
    nullableListOfQuestionDtoAdapter.toJson(writer, value_.subQuestions)
    writer.endObject()
  }
}
