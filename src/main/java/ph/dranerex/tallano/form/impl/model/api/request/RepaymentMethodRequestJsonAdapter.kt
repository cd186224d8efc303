/*
 * Converts RepaymentMethodRequest to and from JSON objects with Moshi. Three field adapters are
 * fetched once from the Moshi instance and handle the required strings, the optional strings and
 * the decimal amount. Reading collects the eight known keys into locals, skips any other key, and
 * records in a bit mask which optional string keys were present. That mask decides between the
 * primary constructor and a cached reflective constructor that fills in defaults. Writing emits
 * all eight keys in one fixed order.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

public class RepaymentMethodRequestJsonAdapter(
    moshi: Moshi,
): JsonAdapter<RepaymentMethodRequest>() {
    /**
     * The order of keys here fixes the index that selectName returns, from 0 for repaymentMethod
     * to 7 for monthlyInstallmentAmount, and the when branches in fromJson depend on that
     * numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("repaymentMethod",
            "syncCode", "bankAccountType", "cardIssuerName", "accountHolderName", "accountNumber",
            "offerId", "monthlyInstallmentAmount")

    /**
     * Shared by repaymentMethod and offerId; the last argument only names a field for Moshi's
     * lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "repaymentMethod")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
            emptySet(), "syncCode")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "monthlyInstallmentAmount")

    @Volatile
    private var constructorRef: Constructor<RepaymentMethodRequest>? = null

    /**
     * Capacity 44 is the exact length: 21 characters for the prefix with its opening parenthesis,
     * 22 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("RepaymentMethodRequest").append(')') }

    override fun fromJson(reader: JsonReader): RepaymentMethodRequest {
        var repaymentMethod: String? = null
        var syncCode: String? = null
        var bankAccountType: String? = null
        var cardIssuerName: String? = null
        var accountHolderName: String? = null
        var accountNumber: String? = null
        var offerId: String? = null
        var monthlyInstallmentAmount: BigDecimal? = null
        // Bits left set tell the synthetic constructor which parameters take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options, so both the name and its whole value
            // are skipped and unknown keys are ignored.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    // A JSON null for a required key fails here at once with unexpectedNull; a key
                    // that never appears is caught after the loop by missingProperty.
                    repaymentMethod = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("repaymentMethod", "repaymentMethod", reader)
                    continue
                }
                1 -> {
                    syncCode = this.nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // counts as supplied and is passed through instead of being replaced by a
                    // default.
                    mask0 = mask0 and 2.inv()
                    continue
                }
                2 -> {
                    bankAccountType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                    continue
                }
                3 -> {
                    cardIssuerName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                    continue
                }
                4 -> {
                    accountHolderName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                    continue
                }
                5 -> {
                    accountNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                    continue
                }
                6 -> {
                    offerId = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("offerId", "offerId", reader)
                    continue
                }
                7 -> {
                    monthlyInstallmentAmount = this.bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("monthlyInstallmentAmount",
                            "monthlyInstallmentAmount", reader)
                    continue
                }
            }
        }
        reader.endObject()
        // -63 is -1 with bits 1 through 5 cleared, which means all five optional string keys
        // appeared. For example, if only syncCode is absent, mask0 ends at -61, bit 1 stays set
        // and the reflective branch runs.
        if (mask0 == -63) {
            return RepaymentMethodRequest(
                repaymentMethod = repaymentMethod ?: throw
                        Util.missingProperty("repaymentMethod", "repaymentMethod", reader),
                syncCode = syncCode,
                bankAccountType = bankAccountType,
                cardIssuerName = cardIssuerName,
                accountHolderName = accountHolderName,
                accountNumber = accountNumber,
                offerId = offerId ?: throw Util.missingProperty("offerId", "offerId", reader),
                monthlyInstallmentAmount = monthlyInstallmentAmount ?: throw
                        Util.missingProperty("monthlyInstallmentAmount",
                    "monthlyInstallmentAmount", reader)
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                // This signature takes the eight values plus an Int mask and a marker, which is
                // Kotlin's defaults constructor; set bits in the mask select parameters to fill
                // from their defaults.
                localConstructorRef =
                        RepaymentMethodRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, BigDecimal::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            }
            // Required values are still checked before the reflective call, so a missing key
            // raises missingProperty rather than a reflection error. The trailing null fills the
            // marker parameter.
            return localConstructorRef.newInstance(
                    repaymentMethod ?: throw Util.missingProperty("repaymentMethod", "repaymentMethod", reader),
                    syncCode, bankAccountType, cardIssuerName, accountHolderName, accountNumber,
                    offerId ?: throw Util.missingProperty("offerId", "offerId", reader),
                    monthlyInstallmentAmount ?: throw Util.missingProperty("monthlyInstallmentAmount", "monthlyInstallmentAmount", reader),
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RepaymentMethodRequest?) {
        // Null input is rejected here, so callers that need nullable values must wrap this
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options. Whether null optional values appear as
        // JSON null depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("repaymentMethod")
        this.stringAdapter.toJson(writer, value.repaymentMethod)
        writer.name("syncCode")
        this.nullableStringAdapter.toJson(writer, value.syncCode)
        writer.name("bankAccountType")
        this.nullableStringAdapter.toJson(writer, value.bankAccountType)
        writer.name("cardIssuerName")
        this.nullableStringAdapter.toJson(writer, value.cardIssuerName)
        writer.name("accountHolderName")
        this.nullableStringAdapter.toJson(writer, value.accountHolderName)
        writer.name("accountNumber")
        this.nullableStringAdapter.toJson(writer, value.accountNumber)
        writer.name("offerId")
        this.stringAdapter.toJson(writer, value.offerId)
        writer.name("monthlyInstallmentAmount")
        this.bigDecimalAdapter.toJson(writer, value.monthlyInstallmentAmount)
        writer.endObject()
    }
}
