package app.network.headers

import Ya.dCZe
import Ya.fXas
import app.util.DeviceIdUtil

class DeviceIdInterceptor(
    private val deviceIdUtil: DeviceIdUtil
) : dCZe {
    /**
     * A null device id is passed as an empty string, so Vwfc never receives null.
     */
    override fun HpxH(chain: dCZe.AiMN): fXas {
        // Copies the request and sets the header on the copy
        val request = chain.AZsy().PuJo()
            .apply { Vwfc(IDENTIFIER_DEVICE_ID, deviceIdUtil.getDeviceId().orEmpty()) }
            .BxVA()
        return chain.BxVA(request)
    }

    companion object {
        const val IDENTIFIER_DEVICE_ID = "x-android-id"
    }
}
