/*
 * Holds keyboard settings whose fields may stay Unspecified or null. Concrete fallbacks are
 * resolved only when toImeOptions builds the ImeOptions handed to the input system. The private
 * underscore getters do that resolving, each on every access. Equality, hashing and toString work
 * on the declared values, not the resolved ones, and leave platformImeOptions out.
 */
package app.ui.keyboard

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PlatformImeOptions
import androidx.compose.ui.text.intl.LocaleList

class KeyboardOptions(
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.Unspecified,
    val autoCorrectEnabled: Boolean? = null,
    val keyboardType: KeyboardType = KeyboardType.Unspecified,
    val imeAction: ImeAction = ImeAction.Unspecified,
    private val platformImeOptions: PlatformImeOptions? = null,
    val showKeyboardOnFocus: Boolean? = null,
    val hintLocales: LocaleList? = null
) {

    /**
     * A null setting means autocorrect is on.
     */
    private val autoCorrectEnabled_ get() = autoCorrectEnabled ?: true

    /**
     * This is read on each access, so a null setting follows the current locale list at the time
     * toImeOptions runs.
     */
    private val hintLocales_ get() = hintLocales ?: LocaleList.current

    private val capitalization_
        get() =
            if (capitalization == KeyboardCapitalization.Unspecified) {
                // Unspecified resolves to no automatic capitalization.
                KeyboardCapitalization.None
            } else {
                capitalization
            }

    private val keyboardType_
        get() = if (keyboardType == KeyboardType.Unspecified) {
            // Unspecified resolves to a plain text keyboard.
            KeyboardType.Text
        } else {
            keyboardType
        }

    /**
     * This is internal rather than private, so code in the same module can read the resolved
     * action.
     */
    internal val imeAction_ get() =
        if (imeAction == ImeAction.Unspecified) {
            ImeAction.Default
        } else {
            imeAction
        }

    /**
     * singleLine comes from the caller, and platformImeOptions is passed through unresolved. For
     * example, KeyboardOptions() yields None capitalization, autocorrect true, Text keyboard and
     * ImeAction.Default.
     */
    internal fun toImeOptions(singleLine: Boolean) = ImeOptions(
        singleLine = singleLine,
        capitalization = capitalization_,
        autoCorrect = autoCorrectEnabled_,
        keyboardType = keyboardType_,
        imeAction = imeAction_,
        platformImeOptions = platformImeOptions,
        hintLocales = hintLocales_
    )

    /**
     * Raw values are compared, so KeyboardOptions() differs from KeyboardOptions(keyboardType =
     * KeyboardType.Text) even though both resolve to Text.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardOptions) return false

        if (capitalization != other.capitalization) return false
        if (autoCorrectEnabled != other.autoCorrectEnabled) return false
        if (keyboardType != other.keyboardType) return false
        if (imeAction != other.imeAction) return false
        if (showKeyboardOnFocus != other.showKeyboardOnFocus) return false
        if (hintLocales != other.hintLocales) return false

        return true
    }

    override fun hashCode(): Int {
        var result = capitalization.hashCode()
        result = 31 * result + (autoCorrectEnabled?.hashCode() ?: 0)
        result = 31 * result + keyboardType.hashCode()
        result = 31 * result + imeAction.hashCode()
        // This term is the same for every instance, so platformImeOptions never changes the hash,
        // which matches equals ignoring it.
        result = 31 * result + "".hashCode()
        result = 31 * result + (showKeyboardOnFocus?.hashCode() ?: 0)
        result = 31 * result + (hintLocales?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {

        // platformImeOptions is always printed as null, whatever value was passed in.
        return "KeyboardOptions(" +
            "capitalization=$capitalization, " +
            "autoCorrectEnabled=$autoCorrectEnabled, " +
            "keyboardType=$keyboardType, " +
            "imeAction=$imeAction, " +
            "platformImeOptions=${null}" +
            "showKeyboardOnFocus=$showKeyboardOnFocus, " +
            "hintLocales=$hintLocales" +
            ")"
    }

    companion object {

        val Default = KeyboardOptions()

        /**
         * Autocorrect is off, and the keyboard type is set to Text explicitly rather than left
         * Unspecified.
         */
        private val DefaultNoAutoCorrect = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Text,
        )
    }
}
