/*
 * Reads and writes UpdateCommodityRequest, whose two optional strings have default values. While
 * reading, fromJson clears one bit of mask0 for each known key it meets. Once the object closes,
 * the mask decides between the plain constructor and the constructor that applies defaults. That
 * second constructor is looked up by reflection on first use and kept in constructorRef for later
 * calls.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util

public class UpdateCommodityRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateCommodityRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imei", "serialNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imei")

  /**
   * Set without a lock, so threads racing on first use may each do the lookup, and any of them
   * stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateCommodityRequest>? = null

  public override fun fromJson(reader: JsonReader): UpdateCommodityRequest {
    var imei: String? = null
    var serialNumber: String? = null
    // Every bit starts set. Bit 0 stands for imei and bit 1 for serialNumber, and a cleared bit
    // means the key was present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          imei = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          serialNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits were cleared, so every parameter has a value and no default is
    // needed.
    if (mask0 == 0xfffffffc.toInt()) {
      return UpdateCommodityRequest(
          imei = imei,
          serialNumber = serialNumber
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UpdateCommodityRequest> = this.constructorRef ?:
          UpdateCommodityRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // The set bits tell the constructor which parameters take their defaults. For example, with
      // only imei read, mask0 is 0xfffffffe, bit 1 is still set and serialNumber gets its default.
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          imei,
          serialNumber,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, request: UpdateCommodityRequest?) {
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imei")
    nullableStringAdapter.toJson(writer, request.imei)
    writer.name("serialNumber")
    nullableStringAdapter.toJson(writer, request.serialNumber)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UpdateCommodityRequest").append(')')
  }
}
