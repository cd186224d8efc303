/*
 * For each created activity that is a FragmentActivity, whenever it reaches STARTED, reads a
 * force-update flag, a required date-time and a remote version code from remote config. It shows
 * the navigator's dialog only when the flag is on, the remote version is above the installed one
 * and the required time is strictly before the current minute. repeatOnLifecycle cancels the block
 * when the activity drops below STARTED and runs it again on the next start, so the check repeats
 * each time the activity returns to the foreground.
 */
package app.config.observer

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import remoteconfig.RemoteConfigProvider
import app.navigation.MaintenanceDialogNavigator
import app.util.isAlive
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.launch

class ForcedUpdateObserver(
    private val versionCode: Int,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val forcedUpdateNavigation: MaintenanceDialogNavigator,
) : BaseActivityCallbacks(), LifecycleCallbacks {

    companion object {
        /**
         * Remote date text must match this pattern exactly, or LocalDateTime.parse throws
         * DateTimeParseException inside the coroutine.
         */
        private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd, kk:mm")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)

        // Other activity types are skipped, since lifecycleScope and supportFragmentManager need a
        // FragmentActivity.
        val mActivity = activity as? FragmentActivity ?: return
        mActivity.lifecycleScope.launch {
            mActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val forceUpdate =
                    remoteConfigProvider.get(
                        "feature_force_update",
                        false
                    )

                val defaultDate = "2022-01-01, 00:00"
                val updateRequireDateTimeText =
                    remoteConfigProvider.get(
                        "update_require_date_time",
                        defaultDate
                    )

                // This local shadows the installed versionCode field, which is why the comparison
                // below qualifies the field with this@ForcedUpdateObserver; e.g. remote 27001
                // against installed 27000 passes.
                val versionCode = remoteConfigProvider.get("version_code", 27000)

                val updateRequireDateTime =
                    LocalDateTime.parse(
                        updateRequireDateTimeText,
                        dateFormatter
                    )

                // Truncating to minutes matches the pattern's precision, and isBefore is strict:
                // with a required time of 10:30 and a current time of 10:30:45, the dialog first
                // shows from 10:31.
                val currentDateTime = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES)

                val isUpdated =
                    forceUpdate && versionCode > this@ForcedUpdateObserver.versionCode && updateRequireDateTime.isBefore(
                        currentDateTime
                    )

                // The activity is checked again before its fragment manager is used.
                if (mActivity.isAlive() && isUpdated) {
                    val fm = mActivity.supportFragmentManager
                    forcedUpdateNavigation.show(fm)
                }
            }
        }
    }
}
