package fragment

import commonresources.CommonStrings
import dialogresources.DialogStrings

class DefaultDialogSetup : HiltFragmentAlt() {
    
    override fun E5.URne.configureBuilder(): E5.URne =
        apply {
            NtYN(CommonStrings.defaultDialogTitle)
            rMhD(DialogStrings.defaultDialogButton, null)
        }
    
    companion object Companion {
        
        /**
         * Returns a new instance on every call; nothing is cached.
         */
        fun getInstance() = DefaultDialogSetup()
    }
}
