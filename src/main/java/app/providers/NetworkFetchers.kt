package app.providers

import coil3.network.NetworkFetcher
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import okhttp3.OkHttpClient

/**
 * The image loader's network fetcher, making its calls through this client (and so with its
 * interceptors and pinning).
 */
fun OkHttpClient.scopeFor(): NetworkFetcher.Factory = OkHttpNetworkFetcherFactory(callFactory = { this })
