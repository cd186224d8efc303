package app.network.headers

import Ya.dCZe
import Ya.fXas
import app.diagnostics.device.UserAgent

class UserAgentInterceptor(
    private val userAgent: UserAgent
) : dCZe {
    override fun HpxH(chain: dCZe.AiMN): fXas {
        // Copies the request and sets the header on the copy
        val request = chain.AZsy().PuJo()
            .apply { Vwfc(IDENTIFIER_USER_AGENT, userAgent.toString()) }
            .BxVA()
        return chain.BxVA(request)
    }

    companion object {
        /**
         * This is a custom header name, separate from the standard User-Agent header, and carries
         * userAgent.toString().
         */
        const val IDENTIFIER_USER_AGENT = "x-user-agent"
    }
}
