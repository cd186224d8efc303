/*
 * Keeps the editable state of a Compose form for employment and source of funds, seeded from an
 * existing SourceOfFunds.Data and a list of EmploymentInfo options. Each on…Changed handler writes
 * its field and then calls updateNextEnabled, which sets hasChanges and recomputes canSave.
 * toSourceOfFunds builds the result and drops the employer fields and income when the selected
 * code does not need them. A listSaver carries all nine mutable fields across recreation, and
 * rememberUpdateEmploymentInfoState keys the state on its two inputs.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import app.common.MoneyFormat
import app.util.formatTemporal
import java.io.Serializable
import java.time.LocalDate
import ph.dranerex.tallano.form.impl.model.presentation.EmploymentInfo
import ph.dranerex.tallano.form.impl.model.presentation.SourceOfFunds

class UpdateEmploymentInfoState(
    private val sourceOfFunds: SourceOfFunds.Data,
    employmentInfos: List<EmploymentInfo>
) {
    /**
     * Starts with the option whose code equals the saved economicalStatusCode, or null if none
     * matches, which keeps canSave false until the user picks one.
     */
    var selectedEmploymentInfo: EmploymentInfo? by mutableStateOf(
        employmentInfos.find { data -> data.code == sourceOfFunds.economicalStatusCode }
    )

    /**
     * Commas are stripped so a saved "12,500.00" becomes "12500.00", which toBigDecimalOrNull in
     * toSourceOfFunds can parse.
     */
    var monthlyNetIncome: String by mutableStateOf(sourceOfFunds.income?.replace(",", "") ?: "")

    /**
     * Derived from employmentDate on each read, so it is not part of the saved list; it is empty
     * while no date is set.
     */
    val employmentDateText: String
        get() = employmentDate?.let {
            it.formatTemporal("MMM dd, yyyy")
        } ?: ""

    var employerName: String by mutableStateOf(sourceOfFunds.employer ?: "")

    var employmentDate: LocalDate? by mutableStateOf(sourceOfFunds.employmentDate)

    var showDiscardDialog: Boolean by mutableStateOf(false)

    var showSaveDialog: Boolean by mutableStateOf(false)

    var hasChanges by mutableStateOf(false)

    var canSave by mutableStateOf(false)

    var showDatePicker by mutableStateOf(false)

    // This function checks the validity of the form fields
    private fun updateNextEnabled() {
        // Income must be non-blank only when a code other than NO_INCOME is selected, so NO_INCOME
        // with a blank income passes; the text is not checked for being a number.
        val isIncomeValid = !(hasSelectedEmployment() && monthlyNetIncome.isBlank())

        val isEmployerValid = if (requiresEmploymentDetails()) {
            // A null isEmployerRequired counts as required; only an explicit false skips the
            // employer name and date.
            val isEmployerNameRequired = selectedEmploymentInfo?.isEmployerRequired != false

            if (isEmployerNameRequired) {
                employerName.isNotBlank() && employmentDate != null
            } else {
                true
            }
        } else {
            true
        }

        // Set on every handler call, even when the new value equals the original.
        hasChanges = true

        // toSourceOfFunds relies on selectedEmploymentInfo being non-null, which canSave requires.
        canSave = selectedEmploymentInfo != null && isIncomeValid && isEmployerValid
    }

    fun onEmployerNameChanged(nameOfEmployer: String) {
        this.employerName = nameOfEmployer
        updateNextEnabled()
    }

    // This is for editing employment date field
    fun onEmploymentDateChanged(employmentDate: LocalDate) {
        // The picker is closed first, so choosing a date also dismisses it.
        showDatePicker = false
        this.employmentDate = employmentDate
        updateNextEnabled()
    }

    fun onEmploymentInfoSelected(employmentInfo: EmploymentInfo) {
        this.selectedEmploymentInfo = employmentInfo
        updateNextEnabled()
    }

    fun onMonthlyNetIncomeChanged(monthlyNetIncome: String) {
        this.monthlyNetIncome = monthlyNetIncome
        updateNextEnabled()
    }

    /**
     * REMITTANCE and NO_INCOME skip employer name and date; a null selection or null code also
     * gives false.
     */
    fun requiresEmploymentDetails(): Boolean {
        return selectedEmploymentInfo?.code?.let { code ->
            code != "REMITTANCE" && code != "NO_INCOME"
        } ?: false
    }

    /**
     * Unlike requiresEmploymentDetails, REMITTANCE counts here, so it needs income but no employer
     * fields.
     */
    fun hasSelectedEmployment(): Boolean {
        return selectedEmploymentInfo?.code != null &&
            selectedEmploymentInfo?.code != "NO_INCOME"
    }

    /**
     * Throws if nothing is selected; a blank employer becomes null, income that does not parse
     * becomes null, and salaryFrequency is copied unchanged from the original data.
     */
    fun toSourceOfFunds(): SourceOfFunds.Data {
        return SourceOfFunds.Data(
            employer = employerName
                .takeIf { it.isNotBlank() && requiresEmploymentDetails() },
            economicalStatus = selectedEmploymentInfo!!.name,
            economicalStatusCode = selectedEmploymentInfo!!.code,
            employmentDate = employmentDate
                .takeIf { requiresEmploymentDetails() },
            salaryFrequency = sourceOfFunds.salaryFrequency,
            income = monthlyNetIncome
                .toBigDecimalOrNull()
                ?.let { MoneyFormat.formatAmount(it) }
                .takeIf { hasSelectedEmployment() }
        )
    }

    companion object {
        /**
         * The indices in restore must match the order in save; every saved value must be
         * Serializable for the list type.
         */
        fun stateSaver(
            sourceOfFunds: SourceOfFunds.Data,
            employmentInfos: List<EmploymentInfo>
        ) = listSaver<UpdateEmploymentInfoState, Serializable?>(
            save = {
                listOf(
                    it.selectedEmploymentInfo, // 0
                    it.monthlyNetIncome, // 1
                    it.employerName, // 2
                    it.employmentDate, // 3
                    it.showDiscardDialog, // 4
                    it.showSaveDialog, // 5
                    it.hasChanges, // 6
                    it.canSave, // 7
                    it.showDatePicker // 8
                )
            },
            restore = {
                UpdateEmploymentInfoState(
                    sourceOfFunds = sourceOfFunds,
                    employmentInfos = employmentInfos
                ).apply {
                    // Restored values overwrite the constructor-seeded ones, and because
                    // updateNextEnabled is not called, hasChanges and canSave come straight from
                    // the saved list.
                    selectedEmploymentInfo = it[0] as EmploymentInfo?
                    monthlyNetIncome = it[1] as String
                    employerName = it[2] as String
                    employmentDate = it[3] as LocalDate?
                    showDiscardDialog = it[4] as Boolean
                    showSaveDialog = it[5] as Boolean
                    hasChanges = it[6] as Boolean
                    canSave = it[7] as Boolean
                    showDatePicker = it[8] as Boolean
                }
            }
        )
    }
}

/**
 * Both inputs are keys, so when either changes the state is rebuilt from them and unsaved edits
 * are dropped.
 */
@Composable
fun rememberUpdateEmploymentInfoState(
    sourceOfFunds: SourceOfFunds.Data,
    employmentInfos: List<EmploymentInfo>
) = rememberSaveable(
    sourceOfFunds, employmentInfos,
    saver = UpdateEmploymentInfoState.stateSaver(
        sourceOfFunds,
        employmentInfos
    ),
    init = {
        UpdateEmploymentInfoState(
            sourceOfFunds, employmentInfos
        )
    }
)
