package auth.ui

import android.content.Context
import androidx.navigation.NavController

interface AuthNavigator {
    fun start(context: Context)
    
    /**
     * Every call except start takes the [NavController] it acts on.
     */
    fun navigateTo(context: Context, controller: NavController)
    
    fun dismiss(controller: NavController)
    
    fun clearState(controller: NavController)
}
