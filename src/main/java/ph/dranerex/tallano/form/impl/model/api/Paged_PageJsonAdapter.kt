/*
 * Reads and writes Page as a JSON object with an integer current and a boolean hasNext, using Int
 * and Boolean adapters taken from Moshi. Both keys are required when reading. Unknown keys are
 * skipped, and a repeated key keeps its last value because each branch simply overwrites the local
 * variable.
 */
package ph.dranerex.tallano.form.impl.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [Paged.Page].
 */
public class Paged_PageJsonAdapter(moshi: Moshi) : JsonAdapter<Paged.Page>() {
  private val options: JsonReader.Options = JsonReader.Options.of("current", "hasNext")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "current")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasNext")

  public override fun fromJson(reader: JsonReader): Paged.Page {
    var current: Int? = null
    var hasNext: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For {"current":2,"extra":1,"hasNext":true} the loop sets current to 2, skips extra and
      // sets hasNext to true, giving Page(2, true); an explicit null for either key throws here
      // instead.
      when (reader.selectName(options)) {
        0 -> current = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current", "current", reader)
        1 -> hasNext = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNext", "hasNext", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Paged.Page(
        current = current ?: throw Util.missingProperty("current", "current", reader),
        hasNext = hasNext ?: throw Util.missingProperty("hasNext", "hasNext", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Paged.Page?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current")
    intAdapter.toJson(writer, value_.current)

    writer.name("hasNext")
    booleanAdapter.toJson(writer, value_.hasNext)

    writer.endObject()
  }

  /**
   * Capacity 32 matches the length of GeneratedJsonAdapter(Paged.Page): 21 + 10 + 1 characters.
   */
  public override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("Paged.Page").append(')')
  }
}
