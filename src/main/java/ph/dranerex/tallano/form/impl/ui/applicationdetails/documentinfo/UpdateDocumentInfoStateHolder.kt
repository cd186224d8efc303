package ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import app.navigation.formargs.StringRes
import app.util.formatTemporal
import java.time.LocalDate
import ph.dranerex.tallano.form.impl.model.presentation.DocumentIdProperties
import ph.dranerex.tallano.form.impl.model.presentation.DocumentInfo

class UpdateDocumentInfoStateHolder(
    private val documentIdProperties: DocumentIdProperties,
    private val documentInfo: DocumentInfo.Data,
) {
    private val numberState = mutableStateOf<String?>(null)
    var number: String? by numberState

    private val issuerState = mutableStateOf<String?>(null)
    var issuer by issuerState

    /**
     * name is seeded from documentInfo.value, or an empty string when that is null; the regex and
     * required checks read this field.
     */
    private val nameState = mutableStateOf(documentInfo.value ?: "")
    var name by nameState

    private val numberInvalidState = derivedStateOf { computeNumberInvalid() }
    val isNumberInvalid: Boolean by numberInvalidState

    val subtitleRes: Int
        get() = if (documentInfo.isPrimary) StringRes.primarySubtitle else StringRes.secondarySubtitle
    val titleRes: Int
        get() = if (documentInfo.isPrimary) StringRes.primaryTitle else StringRes.secondaryTitle

    private val expiredState = derivedStateOf { computeExpired() }
    val isExpired: Boolean by expiredState

    private val dateState = mutableStateOf<LocalDate?>(documentInfo.expirationDate)
    var date by dateState

    private val expiryRequiredState = derivedStateOf { computeExpiryRequired() }
    val isExpiryRequired: Boolean by expiryRequiredState

    /**
     * Returns an empty string when no date is chosen; otherwise it applies formatTemporal with the
     * given pattern.
     */
    val formattedDate: String
        get() {
            return date?.let {
                it.formatTemporal("MMM dd, yyyy")
            }.orEmpty()
        }


    private val numberRequiredState = derivedStateOf { computeIssueRequired() }
    val isNumberRequired: Boolean by numberRequiredState

    private val issueRequiredState = mutableStateOf(false)
    var isBackConfirmVisible by issueRequiredState

    private val submittedState = mutableStateOf(false)
    var isSubmitConfirmVisible by submittedState

    private val submitEnabledState = derivedStateOf { computeSubmitEnabled() }
    val isSubmitEnabled: Boolean by submitEnabledState

    private val dateEditingState = mutableStateOf(false)
    var isDateEditing: Boolean by dateEditingState

    /**
     * Ends date editing and stores the picked date; writing date makes isExpired and
     * isSubmitEnabled recompute.
     */
    fun updateDate(documentDate: LocalDate) {
        isDateEditing = false
        date = documentDate
    }

    /**
     * Positional arguments: the fourth, sixth and last come from the edited number, name and date,
     * and all others are copied from the original documentInfo.
     */
    fun toDocumentInfo(): DocumentInfo.Data {
        return DocumentInfo.Data(
            documentInfo.id,
            documentInfo.code,
            documentInfo.type,
            number,
            documentInfo.name,
            name,
            documentInfo.isPrimary,
            date,
        )
    }

    private fun computeNumberInvalid(): Boolean {
        // An empty name is never reported invalid, which leaves emptiness to the required check in
        // computeSubmitEnabled. matches needs the whole string to fit, so the regex [0-9]+ with
        // the name 12A gives true.
        if (name.isNotEmpty()) {
            if (documentIdProperties.idNumberRegex.isBlank()) {
                // no regex defined, so nothing can be invalid
                return false
            }
            // using regex to validate the name
            if (documentIdProperties.idNumberRegex.toRegex().matches(name)) {
                return false
            }
            return true
        }
        return false
    }

    private fun computeExpired(): Boolean {
        // No date counts as not expired, and a date of today is not before today, so it is not
        // expired either.
        return date?.isBefore(LocalDate.now()) ?: false
    }

    private fun computeExpiryRequired(): Boolean {
        return documentIdProperties.isExpiryRequired
    }

    private fun computeIssueRequired(): Boolean {
        return documentIdProperties.isIdNumberRequired
    }

    private fun computeSubmitEnabled(): Boolean {
        // All four conditions must hold. If the number is required and name is empty, the result
        // is false. A valid name with yesterday's date is false through isExpired. When expiry is
        // not required, a null date passes the last check.
        return !(this.isNumberRequired && name.isEmpty()) &&
                !this.isNumberInvalid &&
                !this.isExpired &&
                !(this.isExpiryRequired && date == null)
    }

    companion object {
        // Saves the editable fields in a fixed order and restores them onto a fresh holder
        fun stateSaver(
            documentInfo: DocumentInfo.Data,
            documentIdProperties: DocumentIdProperties
        ): Saver<UpdateDocumentInfoStateHolder, Any> {
            return listSaver(
                save = { state ->
                    listOf(
                        state.number,
                        state.issuer,
                        state.name,
                        state.date,
                        state.isBackConfirmVisible,
                        state.isSubmitConfirmVisible,
                        state.isDateEditing
                    )
                },
                restore = { value: List<Any?> ->
                    with(UpdateDocumentInfoStateHolder(documentIdProperties, documentInfo)) {
                        // These indices must match the order of the save list; changing one side
                        // alone assigns values to the wrong fields or makes these casts throw
                        // ClassCastException.
                        number = value[0] as String?
                        issuer = value[1] as String?
                        name = value[2] as String
                        date = value[3] as LocalDate?
                        isBackConfirmVisible = value[4] as Boolean
                        isSubmitConfirmVisible = value[5] as Boolean
                        isDateEditing = value[6] as Boolean
                        this
                    }
                }
            )
        }
    }
}
