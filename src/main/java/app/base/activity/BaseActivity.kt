package app.base.activity

import android.os.Bundle
import app.binding3.BaseActivity as CoreActivity
import app.util.MonitoringSetup

public abstract class BaseActivity : CoreActivity() {
    /**
     * Must be assigned before onCreate, or the setupMonitoring call throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var userInteractionListener: MonitoringSetup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userInteractionListener.setupMonitoring(this)
    }

    /**
     * Each user touch or key event restarts the idle countdown for this activity.
     */
    override fun onUserInteraction() {
        userInteractionListener.restartIdleCountdown(this)
    }
}
