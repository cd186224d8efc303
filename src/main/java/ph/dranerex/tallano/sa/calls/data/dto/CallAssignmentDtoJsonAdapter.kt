package ph.dranerex.tallano.sa.calls.data.dto

import x9.AcJY
import x9.BsVt
import x9.EGlY
import x9.RyxU
import x9.epeu
import z9.URne

/**
 * JSON adapter for [CallAssignmentDto].
 *
 * @property options the reader options.
 * @property listOfCallAssignmentItemDtoAdapter the adapter for [CallAssignmentDto.callAssignmentList].
 * @property intAdapter the adapter for [CallAssignmentDto.countCallsAssigned],
 * [CallAssignmentDto.countCallsUpdated].
 * @property configValuesDtoAdapter the adapter for [CallAssignmentDto.configValuesDto].
 */
public class CallAssignmentDtoJsonAdapter(moshi: RyxU) : BsVt<CallAssignmentDto>() {

    /**
     * Order matters: xeMO returns the index of the matched key here, and that index picks the 0 to
     * 3 branch below.
     */
    private val options: epeu.AiMN = epeu.AiMN.HpxH(
        "list",
        "countCallsAssigned",
        "countCallsUpdated",
        "configValues"
    )

    private val listOfCallAssignmentItemDtoAdapter: BsVt<List<CallAssignmentItemDto>> =
        moshi.rJNM(
            AcJY.bHqT(
                MutableList::class.java,
                CallAssignmentItemDto::class.java
            ),
            emptySet(),
            "callAssignmentList"
        )

    /**
     * One adapter serves both count fields.
     */
    private val intAdapter: BsVt<Int> =
        moshi.rJNM(Int::class.javaPrimitiveType!!, emptySet(), "countCallsAssigned")

    private val configValuesDtoAdapter: BsVt<ConfigValuesDto> =
        moshi.rJNM(ConfigValuesDto::class.java, emptySet(), "configValuesDto")

    /**
     * Capacity 39 is the exact length of "GeneratedJsonAdapter(CallAssignmentDto)": 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("CallAssignmentDto")
        append(')')
    }

    override fun Vwfc(reader: epeu): CallAssignmentDto {
        // Null here means the key has not been seen yet; these are checked only after the whole
        // object is read.
        var callAssignmentList: List<CallAssignmentItemDto>? = null
        var countCallsAssigned: Int? = null
        var countCallsUpdated: Int? = null
        var configValuesDto: ConfigValuesDto? = null

        reader.TnHp()
        while (reader.FVGv()) {
            when (reader.xeMO(options)) {
                -1 -> {
                    reader.ckOY()
                    reader.CKHd()
                }
                // A key present with a JSON null value throws at once, naming both the property
                // and the JSON key.
                0 -> callAssignmentList = listOfCallAssignmentItemDtoAdapter.Vwfc(reader)
                    ?: throw URne.IfpN(
                        "callAssignmentList",
                        "list",
                        reader
                    )
                1 -> countCallsAssigned = intAdapter.Vwfc(reader)
                    ?: throw URne.IfpN(
                        "countCallsAssigned",
                        "countCallsAssigned",
                        reader
                    )
                2 -> countCallsUpdated = intAdapter.Vwfc(reader)
                    ?: throw URne.IfpN(
                        "countCallsUpdated",
                        "countCallsUpdated",
                        reader
                    )
                3 -> configValuesDto = configValuesDtoAdapter.Vwfc(reader)
                    ?: throw URne.IfpN("configValuesDto", "configValues", reader)
            }
        }
        reader.bHqT()
        // Any of the four keys being absent throws here. An empty list is accepted.
        return CallAssignmentDto(
            callAssignmentList = callAssignmentList
                ?: throw URne.Apdj("callAssignmentList", "list", reader),
            countCallsAssigned = countCallsAssigned
                ?: throw URne.Apdj(
                    "countCallsAssigned",
                    "countCallsAssigned",
                    reader
                ),
            countCallsUpdated = countCallsUpdated
                ?: throw URne.Apdj(
                    "countCallsUpdated",
                    "countCallsUpdated",
                    reader
                ),
            configValuesDto = configValuesDto
                ?: throw URne.Apdj("configValuesDto", "configValues", reader)
        )
    }

    override fun bHqT(writer: EGlY, value: CallAssignmentDto?) {
        // Null is rejected rather than written as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written, in the same order as options.
        writer.TnHp()
        writer.vttP("list")
        listOfCallAssignmentItemDtoAdapter.bHqT(writer, value.callAssignmentList)
        writer.vttP("countCallsAssigned")
        intAdapter.bHqT(writer, value.countCallsAssigned)
        writer.vttP("countCallsUpdated")
        intAdapter.bHqT(writer, value.countCallsUpdated)
        writer.vttP("configValues")
        configValuesDtoAdapter.bHqT(writer, value.configValuesDto)
        writer.trwD()
    }
}
