package ph.dranerex.tallano.form.impl.model.api.request

import java.math.BigDecimal
import java.time.LocalDate
import x9.JsonAdapter
import x9.JsonReader
import x9.JsonWriter
import x9.Moshi
import z9.Util

class UpdateEmploymentInfoRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateEmploymentInfoRequest>() {

    /**
     * Each index xeMO returns follows this order, so the when branches 0 to 3 must stay in step
     * with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("economicalStatusCode", "employerName",
            "employmentDate", "income")

    /**
     * economicalStatusCode is the only non-null field, so it alone gets the non-null String
     * adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "economicalStatusCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "employerName")

    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java, emptySet(), "employmentDate")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "income")

    override fun fromJson(reader: JsonReader): UpdateEmploymentInfoRequest {
        reader.TnHp()
        var economicalStatusCode: String? = null
        var employerName: String? = null
        var employmentDate: LocalDate? = null
        var income: BigDecimal? = null
        while (reader.FVGv()) {
            when (reader.xeMO(options)) {
                // A JSON null here fails at once through IfpN. An absent key is only caught after
                // the loop, through Apdj.
                0 -> economicalStatusCode = stringAdapter.fromJson(reader)
                        ?: throw Util.IfpN("economicalStatusCode", "economicalStatusCode", reader)
                1 -> employerName = nullableStringAdapter.fromJson(reader)
                2 -> employmentDate = nullableLocalDateAdapter.fromJson(reader)
                3 -> income = nullableBigDecimalAdapter.fromJson(reader)
                -1 -> {
                    // Names not in options give -1 and go to ckOY then CKHd rather than raising an
                    // error.
                    reader.ckOY()
                    reader.CKHd()
                }
            }
        }
        reader.bHqT()
        // The nullable fields stay null when their key is absent or null.
        return UpdateEmploymentInfoRequest(
                economicalStatusCode = economicalStatusCode
                        ?: throw Util.Apdj("economicalStatusCode", "economicalStatusCode", reader),
                employerName = employerName, employmentDate = employmentDate, income = income)
    }

    override fun toJson(writer: JsonWriter, value_: UpdateEmploymentInfoRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.TnHp()
        // Keys are written in the same order as options.
        writer.vttP("economicalStatusCode")
        stringAdapter.toJson(writer, value_.economicalStatusCode)
        writer.vttP("employerName")
        nullableStringAdapter.toJson(writer, value_.employerName)
        writer.vttP("employmentDate")
        nullableLocalDateAdapter.toJson(writer, value_.employmentDate)
        writer.vttP("income")
        nullableBigDecimalAdapter.toJson(writer, value_.income)
        writer.trwD()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateEmploymentInfoRequest)"
}
