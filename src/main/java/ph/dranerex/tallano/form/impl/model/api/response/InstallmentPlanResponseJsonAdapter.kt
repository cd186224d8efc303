/*
 * Reads and writes InstallmentPlanResponse JSON for Moshi. fromJson walks the object key by key,
 * hands each value to a delegate adapter for its type, and records in a bit mask which defaulted
 * properties were present. It then builds the result through the primary constructor, or through
 * Kotlin's synthetic default-arguments constructor when a defaulted key was absent. That
 * constructor is found by reflection once and then cached. toJson writes all five fields back in a
 * fixed order.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import java.lang.reflect.Constructor
import java.math.BigDecimal
import ph.dranerex.tallano.form.impl.model.api.response.InstallmentPlanResponse.InstallmentPlan
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InstallmentPlanResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstallmentPlanResponse>() {
  /**
   * selectName returns the position of a name in this list, so the order must match the branches
   * of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "maxBestLimit",
      "maxDisplayedOffer",
      "downPayment",
      "minCashPayment",
      "installmentPlans"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "maxBestLimit")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "downPayment")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "minCashPayment")

  private val listOfInstallmentPlanAdapter: JsonAdapter<List<InstallmentPlan>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, InstallmentPlan::class.java),
      emptySet(), "installmentPlans")

  /**
   * Holds the synthetic constructor across calls. Volatile lets other threads see a stored
   * reference, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<InstallmentPlanResponse>? = null

  override fun fromJson(reader: JsonReader): InstallmentPlanResponse {
    reader.beginObject()

    var maxBestLimit: Int? = null
    var maxDisplayedOffer: Int? = 0
    var downPayment: BigDecimal? = null
    var minCashPayment: BigDecimal? = null
    var installmentPlans: List<InstallmentPlan>? = null
    // All bits start set, meaning "use default". Reading maxDisplayedOffer, minCashPayment or
    // installmentPlans clears bit 1, 3 or 4, which is that parameter's position in the
    // constructor.
    var mask = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> reader.skipName().also { reader.skipValue() }
        // An explicit JSON null for a non-null property throws rather than being stored.
        0 -> maxBestLimit = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("maxBestLimit", "maxBestLimit", reader)
        1 -> {
            maxDisplayedOffer = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("maxDisplayedOffer", "maxDisplayedOffer", reader)
            mask = mask and 0x00000002.inv()
        }
        2 -> downPayment = nullableBigDecimalAdapter.fromJson(reader)
        3 -> {
            minCashPayment = bigDecimalAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("minCashPayment", "minCashPayment", reader)
            mask = mask and 0x00000008.inv()
        }
        4 -> {
            installmentPlans = listOfInstallmentPlanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("installmentPlans", "installmentPlans", reader)
            mask = mask and 0x00000010.inv()
        }
      }
    }

    reader.endObject()

    // All properties with defaults were read, so the primary constructor can be used
    if (mask == -27) {
        return InstallmentPlanResponse(maxBestLimit = maxBestLimit?:
                                           throw Util.missingProperty("maxBestLimit", "maxBestLimit", reader),
                                       maxDisplayedOffer = maxDisplayedOffer!!,
                                       downPayment = downPayment,
                                       minCashPayment = minCashPayment!!,
                                       installmentPlans = installmentPlans!!)
    } else {
      val localConstructor: Constructor<InstallmentPlanResponse> = this.constructorRef
          ?: InstallmentPlanResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, BigDecimal::class.java, BigDecimal::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The mask tells the synthetic constructor which arguments to replace with their defaults,
      // and the trailing null fills its marker parameter. A missing maxBestLimit throws on both
      // paths.
      return localConstructor.newInstance(maxBestLimit
                                          ?: throw Util.missingProperty("maxBestLimit", "maxBestLimit", reader),
                                          maxDisplayedOffer, downPayment, minCashPayment, installmentPlans, mask, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: InstallmentPlanResponse?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("maxBestLimit")
    intAdapter.toJson(writer, value_.maxBestLimit)

    writer.name("maxDisplayedOffer")
    intAdapter.toJson(writer, value_.maxDisplayedOffer)

    writer.name("downPayment")
    // A null downPayment is written or dropped together with its name, depending on the writer's
    // serializeNulls setting.
    nullableBigDecimalAdapter.toJson(writer, value_.downPayment)

    writer.name("minCashPayment")
    bigDecimalAdapter.toJson(writer, value_.minCashPayment)

    writer.name("installmentPlans")
    listOfInstallmentPlanAdapter.toJson(writer, value_.installmentPlans)

    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(InstallmentPlanResponse)"
  }
}
