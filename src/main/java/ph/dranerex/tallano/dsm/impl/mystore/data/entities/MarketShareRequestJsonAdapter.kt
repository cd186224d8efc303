package ph.dranerex.tallano.dsm.impl.mystore.data.entities

import ca.pqgx
import java.time.OffsetDateTime
import x9.AcJY
import x9.BsVt
import x9.EGlY
import x9.RyxU
import x9.epeu
import z9.URne

/**
 * Converts MarketShareRequest to and from twenty named fields. Sixteen are required:
 * isConfidential, status, the thirteen Competitor fields and otherCompetitorsSales. dtimePeriod
 * and the three Double amounts may be null or absent.
 */
class MarketShareRequestJsonAdapter(
  moshi: RyxU
) : BsVt<MarketShareRequest>() {
  /**
   * Each name's position is the index the when in Vwfc matches on: dtimePeriod is 0 and
   * otherCompetitorsSales is 19. Adding or reordering a name means renumbering those cases.
   */
  private val options: epeu.AiMN = epeu.AiMN.HpxH("dtimePeriod",
      "isConfidential", "status", "totalRetailSalesAmount", "salesVolume", "penetrationRate",
      "corporateSales", "creditCardSales", "cashSales", "skyroSales", "salmonSales", "aeonSales",
      "cashaloSales", "flexiFinanceSales", "atomeSales", "tonikSales", "billeaseSales",
      "sbFinanceSales", "inhouseSales", "otherCompetitorsSales")

  private val nullableOffsetDateTimeAdapter: BsVt<OffsetDateTime?> = moshi.rJNM(OffsetDateTime::class.java,
      pqgx.GYOc(), "dtimePeriod")

  /**
   * Boolean always has a primitive Java type, so the !! never throws here.
   */
  private val booleanAdapter: BsVt<Boolean> = moshi.rJNM(Boolean::class.javaPrimitiveType!!,
      pqgx.GYOc(), "isConfidential")

  private val stringAdapter: BsVt<String> = moshi.rJNM(String::class.java,
      pqgx.GYOc(), "status")

  /**
   * The boxed Double type is requested because these fields accept null, which the primitive type
   * cannot hold. This one adapter serves totalRetailSalesAmount, salesVolume and penetrationRate.
   */
  private val nullableDoubleAdapter: BsVt<Double?> = moshi.rJNM(Double::class.javaObjectType,
      pqgx.GYOc(), "totalRetailSalesAmount")

  /**
   * Shared by all thirteen single Competitor fields, not only corporateSales.
   */
  private val competitorAdapter: BsVt<Competitor> = moshi.rJNM(Competitor::class.java,
      pqgx.GYOc(), "corporateSales")

  /**
   * List::class.java alone carries no element type, so a type with Competitor as its argument is
   * built and passed instead.
   */
  private val listOfCompetitorAdapter: BsVt<List<Competitor>> = moshi.rJNM(AcJY.bHqT(List::class.java,
      Competitor::class.java), pqgx.GYOc(), "otherCompetitorsSales")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MarketShareRequest").append(')')
  }

    override fun Vwfc(reader: epeu): MarketShareRequest {
    reader.TnHp()
    // Every local starts null, so after the loop a required one that is still null means its name
    // never appeared. Required fields are declared nullable here only to track that.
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
    // A name that appears twice is read twice, and the later value overwrites the earlier one.
    while (reader.FVGv()) {
      when (reader.xeMO(options)) {
        // Optional fields store a null value as it is, with no check.
        0 -> dtimePeriod = nullableOffsetDateTimeAdapter.Vwfc(reader)
        1 -> {
          isConfidential = booleanAdapter.Vwfc(reader)
          // A required field given an explicit null fails here through IfpN, inside the loop,
          // rather than after it.
          if (isConfidential == null) {
              throw URne.IfpN("isConfidential",
                  "isConfidential", reader)
          }
        }
        2 -> {
          status = stringAdapter.Vwfc(reader)
          if (status == null) {
              throw URne.IfpN("status", "status",
                  reader)
          }
        }
        3 -> totalRetailSalesAmount = nullableDoubleAdapter.Vwfc(reader)
        4 -> salesVolume = nullableDoubleAdapter.Vwfc(reader)
        5 -> penetrationRate = nullableDoubleAdapter.Vwfc(reader)
        6 -> {
          corporateSales = competitorAdapter.Vwfc(reader)
          if (corporateSales == null) {
              throw URne.IfpN("corporateSales",
                  "corporateSales", reader)
          }
        }
        7 -> {
          creditCardSales = competitorAdapter.Vwfc(reader)
          if (creditCardSales == null) {
              throw URne.IfpN("creditCardSales",
                  "creditCardSales", reader)
          }
        }
        8 -> {
          cashSales = competitorAdapter.Vwfc(reader)
          if (cashSales == null) {
              throw URne.IfpN("cashSales", "cashSales",
                  reader)
          }
        }
        9 -> {
          skyroSales = competitorAdapter.Vwfc(reader)
          if (skyroSales == null) {
              throw URne.IfpN("skyroSales",
                  "skyroSales", reader)
          }
        }
        10 -> {
          salmonSales = competitorAdapter.Vwfc(reader)
          if (salmonSales == null) {
              throw URne.IfpN("salmonSales",
                  "salmonSales", reader)
          }
        }
        11 -> {
          aeonSales = competitorAdapter.Vwfc(reader)
          if (aeonSales == null) {
              throw URne.IfpN("aeonSales", "aeonSales",
                  reader)
          }
        }
        12 -> {
          cashaloSales = competitorAdapter.Vwfc(reader)
          if (cashaloSales == null) {
              throw URne.IfpN("cashaloSales",
                  "cashaloSales", reader)
          }
        }
        13 -> {
          flexiFinanceSales = competitorAdapter.Vwfc(reader)
          if (flexiFinanceSales == null) {
              throw URne.IfpN("flexiFinanceSales", "flexiFinanceSales",
                  reader)
          }
        }
        14 -> {
          atomeSales = competitorAdapter.Vwfc(reader)
          if (atomeSales == null) {
              throw URne.IfpN("atomeSales",
                  "atomeSales", reader)
          }
        }
        15 -> {
          tonikSales = competitorAdapter.Vwfc(reader)
          if (tonikSales == null) {
              throw URne.IfpN("tonikSales",
                  "tonikSales", reader)
          }
        }
        16 -> {
          billeaseSales = competitorAdapter.Vwfc(reader)
          if (billeaseSales == null) {
              throw URne.IfpN("billeaseSales",
                  "billeaseSales", reader)
          }
        }
        17 -> {
          sbFinanceSales = competitorAdapter.Vwfc(reader)
          if (sbFinanceSales == null) {
              throw URne.IfpN("sbFinanceSales",
                  "sbFinanceSales", reader)
          }
        }
        18 -> {
          inhouseSales = competitorAdapter.Vwfc(reader)
          if (inhouseSales == null) {
              throw URne.IfpN("inhouseSales",
                  "inhouseSales", reader)
          }
        }
        19 -> {
          otherCompetitorsSales = listOfCompetitorAdapter.Vwfc(reader)
          if (otherCompetitorsSales == null) {
              throw URne.IfpN("otherCompetitorsSales",
                  "otherCompetitorsSales", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.ckOY()
          reader.CKHd()
        }
      }
    }
    reader.bHqT()
    // Reached after the loop. Any required field still null here was absent from the input, since
    // an explicit null would already have thrown inside the loop. Each of these checks reports
    // through Apdj instead.
    if (isConfidential == null) {
        throw URne.Apdj("isConfidential",
            "isConfidential", reader)
    }
    if (status == null) {
        throw URne.Apdj("status", "status",
            reader)
    }
    if (corporateSales == null) {
        throw URne.Apdj("corporateSales",
            "corporateSales", reader)
    }
    if (creditCardSales == null) {
        throw URne.Apdj("creditCardSales",
            "creditCardSales", reader)
    }
    if (cashSales == null) {
        throw URne.Apdj("cashSales", "cashSales",
            reader)
    }
    if (skyroSales == null) {
        throw URne.Apdj("skyroSales", "skyroSales",
            reader)
    }
    if (salmonSales == null) {
        throw URne.Apdj("salmonSales",
            "salmonSales", reader)
    }
    if (aeonSales == null) {
        throw URne.Apdj("aeonSales", "aeonSales",
            reader)
    }
    if (cashaloSales == null) {
        throw URne.Apdj("cashaloSales",
            "cashaloSales", reader)
    }
    if (flexiFinanceSales == null) {
        throw URne.Apdj("flexiFinanceSales",
            "flexiFinanceSales", reader)
    }
    if (atomeSales == null) {
        throw URne.Apdj("atomeSales",
            "atomeSales", reader)
    }
    if (tonikSales == null) {
        throw URne.Apdj("tonikSales",
            "tonikSales", reader)
    }
    if (billeaseSales == null) {
        throw URne.Apdj("billeaseSales",
            "billeaseSales", reader)
    }
    if (sbFinanceSales == null) {
        throw URne.Apdj("sbFinanceSales",
            "sbFinanceSales", reader)
    }
    if (inhouseSales == null) {
        throw URne.Apdj("inhouseSales",
            "inhouseSales", reader)
    }
    if (otherCompetitorsSales == null) {
        throw URne.Apdj("otherCompetitorsSales",
            "otherCompetitorsSales", reader)
    }
    // The checks above smart-cast every required local to non-null. Only dtimePeriod and the three
    // Doubles can reach the constructor as null.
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
   * All twenty names are always written, in the same order as options, whether or not their values
   * are null.
   */
  override fun bHqT(writer: EGlY, request: MarketShareRequest?) {
      // Only a non-null request can be written; null throws instead of emitting anything.
      if (request == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.TnHp()
    writer.vttP("dtimePeriod")
    nullableOffsetDateTimeAdapter.bHqT(writer, request.dtimePeriod)
    writer.vttP("isConfidential")
    booleanAdapter.bHqT(writer, request.isConfidential)
    writer.vttP("status")
    stringAdapter.bHqT(writer, request.status)
    writer.vttP("totalRetailSalesAmount")
    nullableDoubleAdapter.bHqT(writer, request.totalRetailSalesAmount)
    writer.vttP("salesVolume")
    nullableDoubleAdapter.bHqT(writer, request.salesVolume)
    writer.vttP("penetrationRate")
    nullableDoubleAdapter.bHqT(writer, request.penetrationRate)
    writer.vttP("corporateSales")
    competitorAdapter.bHqT(writer, request.corporateSales)
    writer.vttP("creditCardSales")
    competitorAdapter.bHqT(writer, request.creditCardSales)
    writer.vttP("cashSales")
    competitorAdapter.bHqT(writer, request.cashSales)
    writer.vttP("skyroSales")
    competitorAdapter.bHqT(writer, request.skyroSales)
    writer.vttP("salmonSales")
    competitorAdapter.bHqT(writer, request.salmonSales)
    writer.vttP("aeonSales")
    competitorAdapter.bHqT(writer, request.aeonSales)
    writer.vttP("cashaloSales")
    competitorAdapter.bHqT(writer, request.cashaloSales)
    writer.vttP("flexiFinanceSales")
    competitorAdapter.bHqT(writer, request.flexiFinanceSales)
    writer.vttP("atomeSales")
    competitorAdapter.bHqT(writer, request.atomeSales)
    writer.vttP("tonikSales")
    competitorAdapter.bHqT(writer, request.tonikSales)
    writer.vttP("billeaseSales")
    competitorAdapter.bHqT(writer, request.billeaseSales)
    writer.vttP("sbFinanceSales")
    competitorAdapter.bHqT(writer, request.sbFinanceSales)
    writer.vttP("inhouseSales")
    competitorAdapter.bHqT(writer, request.inhouseSales)
    writer.vttP("otherCompetitorsSales")
    listOfCompetitorAdapter.bHqT(writer, request.otherCompetitorsSales)
    writer.trwD()
  }
}
