/*
 * Binds a view to the system AutofillManager, and marks the view important for autofill.
 */
package app.autofill

import android.view.View
import android.view.autofill.AutofillManager
import android.view.autofill.AutofillManager.AutofillCallback

class AutofillDelegate(
    val view: View,
    val callback: AutofillCallback,
) : AutofillHost {

    // Keep reference to AutoFill manager
    val autofillManager: AutofillManager

    init {
        val context = view.context
        // getSystemService returns null when no autofill service is available, so construction
        // throws instead of leaving the manager unset.
        val afm = context.getSystemService(AutofillManager::class.java)
            ?: error("Autofill service could not be located.")

        // Mark the view as important for autofill
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
        autofillManager = afm
    }

}
