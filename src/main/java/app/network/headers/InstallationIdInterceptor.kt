package app.network.headers

import Ya.dCZe
import Ya.fXas
import app.prefs.InstallationIdProvider

class InstallationIdInterceptor(
    private val installationIdProvider: InstallationIdProvider
) : dCZe {
    /**
     * getId() is called again for every request; this class never caches the id.
     */
    override fun HpxH(chain: dCZe.AiMN): fXas {
        // Copies the request and sets the header on the copy
        val request = chain.AZsy().PuJo()
            .apply { Vwfc(IDENTIFIER_INSTALLATION_ID, installationIdProvider.getId()) }
            .BxVA()
        return chain.BxVA(request)
    }

    companion object {
        const val IDENTIFIER_INSTALLATION_ID = "x-installation-id"
    }
}
