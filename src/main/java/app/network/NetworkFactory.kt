/*
 * Builds the app's networking stack. It gathers device details for the user-agent header, builds a
 * Moshi instance with extra adapters, and sets up an OkHttpClient with auth, header, integrity and
 * logging interceptors plus certificate pinning. It also creates Retrofit and Coil image loaders
 * that reuse a client passed in. Callers build Moshi and the client first, then pass them to
 * createRetrofit or createCacheClient. configureHttpClient and rebuildRetrofit make variants from
 * existing instances through newBuilder, so the originals are not changed.
 */
package app.network

import android.content.Context
import android.os.Build
import app.diagnostics.device.DeviceInfo
import app.network.error.ErrorMapper
import app.network.error.ErrorMappingCallAdapterFactory
import app.network.headers.AppVersionInterceptor
import app.network.headers.DeviceIdInterceptor
import app.network.headers.InstallationIdInterceptor
import app.network.headers.UserAgentInterceptor
import app.providers.scopeFor
import app.util.AndroidIdProvider
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.Dispatcher
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Interceptor
import app.auth.TokenAuthenticator
import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.Uri
import app.prefs.IdProvider
import integrity.PlayIntegrityInterceptor
import integrity.IntegrityManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.adapters.EnumJsonAdapter
import okhttp3.logging.HttpLoggingInterceptor
import monitoring.InterceptorProvider
import ph.dranerex.tallano.auth.AccountType
import ph.dranerex.tallano.network.adapter.moshi.BigDecimalAdapter
import ph.dranerex.tallano.network.adapter.moshi.ThreeTenDateAdapter
import pinning.SalesPinning
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.Date
import java.util.concurrent.TimeUnit

object NetworkFactory {
  
  /**
   * Reads Build fields each time it is called; createHttpClient passes the result to
   * UserAgentInterceptor.
   */
  fun createUserAgent(appName: String, versionCode: Int): DeviceInfo {
    return DeviceInfo(
      appName = appName,
      versionCode = versionCode,
      androidVersion = Build.VERSION.RELEASE,
      manufacturer = Build.MANUFACTURER,
      model = Build.MODEL,
      buildId = Build.ID
    )
  }
  
  fun createMoshi(): Moshi {
    // The AccountType adapter maps any JSON value it does not recognise to AccountType.NOT_FOUND
    // instead of throwing.
    return Moshi.Builder()
      .add(Date::class.java, Rfc3339DateJsonAdapter())
      .add(BigDecimalAdapter)
      .add(ThreeTenDateAdapter)
      .add(
        AccountType::class.java,
        EnumJsonAdapter.create(AccountType::class.java)
          .withUnknownFallback(AccountType.NOT_FOUND)
      )
      .build()
  }
  
  fun configureHttpClient(client: OkHttpClient): OkHttpClient {
    val builder = client.newBuilder()
    
    // Keeps at most one idle connection and closes it after five minutes unused.
    builder.connectionPool(ConnectionPool(1, 5, TimeUnit.MINUTES))

    // Allow only one request at a time
    builder.dispatcher(
      Dispatcher().apply {
        // Dispatcher limits apply only to enqueued (async) calls, so extra async requests wait in
        // the queue, while synchronous execute calls are not limited.
        maxRequests = 1
        maxRequestsPerHost = 1
      }
    )

    return builder.build()
  }
  
  fun createCacheClient(context: Context, client: OkHttpClient): ImageLoader {
    val registryBuilder = ComponentRegistry.Builder()
    registryBuilder.add(client.scopeFor(), Uri::class)
    return ImageLoader.Builder(context)
      .components(registryBuilder.build())
      .build()
  }
  
  fun createRetrofit(
    baseUrl: String,
    client: OkHttpClient,
    moshi: Moshi
  ): Retrofit {
    // The error mapper and the converter share one Moshi instance, so both use the adapters from
    // createMoshi.
    return Retrofit.Builder()
      .client(client)
      .baseUrl(baseUrl)
      .addCallAdapterFactory(ErrorMappingCallAdapterFactory(ErrorMapper(moshi)))
      .addConverterFactory(MoshiConverterFactory.create(moshi))
      .build()
  }
  
  fun createHttpClient(
    isRQADebug: Boolean,
    appVersionName: String,
    ioDispatcher: CoroutineDispatcher,
    userAgent: DeviceInfo,
    deviceIdUtil: AndroidIdProvider,
    authInterceptor: Interceptor,
    refreshTokenAuthenticator: TokenAuthenticator,
    installationIdProvider: IdProvider,
    playIntegrityManager: IntegrityManager
  ): OkHttpClient {
    // Interceptors run in the order they are added, so the logging interceptor sees the headers
    // set by the interceptors before it. The authenticator is consulted only when a response comes
    // back 401.
    val builder = OkHttpClient.Builder()
      .connectTimeout(60, TimeUnit.SECONDS)
      .readTimeout(60, TimeUnit.SECONDS)
      .writeTimeout(60, TimeUnit.SECONDS)
      .addInterceptor(authInterceptor)
      .addInterceptor(UserAgentInterceptor(userAgent))
      .addInterceptor(AppVersionInterceptor(appVersionName))
      .addInterceptor(DeviceIdInterceptor(deviceIdUtil))
      .addInterceptor(InstallationIdInterceptor(installationIdProvider))
      .addInterceptor(PlayIntegrityInterceptor(playIntegrityManager, ioDispatcher))
      .addInterceptor(
        HttpLoggingInterceptor().apply {
          // When the flag is false, the level stays at its default of NONE, so nothing is logged.
          if (isRQADebug) {
            level = HttpLoggingInterceptor.Level.BODY
          }
        }
      )
      .addInterceptor(InterceptorProvider.getInstance().getInterceptor())
      .authenticator(refreshTokenAuthenticator)
      
    // Connections whose certificate chain does not match the pins fail with an exception.
    builder.certificatePinner(SalesPinning.create())
    
    return builder.build()
  }
  
  fun rebuildRetrofit(
    retrofit: Retrofit,
    client: OkHttpClient
  ): Retrofit {
    // Keeps the base URL, converters and call adapters and swaps only the client, for example one
    // returned by configureHttpClient.
    return retrofit.newBuilder().client(client).build()
  }
}
