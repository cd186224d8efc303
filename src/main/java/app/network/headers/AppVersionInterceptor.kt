package app.network.headers

import Ya.dCZe
import Ya.fXas

/**
 * Every call to HpxH adds the same version header, fixed when the interceptor is built.
 */
class AppVersionInterceptor(
    private val appVersionName: String
) : dCZe {
    override fun HpxH(chain: dCZe.AiMN): fXas {
        // Copies the request and sets the header on the copy
        val request = chain.AZsy().PuJo()
            .apply { Vwfc(IDENTIFIER_APP_VERSION, appVersionName) }
            .BxVA()
        return chain.BxVA(request)
    }

    companion object {
        const val IDENTIFIER_APP_VERSION = "x-application-version"
    }
}
