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
import dispatch.CoroutineDispatcher
import http.BaseCardFragment
import http.BooleanFunctionAdapter
import http.HttpClient
import http.PolicyState
import http.TokenAuthenticator
import imaging.ComponentRegistry
import imaging.ImageLoader
import imaging.SamDocumentAdapter
import app.prefs.IdProvider
import integrity.PlayIntegrityInterceptor
import integrity.PlayIntegrityManager
import json.Moshi
import json.adapters.DateAdapter
import json.adapters.EnumAdapterFactory
import logging.LoggingInterceptor
import monitoring.InterceptorProvider
import ph.dranerex.tallano.auth.AccountType
import ph.dranerex.tallano.network.adapter.moshi.BigDecimalAdapter
import ph.dranerex.tallano.network.adapter.moshi.ThreeTenDateAdapter
import pinning.SalesPinning
import rest.RawFrame
import rest.converter.MoshiConverters
import java.util.Date
import java.util.concurrent.TimeUnit

object NetworkFactory {
  
  /**
   * The Build fields are read on every call, not cached.
   */
  fun createUserAgent(appName: String, versionCode: Int): DeviceInfo {
    return DeviceInfo(
      appName = appName,
      versionCode = versionCode,
      osVersion = Build.VERSION.RELEASE,
      manufacturer = Build.MANUFACTURER,
      model = Build.MODEL,
      buildId = Build.ID
    )
  }
  
  fun createMoshi(): Moshi {
    return Moshi.Builder()
      .add(Date::class.java, DateAdapter())
      .add(BigDecimalAdapter)
      .add(ThreeTenDateAdapter)
      .add(
        AccountType::class.java,
        EnumAdapterFactory.create(AccountType::class.java)
          .withDefault(AccountType.NOT_FOUND)
      )
      .build()
  }
  
  fun configureHttpClient(client: HttpClient): HttpClient {
    val builder = client.toBuilder()
    
    builder.connectionPool(BooleanFunctionAdapter(1, 5, TimeUnit.MINUTES))

    // Allow only one request at a time
    builder.dispatcher(
      BaseCardFragment().apply {
        maxRequests = 1
        // Both limits are 1, so requests to the same host are also serialized.
        maxRequestsPerHost = 1
      }
    )

    return builder.build()
  }
  
  fun createCacheClient(context: Context, client: HttpClient): ImageLoader {
    val registryBuilder = ComponentRegistry.Builder()
    registryBuilder.add(client.scopeFor(), SamDocumentAdapter::class)
    return ImageLoader.Builder(context)
      .components(registryBuilder.build())
      .build()
  }
  
  fun createRetrofit(
    baseUrl: String,
    client: HttpClient,
    moshi: Moshi
  ): RawFrame {
    return RawFrame.Builder()
      .client(client)
      .baseUrl(baseUrl)
      .addCallAdapterFactory(ErrorMappingCallAdapterFactory(ErrorMapper(moshi)))
      .addConverterFactory(MoshiConverters.create(moshi))
      .build()
  }
  
  fun createHttpClient(
    isRQADebug: Boolean,
    appVersionName: String,
    ioDispatcher: CoroutineDispatcher,
    userAgent: DeviceInfo,
    deviceIdUtil: AndroidIdProvider,
    authInterceptor: PolicyState,
    refreshTokenAuthenticator: TokenAuthenticator,
    installationIdProvider: IdProvider,
    playIntegrityManager: PlayIntegrityManager
  ): HttpClient {
    // Interceptors run in the order added, so the auth, header and integrity interceptors come
    // before logging and monitoring, which then see the requests with their headers.
    val builder = HttpClient.Builder()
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
        LoggingInterceptor().apply {
          // Body logging is switched on only for isRQADebug; otherwise the logger keeps its
          // default level.
          if (isRQADebug) {
            level = LoggingInterceptor.Level.BODY
          }
        }
      )
      .addInterceptor(InterceptorProvider.getInstance().getInterceptor())
      .authenticator(refreshTokenAuthenticator)
      
    // The pinner is set on the builder before build, so every call from the returned client uses
    // it.
    builder.certificatePinner(SalesPinning.createPinnedClient())
    
    return builder.build()
  }
  
  fun rebuildRetrofit(
    retrofit: RawFrame,
    client: HttpClient
  ): RawFrame {
    // Only the client changes; the rest of the setup is taken from the existing retrofit.
    return retrofit.toBuilder().client(client).build()
  }
}
