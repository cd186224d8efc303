/*
 * Supplies the Firebase analytics, messaging and remote config instances, and builds a TokenApi
 * implementation from a given Retrofit. Each provider is a plain function on the companion object,
 * so callers get an instance without any set-up step.
 */
package app.services

import app.notify.TokenApi
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.messaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import retrofit2.Retrofit

interface ServiceModule {

    companion object ServiceProviders {

        fun provideAnalytics(): FirebaseAnalytics {
            return Firebase.analytics
        }

        fun provideService(retrofit: Retrofit): TokenApi {
            return retrofit.create(TokenApi::class.java)
        }

        fun provideRemoteConfig(debug: Boolean): FirebaseRemoteConfig {
            val remoteConfig = Firebase.remoteConfig
            // The settings task is not awaited, so the instance is returned before the new
            // settings are applied.
            remoteConfig.setConfigSettingsAsync(
                remoteConfigSettings {
                    // Debug builds may fetch on every request, while other builds wait at least 60
                    // * 60 = 3600 seconds, one hour.
                    val minFetch = if (debug) 0L else 60 * 60L
                    setMinimumFetchIntervalInSeconds(minFetch)
                }
            )
            return remoteConfig
        }

        fun provideMessaging(): FirebaseMessaging {
            return Firebase.messaging
        }
    }
}
