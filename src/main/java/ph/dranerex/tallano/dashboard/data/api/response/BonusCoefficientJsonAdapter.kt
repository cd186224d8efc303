/*
 * Converts between JSON objects and BonusCoefficient. fromJson matches each key by its index in a
 * prebuilt options list, reads the value through one shared nullable Double delegate and skips
 * unknown keys. toJson writes all nine keys in a fixed order and hands null fields to the same
 * delegate.
 */
package ph.dranerex.tallano.dashboard.data.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class BonusCoefficientJsonAdapter(moshi: Moshi) : JsonAdapter<BonusCoefficient>() {
  /**
   * The order here must match the when branches in fromJson: index 0 is rateS and index 8 is
   * rateFinal, so reordering one without the other assigns values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rateS", "rateP", "rateM",
      "rateRPos", "rateRCl", "rateQ", "rateC", "rateX", "rateFinal")

  /**
   * A single delegate serves all nine fields because each one is Double?; the trailing "rateS"
   * only labels the lookup.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "rateS")

  public override fun fromJson(reader: JsonReader): BonusCoefficient {
    var rateS: Double? = null
    var rateP: Double? = null
    var rateM: Double? = null
    var rateRPos: Double? = null
    var rateRCl: Double? = null
    var rateQ: Double? = null
    var rateC: Double? = null
    var rateX: Double? = null
    var rateFinal: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 when the key is not listed; for
      // example, "rateQ" yields 5 and fills rateQ.
      when (reader.selectName(options)) {
        0 -> rateS = nullableDoubleAdapter.fromJson(reader)
        1 -> rateP = nullableDoubleAdapter.fromJson(reader)
        2 -> rateM = nullableDoubleAdapter.fromJson(reader)
        3 -> rateRPos = nullableDoubleAdapter.fromJson(reader)
        4 -> rateRCl = nullableDoubleAdapter.fromJson(reader)
        5 -> rateQ = nullableDoubleAdapter.fromJson(reader)
        6 -> rateC = nullableDoubleAdapter.fromJson(reader)
        7 -> rateX = nullableDoubleAdapter.fromJson(reader)
        8 -> rateFinal = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key overwrites its earlier value, and a key that never appears leaves its field
    // null.
    return BonusCoefficient(
        rateS = rateS,
        rateP = rateP,
        rateM = rateM,
        rateRPos = rateRPos,
        rateRCl = rateRCl,
        rateQ = rateQ,
        rateC = rateC,
        rateX = rateX,
        rateFinal = rateFinal
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BonusCoefficient?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rateS")
    nullableDoubleAdapter.toJson(writer, value_.rateS)
    writer.name("rateP")
    nullableDoubleAdapter.toJson(writer, value_.rateP)
    writer.name("rateM")
    nullableDoubleAdapter.toJson(writer, value_.rateM)
    writer.name("rateRPos")
    nullableDoubleAdapter.toJson(writer, value_.rateRPos)
    writer.name("rateRCl")
    nullableDoubleAdapter.toJson(writer, value_.rateRCl)
    writer.name("rateQ")
    nullableDoubleAdapter.toJson(writer, value_.rateQ)
    writer.name("rateC")
    nullableDoubleAdapter.toJson(writer, value_.rateC)
    writer.name("rateX")
    nullableDoubleAdapter.toJson(writer, value_.rateX)
    writer.name("rateFinal")
    nullableDoubleAdapter.toJson(writer, value_.rateFinal)
    writer.endObject()
  }

  /**
   * 38 is the exact length of "GeneratedJsonAdapter(BonusCoefficient)": 21 + 16 + 1 characters.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BonusCoefficient").append(')') }
}
