/*
 * Configures Glide so that GlideUrl loads are fetched through an OkHttpClient taken from the app's
 * dependency graph.
 */
package ph.dranerex.tallano

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import markers.EntryPointResolver
import okhttp3.OkHttpClient
import java.io.InputStream

@Suppress("UnstableApiUsage")
@GlideModule
class GlideAppModule : AppGlideModule() {

    /**
     * Resolved at run time as an entry point, because Glide creates this module itself and cannot
     * pass a client through the constructor.
     */
    interface OkHttpClientProvider {

        fun getOkHttpClient(): OkHttpClient
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Resolves against the application context rather than the context Glide passes in.
        val appContext = context.applicationContext ?: error("Application context is null")
        val okHttpClientProvider = EntryPointResolver.resolve(appContext, OkHttpClientProvider::class.java)
        // Registers a factory that turns each GlideUrl into an InputStream backed by the resolved
        // client.
        registry.append(
            GlideUrl::class.java, InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpClientProvider.getOkHttpClient())
        )
    }
}
