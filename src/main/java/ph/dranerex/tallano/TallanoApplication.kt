/*
 * Sets up the whole process once dependencies are injected. onCreate registers activity and
 * process lifecycle observers, installs logging, default fonts and crash reporting, and creates a
 * notification channel. The class also supplies WorkManager's configuration, with workers built by
 * a factory taken from a resolved SessionSource.
 */
package ph.dranerex.tallano

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import app.config.observer.ActivityProvider
import app.config.observer.LifecycleCallbacks
import app.core2.SessionSource
import app.notify2.NotificationHelper
import app.util.deletePrefs
import autocode.AutoCode
import channel.ChannelStrings
import com.google.firebase.crashlytics.crashlytics
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import javax.inject.Inject
import markers.EntryPointResolver
import com.google.firebase.Firebase
import resources.StringIds
import timber.log.Timber
import io.uniflow.core.logger.Logger as UniflowLogger
import io.uniflow.core.logger.UniFlowLogger as UniflowLogging

open class TallanoApplication : TallanoBaseApplication(), Configuration.Provider {

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before injection
     * fills them.
     */
    @Inject
    lateinit var forcedUpdateConfigObserver: LifecycleCallbacks

    @Inject
    lateinit var notificationBuilder: NotificationHelper

    @Inject
    lateinit var crashlyticsTree: Timber.Tree

    @Inject
    lateinit var uniflowLogger: UniflowLogger

    @Inject
    lateinit var applicationObserver: AppLifecycleObserver

    @Inject
    lateinit var foregroundActivityProvider: ActivityProvider

    /**
     * Builds a ViewPump interceptor that applies the bundled regular font to inflated views by
     * default. A view can pick a different font through the fontPath attribute.
     */
    private fun createCalligraphyInterceptor() =
        CalligraphyInterceptor(CalligraphyConfig.Builder().setDefaultFontPath("fonts/proxima_nova_regular.otf").setFontAttrId(io.github.inflationx.calligraphy3.R.attr.fontPath).build())

    /**
     * This getter rebuilds the configuration on every read. The worker factory is the session
     * property of the resolved SessionSource.
     */
    override val workManagerConfiguration: Configuration get() {
        val appContext =
            applicationContext ?: error("Application context is null")
        val sessionSource = EntryPointResolver.resolve(appContext, SessionSource::class.java)
        return Configuration.Builder().setWorkerFactory(sessionSource.session)
            .build()
    }

    override fun onCreate() {
        if (AutoCode.isInAnalyzerProcess(this)) {
            // Skip all setup, including super.onCreate(), in this process.
            return
        }
        super.onCreate()
        // Forces the light theme whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        deletePrefs("auth_v2")
        // Callbacks run in registration order, so the activity provider sees each activity event
        // before the forced-update observer.
        registerActivityLifecycleCallbacks(foregroundActivityProvider)
        registerActivityLifecycleCallbacks(forcedUpdateConfigObserver)
        // This triggers AppLifecycleObserver.onCreate once the process lifecycle reaches CREATED.
        ProcessLifecycleOwner.get().lifecycle.addObserver(applicationObserver)
        UniflowLogging.init(uniflowLogger)
        // From here on, Timber calls, including the error logs in the paging sources, go to this
        // tree.
        Timber.plant(crashlyticsTree)
        // Must run before any activity inflates views for the default font to apply.
        ViewPump.init(
            ViewPump.builder()
            .addInterceptor(createCalligraphyInterceptor())
            .build()
        )
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)
        // IMPORTANCE_HIGH lets notifications on this channel make sound and appear as heads-up
        // alerts.
        notificationBuilder.createNotificationChannel(
            this,
            getString(StringIds.stringThree),
            getString(ChannelStrings.channelName),
            android.app.NotificationManager.IMPORTANCE_HIGH
        )
        AutoCode.requireContext(applicationContext)
    }
}
