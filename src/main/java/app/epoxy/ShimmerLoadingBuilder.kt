package app.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Epoxy's builder for [ShimmerLoadingModel]: adds one model set up by [modelInitializer].
 */
inline fun ModelCollector.shimmerLoading(modelInitializer: ShimmerLoadingModel.() -> Unit) {
    add(ShimmerLoadingModel().apply(modelInitializer))
}
