package app.services

import app.notify.TokenApi
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import jj.qtdh

interface ServiceModule {

    companion object ServiceProviders {

        fun provideAnalytics(): FirebaseAnalytics {
            return analytics.AiMN.HpxH(q6.PByy.HpxH)
        }

        fun provideService(retrofit: qtdh): TokenApi {
            return retrofit.BxVA(TokenApi::class.java)
        }

        fun provideRemoteConfig(debug: Boolean): com.google.firebase.remoteconfig.AiMN {
            val remoteConfig = app.remoteconfig.ZqYy.BxVA(q6.PByy.HpxH)
            remoteConfig.YDYi(
                app.remoteconfig.ZqYy.Vwfc { settings ->
                    val minFetch = if (debug) 0L else 60 * 60L
                    settings.TnHp(minFetch)
                }
            )
            return remoteConfig
        }

        fun provideMessaging(): FirebaseMessaging {
            return com.google.firebase.messaging.qtdh.HpxH(q6.PByy.HpxH)
        }
    }
}
