package ph.dranerex.tallano.sa.data.request

import x9.AcJY
import x9.BsVt
import x9.EGlY
import x9.RyxU
import x9.epeu
import z9.URne

public class LocalAttendanceRequestJsonAdapter(
  moshi: RyxU
) : BsVt<LocalAttendanceRequest>() {
  /**
   * Index 0 in this list is the branch matched in Vwfc. Reordering keys changes those numbers.
   */
  private val options: epeu.AiMN = epeu.AiMN.HpxH(
      "attendances")

  private val listOfSubmitAttendanceRequestAdapter: BsVt<List<SubmitAttendanceRequest>> =
      moshi.rJNM(AcJY.bHqT(List::class.java,
      SubmitAttendanceRequest::class.java), emptySet(), "attendances")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("LocalAttendanceRequest").append(')') }

  public override fun Vwfc(reader: epeu): LocalAttendanceRequest {
    var attendances: List<SubmitAttendanceRequest>? = null
    reader.TnHp()
    while (reader.FVGv()) {
      when (reader.xeMO(options)) {
        0 -> {
            // An explicit JSON null fails here at once. A missing key fails only after the whole
            // object is read.
            attendances = listOfSubmitAttendanceRequestAdapter.Vwfc(reader)
                ?: throw URne.IfpN("attendances", "attendances", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.ckOY()
          // Unknown keys are skipped, so extra fields in the input do not break parsing.
          reader.CKHd()
        }
      }
    }
    reader.bHqT()
    // The list is required. An object without "attendances" throws instead of yielding an empty
    // list.
    return LocalAttendanceRequest(
        attendances = attendances ?:
            throw URne.Apdj("attendances", "attendances", reader)
    )
  }

  public override fun bHqT(writer: EGlY, value: LocalAttendanceRequest?) {
    if (value == null) {
      // A null value is rejected outright rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.TnHp()
    writer.vttP("attendances")
    listOfSubmitAttendanceRequestAdapter.bHqT(writer, value.attendances)
    writer.trwD()
  }
}
