/*
 * Converts between JSON objects and QuestionDto with Moshi. fromJson fills six locals by the
 * branch index that selectName returns, then builds the DTO once the object closes, with only
 * idQuestion required. toJson writes the six names in declaration order. The answers field runs
 * through the AnswerDto adapter, which in turn parses sub-questions as QuestionDto lists, so one
 * call can descend through several levels of questions and answers.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuestionDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QuestionDto>() {

  /**
   * Indices 0 to 5 here map to the branches in fromJson, from idQuestion as 0 to answers as 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "idQuestion", "nameSection", "textQuestion", "typeObject", "flagRequired",
      "answers")

  private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "idQuestion")

  /**
   * Shared by all four string fields, even though it is requested under the name nameSection.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nameSection")

  /**
   * Built from Moshi's list support around the AnswerDto adapter, so every element goes through
   * that adapter.
   */
  private val nullableListOfAnswerDtoAdapter: JsonAdapter<List<AnswerDto>?> =
      moshi.adapter(Types.newParameterizedType(
      List::class.java, AnswerDto::class.java), emptySet(), "answers")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("QuestionDto").append(')') }

  override fun fromJson(reader: JsonReader): QuestionDto {
    var idQuestion: kotlin.Int? = null
    var nameSection: String? = null
    var textQuestion: String? = null
    var typeObject: String? = null
    var flagRequired: String? = null
    var answers: List<AnswerDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          idQuestion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "idQuestion", "idQuestion", reader)
        }
        1 -> {
          nameSection = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          textQuestion = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          typeObject = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          flagRequired = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          // A JSON null leaves answers null. An empty array yields an empty list.
          answers = nullableListOfAnswerDtoAdapter.fromJson(reader)
        }
        -1 -> {
          // Unrecognised names are skipped with their full value, nested structures included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing idQuestion throws only here, after the whole object has been read. The five other
    // fields default to null.
    return QuestionDto(
        idQuestion = idQuestion ?: throw Util.missingProperty("idQuestion",
            "idQuestion", reader),
        nameSection = nameSection,
        textQuestion = textQuestion,
        typeObject = typeObject,
        flagRequired = flagRequired,
        answers = answers
    )
  }

  /**
   * The object itself must be non-null. Whether null fields appear in the output depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: QuestionDto?) {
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
    writer.name("typeObject")
    nullableStringAdapter.toJson(writer, value_.typeObject)
    writer.name("flagRequired")
    nullableStringAdapter.toJson(writer, value_.flagRequired)
    writer.name("answers")
    nullableListOfAnswerDtoAdapter.toJson(writer, value_.answers)
    writer.endObject()
  }
}
