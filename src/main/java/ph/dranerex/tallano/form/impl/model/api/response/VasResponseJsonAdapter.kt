/*
 * Converts JSON objects to VasResponse and back. One options table matches the eight known keys by
 * index. The four string fields and isSelected must be present and non-null, while amount,
 * dailyAmount and periodicity accept null or absence. fromJson puts values into nullable locals
 * during the key loop and skips unknown keys. It runs the required checks after endObject, so key
 * order does not matter. toJson writes all eight keys in a fixed order, using the same per-type
 * adapters.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.math.BigDecimal

public class VasResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VasResponse>() {
  /**
   * Positions 0 to 7 in this list match the when branches in fromJson. Inserting or reordering a
   * name shifts every index after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("insuranceCode", "typeCode",
      "name", "description", "amount", "dailyAmount", "periodicity", "isSelected")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(),
      "insuranceCode")

  /**
   * Moshi's built-in adapters don't cover BigDecimal, so the Moshi passed to the constructor must
   * supply one, or this lookup fails when the adapter is created.
   */
  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter<BigDecimal?>(BigDecimal::class.java, emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(),
      "periodicity")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isSelected")

  public override fun fromJson(reader: JsonReader): VasResponse {
    reader.beginObject()
    var insuranceCode: String? = null
    var typeCode: String? = null
    var name: String? = null
    var description: String? = null
    var amount: BigDecimal? = null
    var dailyAmount: BigDecimal? = null
    var periodicity: String? = null
    var isSelected: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          insuranceCode = stringAdapter.fromJson(reader)
          if (insuranceCode == null) {
            throw Util.unexpectedNull("insuranceCode", "insuranceCode", reader)
          }
        }
        1 -> {
          typeCode = stringAdapter.fromJson(reader)
          if (typeCode == null) {
            throw Util.unexpectedNull("typeCode", "typeCode", reader)
          }
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        3 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
        }
        // There are no null checks for the three optional fields. Absence and JSON null both leave
        // them null, which VasResponse accepts.
        4 -> amount = nullableBigDecimalAdapter.fromJson(reader)
        5 -> dailyAmount = nullableBigDecimalAdapter.fromJson(reader)
        6 -> periodicity = nullableStringAdapter.fromJson(reader)
        7 -> {
          isSelected = booleanAdapter.fromJson(reader)
          if (isSelected == null) {
            throw Util.unexpectedNull("isSelected", "isSelected", reader)
          }
        }
        -1 -> {
          // Unknown keys are skipped by name and by value, so extra fields in the response don't
          // break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The order of these checks decides which missing key is reported. For example, an object
    // lacking both name and isSelected fails on name.
    if (insuranceCode == null) {
      throw Util.missingProperty("insuranceCode", "insuranceCode", reader)
    }
    if (typeCode == null) {
      throw Util.missingProperty("typeCode", "typeCode", reader)
    }
    if (name == null) {
      throw Util.missingProperty("name", "name", reader)
    }
    if (description == null) {
      throw Util.missingProperty("description", "description", reader)
    }
    if (isSelected == null) {
      throw Util.missingProperty("isSelected", "isSelected", reader)
    }
    return VasResponse(
                insuranceCode = insuranceCode,
                typeCode = typeCode,
                name = name,
                description = description,
                amount = amount,
                dailyAmount = dailyAmount,
                periodicity = periodicity,
                isSelected = isSelected
            )
  }

  public override fun toJson(writer: JsonWriter, value_: VasResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("insuranceCode")
    stringAdapter.toJson(writer, value_.insuranceCode)
    writer.name("typeCode")
    stringAdapter.toJson(writer, value_.typeCode)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("amount")
    // A null amount or dailyAmount is written or dropped according to the writer's serializeNulls
    // setting.
    nullableBigDecimalAdapter.toJson(writer, value_.amount)
    writer.name("dailyAmount")
    nullableBigDecimalAdapter.toJson(writer, value_.dailyAmount)
    writer.name("periodicity")
    nullableStringAdapter.toJson(writer, value_.periodicity)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("VasResponse").append(')')
    }
}
