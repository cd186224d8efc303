package ph.dranerex.tallano.ra.impl.data.model.api.response

import x9.BsVt
import x9.EGlY
import x9.RyxU
import x9.epeu
import z9.URne

// Generated JSON adapter for [ProfileResponse].
class ProfileResponseJsonAdapter(moshi: RyxU) : BsVt<ProfileResponse>() {
    /**
     * The indices 0, 1 and 2 match the branches in Vwfc, so reordering these names breaks the
     * mapping.
     */
    private val options: epeu.AiMN = epeu.AiMN.HpxH("firstName", "lastName", "employeeCode")
    private val stringAdapter: BsVt<String> = moshi.rJNM(String::class.java, emptySet(), "firstName")

    override fun Vwfc(reader: epeu): ProfileResponse {
        var firstName: String? = null
        var lastName: String? = null
        var employeeCode: String? = null
        reader.TnHp()
        while (reader.FVGv()) {
            // Unknown keys give -1 and are skipped with their values, so extra JSON fields are
            // tolerated.
            when (reader.xeMO(options)) {
                // An explicit JSON null throws at once instead of being stored.
                0 -> firstName = stringAdapter.Vwfc(reader) ?: throw URne.IfpN("firstName", "firstName", reader)
                1 -> lastName = stringAdapter.Vwfc(reader) ?: throw URne.IfpN("lastName", "lastName", reader)
                2 -> employeeCode = stringAdapter.Vwfc(reader) ?: throw URne.IfpN("employeeCode", "employeeCode", reader)
                -1 -> { reader.ckOY(); reader.CKHd() }
            }
        }
        reader.bHqT()
        // Keys absent from the object only throw here, after the whole object has been read.
        return ProfileResponse(
            firstName = firstName ?: throw URne.Apdj("firstName", "firstName", reader),
            lastName = lastName ?: throw URne.Apdj("lastName", "lastName", reader),
            employeeCode = employeeCode ?: throw URne.Apdj("employeeCode", "employeeCode", reader),
        )
    }

    override fun bHqT(writer: EGlY, value_: ProfileResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.TnHp()
        writer.vttP("firstName"); stringAdapter.bHqT(writer, value_.firstName)
        writer.vttP("lastName"); stringAdapter.bHqT(writer, value_.lastName)
        writer.vttP("employeeCode"); stringAdapter.bHqT(writer, value_.employeeCode)
        writer.trwD()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ProfileResponse"})"
}
