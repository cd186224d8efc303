package pinning

import okhttp3.CertificatePinner

/**
 * Certificate pins for the sales host.
 */
object SalesPinning {
    /**
     * Each call builds a new value; the host and both pins are fixed here and cannot be passed in.
     */
    fun create(): CertificatePinner {
        // Both pins are SPKI sha256 hashes for the same host.
        return CertificatePinner.Builder()
            .add(
                "api.lender.example",
                "sha256/8e39FjmiGnuwBZ+QmRdJFncXg8dwnPKaR41D/tpZrls=",
                "sha256/E3tYcwo9CiqATmKtpMLW5V+pzIq+ZoDmpXSiJlXGmTo=",
            )
            .build()
    }
}
