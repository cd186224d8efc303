package app.network.headers

import okhttp3.Interceptor
import okhttp3.Response
import app.util.AndroidIdProvider as DeviceIdUtil

class DeviceIdInterceptor(
    private val deviceIdUtil: DeviceIdUtil
) : Interceptor {
    /**
     * A null device id is passed as an empty string, so header never receives null.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // Copies the request and sets the header on the copy
        val request = chain.request().newBuilder()
            .apply { header(IDENTIFIER_DEVICE_ID, deviceIdUtil.readAndroidId().orEmpty()) }
            .build()
        return chain.proceed(request)
    }

    companion object {
        const val IDENTIFIER_DEVICE_ID = "x-android-id"
    }
}
