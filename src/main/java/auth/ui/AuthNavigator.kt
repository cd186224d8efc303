package auth.ui

import android.content.Context
import androidx.navigation.DxKh

interface AuthNavigator {
    fun start(context: Context)
    
    /**
     * Every call except start takes the [DxKh] it acts on.
     */
    fun navigateTo(context: Context, controller: DxKh)
    
    fun dismiss(controller: DxKh)
    
    fun clearState(controller: DxKh)
}
