/*
 * Converts MarketShareRequest to and from a JSON object with Moshi. The constructor looks up one
 * delegate adapter per distinct property type, once. fromJson matches each key against options by
 * index, fills nullable locals, skips unknown keys, and then checks the required properties before
 * building the object. toJson writes all twenty keys in declaration order. The strings in options,
 * the when branches and the names in toJson must stay in step, or a key would be read into the
 * wrong property or skipped.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.entities

import kotlin.collections.emptySet
import java.time.OffsetDateTime
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

/**
 * All delegate adapters are resolved from the given Moshi in the field initializers, so a failure
 * to find one surfaces when this adapter is constructed rather than on first read.
 */
class MarketShareRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MarketShareRequest>() {
  /**
   * selectName returns a key's position in this list, so 0 is dtimePeriod and 19 is
   * otherCompetitorsSales. The when in fromJson depends on this exact order, so a new property
   * needs a name appended here and a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dtimePeriod",
      "isConfidential", "status", "totalRetailSalesAmount", "salesVolume", "penetrationRate",
      "corporateSales", "creditCardSales", "cashSales", "skyroSales", "salmonSales", "aeonSales",
      "cashaloSales", "flexiFinanceSales", "atomeSales", "tonikSales", "billeaseSales",
      "sbFinanceSales", "inhouseSales", "otherCompetitorsSales")

  /**
   * The passed Moshi must be able to supply an OffsetDateTime adapter; the last argument only
   * labels the lookup.
   */
  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java,
      emptySet(), "dtimePeriod")

  /**
   * Looked up with the primitive boolean type and used only for isConfidential.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isConfidential")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "status")

  /**
   * Shared by totalRetailSalesAmount, salesVolume and penetrationRate; the boxed Double type is
   * what lets it carry null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "totalRetailSalesAmount")

  /**
   * One adapter serves all thirteen fixed Competitor properties; the name corporateSales only
   * labels the lookup.
   */
  private val competitorAdapter: JsonAdapter<Competitor> = moshi.adapter(Competitor::class.java,
      emptySet(), "corporateSales")

  /**
   * newParameterizedType builds List<Competitor> so that Moshi knows the element type, which a
   * bare List class would not carry.
   */
  private val listOfCompetitorAdapter: JsonAdapter<List<Competitor>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Competitor::class.java), emptySet(), "otherCompetitorsSales")

  /**
   * Yields GeneratedJsonAdapter(MarketShareRequest); 40 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MarketShareRequest").append(')')
  }

    /**
     * Reads exactly one JSON object, and beginObject throws if the next token is anything else. A
     * key that appears twice keeps its last value. For example,
     * {"status":"OPEN","isConfidential":false} fills two locals, then fails the corporateSales
     * check after endObject with a missing-property error.
     */
    override fun fromJson(reader: JsonReader): MarketShareRequest {
    reader.beginObject()
    // Every local starts as null, meaning not seen yet; for a required property, null after the
    // loop is reported as missing.
    var dtimePeriod: OffsetDateTime? = null
    var isConfidential: Boolean? = null
    var status: String? = null
    var totalRetailSalesAmount: Double? = null
    var salesVolume: Double? = null
    var penetrationRate: Double? = null
    var corporateSales: Competitor? = null
    var creditCardSales: Competitor? = null
    var cashSales: Competitor? = null
    var skyroSales: Competitor? = null
    var salmonSales: Competitor? = null
    var aeonSales: Competitor? = null
    var cashaloSales: Competitor? = null
    var flexiFinanceSales: Competitor? = null
    var atomeSales: Competitor? = null
    var tonikSales: Competitor? = null
    var billeaseSales: Competitor? = null
    var sbFinanceSales: Competitor? = null
    var inhouseSales: Competitor? = null
    var otherCompetitorsSales: List<Competitor>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Nullable properties accept both an absent key and an explicit JSON null, and end up null
        // either way.
        0 -> dtimePeriod = nullableOffsetDateTimeAdapter.fromJson(reader)
        1 -> {
          // For required properties, an explicit null fails at once with unexpectedNull naming the
          // key, instead of waiting for the missing-property checks.
          isConfidential = booleanAdapter.fromJson(reader)
          if (isConfidential == null) {
              throw Util.unexpectedNull("isConfidential",
                  "isConfidential", reader)
          }
        }
        2 -> {
          status = stringAdapter.fromJson(reader)
          if (status == null) {
              throw Util.unexpectedNull("status", "status",
                  reader)
          }
        }
        3 -> totalRetailSalesAmount = nullableDoubleAdapter.fromJson(reader)
        4 -> salesVolume = nullableDoubleAdapter.fromJson(reader)
        5 -> penetrationRate = nullableDoubleAdapter.fromJson(reader)
        6 -> {
          corporateSales = competitorAdapter.fromJson(reader)
          if (corporateSales == null) {
              throw Util.unexpectedNull("corporateSales",
                  "corporateSales", reader)
          }
        }
        7 -> {
          creditCardSales = competitorAdapter.fromJson(reader)
          if (creditCardSales == null) {
              throw Util.unexpectedNull("creditCardSales",
                  "creditCardSales", reader)
          }
        }
        8 -> {
          cashSales = competitorAdapter.fromJson(reader)
          if (cashSales == null) {
              throw Util.unexpectedNull("cashSales", "cashSales",
                  reader)
          }
        }
        9 -> {
          skyroSales = competitorAdapter.fromJson(reader)
          if (skyroSales == null) {
              throw Util.unexpectedNull("skyroSales",
                  "skyroSales", reader)
          }
        }
        10 -> {
          salmonSales = competitorAdapter.fromJson(reader)
          if (salmonSales == null) {
              throw Util.unexpectedNull("salmonSales",
                  "salmonSales", reader)
          }
        }
        11 -> {
          aeonSales = competitorAdapter.fromJson(reader)
          if (aeonSales == null) {
              throw Util.unexpectedNull("aeonSales", "aeonSales",
                  reader)
          }
        }
        12 -> {
          cashaloSales = competitorAdapter.fromJson(reader)
          if (cashaloSales == null) {
              throw Util.unexpectedNull("cashaloSales",
                  "cashaloSales", reader)
          }
        }
        13 -> {
          flexiFinanceSales = competitorAdapter.fromJson(reader)
          if (flexiFinanceSales == null) {
              throw Util.unexpectedNull("flexiFinanceSales", "flexiFinanceSales",
                  reader)
          }
        }
        14 -> {
          atomeSales = competitorAdapter.fromJson(reader)
          if (atomeSales == null) {
              throw Util.unexpectedNull("atomeSales",
                  "atomeSales", reader)
          }
        }
        15 -> {
          tonikSales = competitorAdapter.fromJson(reader)
          if (tonikSales == null) {
              throw Util.unexpectedNull("tonikSales",
                  "tonikSales", reader)
          }
        }
        16 -> {
          billeaseSales = competitorAdapter.fromJson(reader)
          if (billeaseSales == null) {
              throw Util.unexpectedNull("billeaseSales",
                  "billeaseSales", reader)
          }
        }
        17 -> {
          sbFinanceSales = competitorAdapter.fromJson(reader)
          if (sbFinanceSales == null) {
              throw Util.unexpectedNull("sbFinanceSales",
                  "sbFinanceSales", reader)
          }
        }
        18 -> {
          inhouseSales = competitorAdapter.fromJson(reader)
          if (inhouseSales == null) {
              throw Util.unexpectedNull("inhouseSales",
                  "inhouseSales", reader)
          }
        }
        19 -> {
          // The list itself is required, but an empty array passes and gives an empty list.
          otherCompetitorsSales = listOfCompetitorAdapter.fromJson(reader)
          if (otherCompetitorsSales == null) {
              throw Util.unexpectedNull("otherCompetitorsSales",
                  "otherCompetitorsSales", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a whole nested object or array, so an unknown key of any shape
          // is ignored without error.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace first, so the reader is already past the object when the checks
    // below report.
    reader.endObject()
    // These checks catch required keys that never appeared. They run in declaration order, so only
    // the first missing one is reported. Passing each check lets Kotlin treat the value as
    // non-null in the constructor call below.
    if (isConfidential == null) {
        throw Util.missingProperty("isConfidential",
            "isConfidential", reader)
    }
    if (status == null) {
        throw Util.missingProperty("status", "status",
            reader)
    }
    if (corporateSales == null) {
        throw Util.missingProperty("corporateSales",
            "corporateSales", reader)
    }
    if (creditCardSales == null) {
        throw Util.missingProperty("creditCardSales",
            "creditCardSales", reader)
    }
    if (cashSales == null) {
        throw Util.missingProperty("cashSales", "cashSales",
            reader)
    }
    if (skyroSales == null) {
        throw Util.missingProperty("skyroSales", "skyroSales",
            reader)
    }
    if (salmonSales == null) {
        throw Util.missingProperty("salmonSales",
            "salmonSales", reader)
    }
    if (aeonSales == null) {
        throw Util.missingProperty("aeonSales", "aeonSales",
            reader)
    }
    if (cashaloSales == null) {
        throw Util.missingProperty("cashaloSales",
            "cashaloSales", reader)
    }
    if (flexiFinanceSales == null) {
        throw Util.missingProperty("flexiFinanceSales",
            "flexiFinanceSales", reader)
    }
    if (atomeSales == null) {
        throw Util.missingProperty("atomeSales",
            "atomeSales", reader)
    }
    if (tonikSales == null) {
        throw Util.missingProperty("tonikSales",
            "tonikSales", reader)
    }
    if (billeaseSales == null) {
        throw Util.missingProperty("billeaseSales",
            "billeaseSales", reader)
    }
    if (sbFinanceSales == null) {
        throw Util.missingProperty("sbFinanceSales",
            "sbFinanceSales", reader)
    }
    if (inhouseSales == null) {
        throw Util.missingProperty("inhouseSales",
            "inhouseSales", reader)
    }
    if (otherCompetitorsSales == null) {
        throw Util.missingProperty("otherCompetitorsSales",
            "otherCompetitorsSales", reader)
    }
    // Absent nullable properties are passed as null, because MarketShareRequest declares no
    // default values.
    return MarketShareRequest(
        dtimePeriod = dtimePeriod,
        isConfidential = isConfidential,
        status = status,
        totalRetailSalesAmount = totalRetailSalesAmount,
        salesVolume = salesVolume,
        penetrationRate = penetrationRate,
        corporateSales =
        corporateSales,
        creditCardSales =
        creditCardSales,
        cashSales = cashSales,
        skyroSales = skyroSales,
        salmonSales = salmonSales,
        aeonSales = aeonSales,
        cashaloSales =
        cashaloSales,
        flexiFinanceSales =
        flexiFinanceSales,
        atomeSales = atomeSales,
        tonikSales = tonikSales,
        billeaseSales =
        billeaseSales,
        sbFinanceSales =
        sbFinanceSales,
        inhouseSales =
        inhouseSales,
        otherCompetitorsSales =
        otherCompetitorsSales
    )
  }

  /**
   * Rejects a null request outright; a nullSafe() wrapper would handle null before this is
   * reached. name is called for every key, nullable ones included, and whether a null value
   * appears in the output is left to the delegate adapter and the writer's null settings.
   */
  override fun toJson(writer: JsonWriter, request: MarketShareRequest?) {
      if (request == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    // The keys written here match options exactly, so fromJson reads back what this writes.
    writer.beginObject()
    writer.name("dtimePeriod")
    nullableOffsetDateTimeAdapter.toJson(writer, request.dtimePeriod)
    writer.name("isConfidential")
    booleanAdapter.toJson(writer, request.isConfidential)
    writer.name("status")
    stringAdapter.toJson(writer, request.status)
    writer.name("totalRetailSalesAmount")
    nullableDoubleAdapter.toJson(writer, request.totalRetailSalesAmount)
    writer.name("salesVolume")
    nullableDoubleAdapter.toJson(writer, request.salesVolume)
    writer.name("penetrationRate")
    nullableDoubleAdapter.toJson(writer, request.penetrationRate)
    writer.name("corporateSales")
    competitorAdapter.toJson(writer, request.corporateSales)
    writer.name("creditCardSales")
    competitorAdapter.toJson(writer, request.creditCardSales)
    writer.name("cashSales")
    competitorAdapter.toJson(writer, request.cashSales)
    writer.name("skyroSales")
    competitorAdapter.toJson(writer, request.skyroSales)
    writer.name("salmonSales")
    competitorAdapter.toJson(writer, request.salmonSales)
    writer.name("aeonSales")
    competitorAdapter.toJson(writer, request.aeonSales)
    writer.name("cashaloSales")
    competitorAdapter.toJson(writer, request.cashaloSales)
    writer.name("flexiFinanceSales")
    competitorAdapter.toJson(writer, request.flexiFinanceSales)
    writer.name("atomeSales")
    competitorAdapter.toJson(writer, request.atomeSales)
    writer.name("tonikSales")
    competitorAdapter.toJson(writer, request.tonikSales)
    writer.name("billeaseSales")
    competitorAdapter.toJson(writer, request.billeaseSales)
    writer.name("sbFinanceSales")
    competitorAdapter.toJson(writer, request.sbFinanceSales)
    writer.name("inhouseSales")
    competitorAdapter.toJson(writer, request.inhouseSales)
    writer.name("otherCompetitorsSales")
    // An empty list is written as an empty array, which fromJson accepts.
    listOfCompetitorAdapter.toJson(writer, request.otherCompetitorsSales)
    writer.endObject()
  }
}
