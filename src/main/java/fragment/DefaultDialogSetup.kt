/*
 * Configures a dialog fragment with a shared default title and one positive button that has no
 * click listener; getInstance returns a new instance on each call.
 */
package fragment

import commonresources.CommonStrings
import dialogresources.DialogStrings
import dialog.DialogBuilder

class DefaultDialogSetup : HiltFragmentAlt() {
    
    override fun DialogBuilder.configureBuilder(): DialogBuilder =
        apply {
            setTitle(CommonStrings.defaultDialogTitle)
            setPositiveButton(DialogStrings.defaultDialogButton, null)
        }
    
    companion object Companion {
        
        fun getInstance() = DefaultDialogSetup()
    }
}
