/*
 * Converts SalesLeadsRequest to and from a JSON object with six keys. toJson writes every field in
 * a fixed order through per-type adapters that several fields share. fromJson matches keys through
 * the options table and records in the mask0 bitmask which fields it read. It then builds the
 * object with the plain constructor when all five tracked fields were seen. Otherwise it uses a
 * defaults constructor found by reflection and cached in constructorRef.
 */
package ph.dranerex.tallano.sa.data.dto.leads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

import ph.dranerex.tallano.sa.data.entities.leads.FenlaLio

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
public class SalesLeadsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SalesLeadsRequest>() {
  /**
   * The index of each name here is the value selectName returns in fromJson, so reordering these
   * strings requires renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("limit",
      "offset", "leadCategory", "filter", "sort", "showToday")

  /**
   * Shared by limit and offset, and neither of them accepts JSON null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "limit")

  /**
   * Shared by leadCategory and sort, and it accepts JSON null for both.
   */
  private val nullableFenlaLioAdapter: JsonAdapter<FenlaLio?> =
      moshi.adapter(FenlaLio::class.java, emptySet(), "leadCategory")

  private val listOfFenlaLioAdapter: JsonAdapter<List<FenlaLio>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FenlaLio::class.java), emptySet(),
      "filter")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "showToday")

  @Volatile
  private var constructorRef: Constructor<SalesLeadsRequest>? = null

  override fun toJson(writer: JsonWriter, value_: SalesLeadsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("offset")
    intAdapter.toJson(writer, value_.offset)
    writer.name("leadCategory")
    nullableFenlaLioAdapter.toJson(writer, value_.leadCategory)
    writer.name("filter")
    listOfFenlaLioAdapter.toJson(writer, value_.filter)
    writer.name("sort")
    nullableFenlaLioAdapter.toJson(writer, value_.sort)
    writer.name("showToday")
    booleanAdapter.toJson(writer, value_.showToday)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SalesLeadsRequest {
    // All 32 bits start set, and each branch below clears the bit for the field it read, so a bit
    // that is still set marks a field absent from the JSON.
    var mask0 = -1
    var limit: Int? = 0
    var offset: Int? = 0
    var leadCategory: FenlaLio? = null
    var filter: List<FenlaLio>? = null
    var sort: FenlaLio? = null
    var showToday: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null field fails here with unexpectedNull rather than
          // reaching the constructor.
          limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> leadCategory = nullableFenlaLioAdapter.fromJson(reader)
        3 -> {
          // filter must be a non-null array when present; an empty array is accepted.
          filter = listOfFenlaLioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filter", "filter", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // Any JSON null here still counts as present, so the bit is cleared and the constructor
          // receives null instead of a default.
          sort = nullableFenlaLioAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          showToday = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showToday", "showToday", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Example: when limit, offset, filter, sort and showToday were all read, bits 0, 1, 3, 4 and 5
    // are cleared from -1, giving exactly 0xffffffc4, so the non-null assertions below cannot fail
    // for those fields.
    if (mask0 == 0xffffffc4.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SalesLeadsRequest(
          limit = limit!!,
          offset = offset!!,
          leadCategory = leadCategory,
          filter = filter!!,
          sort = sort,
          showToday = showToday!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val constructor = this.constructorRef ?: SalesLeadsRequest::class.java.getDeclaredConstructor(
        Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, FenlaLio::class.java,
        List::class.java, FenlaLio::class.java, Boolean::class.javaPrimitiveType!!,
        Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      // Stores the constructor so that later calls skip the reflective lookup.
      this.constructorRef = it
    }
    // Arguments follow the declared parameter order, then mask0, then null for the marker
    // parameter. Kotlin's defaults constructor uses the declared default for each parameter whose
    // bit is still set. For example, a body holding only filter leaves mask0 at 0xfffffff7, so
    // declared defaults fill every parameter other than filter.
    return constructor.newInstance(
        limit,
        offset,
        leadCategory,
        filter,
        sort,
        showToday,
        mask0,
        null
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(SalesLeadsRequest)"
}
