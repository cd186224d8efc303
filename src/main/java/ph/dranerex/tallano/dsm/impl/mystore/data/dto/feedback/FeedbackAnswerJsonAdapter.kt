/*
 * Converts between JSON objects and FeedbackAnswer with Moshi. fromJson reads fields into locals
 * while a bitmask records whether textInput appeared. If it did, the primary constructor runs
 * directly. Otherwise the Kotlin default-argument constructor is called through reflection, so
 * textInput gets its declared default. That constructor is looked up on first need and kept in
 * constructorRef, and toJson writes the three fields in a fixed order.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackAnswerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeedbackAnswer>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "idQuestion", "idAnswer", "textInput")

  private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "idQuestion")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "textInput")

  /**
   * Volatile, so a constructor stored by one thread is visible to others. Threads racing on first
   * use may each look it up, and either result works.
   */
  @Volatile
  private var constructorRef: Constructor<FeedbackAnswer>? =
      null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FeedbackAnswer").append(')') }

  override fun fromJson(reader: JsonReader): FeedbackAnswer {
    var idQuestion: kotlin.Int? = null
    var idAnswer: kotlin.Int? = null
    var textInput: String? = null
    // Cleared bits mark parameters read from JSON; set bits fall back to their defaults
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          idQuestion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "idQuestion", "idQuestion", reader)
        }
        1 -> {
          idAnswer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "idAnswer", "idAnswer", reader)
        }
        2 -> {
          textInput = nullableStringAdapter.fromJson(reader)
          // Clears bit 2, which is textInput's position among the constructor parameters counting
          // from 0. This leaves the mask at -5.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bit 2 was cleared, meaning no parameter needs its default. For example,
    // {"idQuestion":1,"idAnswer":2} leaves the mask at -1 and takes the reflective path.
    if (mask0 == 0xfffffffb.toInt()) {
      return FeedbackAnswer(
          idQuestion = idQuestion ?: throw Util.missingProperty("idQuestion",
              "idQuestion", reader),
          idAnswer = idAnswer ?: throw Util.missingProperty("idAnswer",
              "idAnswer", reader),
          textInput = textInput
      )
    } else {
      val localConstructorRef = this.constructorRef
      // The parameter types are the three properties, then the Int mask, then the marker type.
      // They match the arguments passed to newInstance below.
      val constructorToUse =
          if (localConstructorRef == null) { FeedbackAnswer::class.java.getDeclaredConstructor(
            kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType, String::class.java,
              kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it } }
          else { localConstructorRef }
      // Required ids are checked as on the direct path. The trailing null fills the marker
      // parameter.
      return constructorToUse.newInstance(
          idQuestion ?: throw Util.missingProperty("idQuestion", "idQuestion",
              reader),
          idAnswer ?: throw Util.missingProperty("idAnswer", "idAnswer", reader),
          textInput,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeedbackAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idQuestion")
    intAdapter.toJson(writer, value_.idQuestion)
    writer.name("idAnswer")
    intAdapter.toJson(writer, value_.idAnswer)
    writer.name("textInput")
    nullableStringAdapter.toJson(writer, value_.textInput)
    writer.endObject()
  }
}
