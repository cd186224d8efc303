package autocode

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/** Process checks of the app's start, and the application context kept for later use. */
object AutoCode {

    @Volatile
    private var appContext: Context? = null

    /** True in a secondary process of the app (a process name "<package>:<suffix>"). */
    fun isInAnalyzerProcess(context: Context): Boolean {
        val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
                ?.firstOrNull { it.pid == Process.myPid() }?.processName
        }
        return processName != null && processName != context.packageName && processName.startsWith(context.packageName + ":")
    }

    /** Keeps the application context; returns it. */
    fun requireContext(context: Context): Context =
        context.applicationContext.also { appContext = it }
}
