package app.navigation.compose

import androidx.compose.animation.XyVZ
import androidx.compose.animation.ZZMl
import androidx.compose.animation.yKYH
import androidx.compose.runtime.Composable
import androidx.navigation.KWbU
import c2.uACK

/**
 * Builds a RouteKey.Message destination that holds the composable content and the five optional
 * transition lambdas set on this builder.
 */
public class ComposeDestinationBuilder(
    route: RouteKey,
    contentType: ya.URne<*>,
    typeMap: Map<ya.SJaP, @JvmSuppressWildcards KWbU<*>>,
    private val content: @Composable k.URne.(androidx.navigation.XyVZ) -> Unit,
) : uACK<RouteKey.Message>(route, contentType, typeMap) {
    /**
     * Keeps the constructor's route so GYOc can pass it to the destination it creates.
     */
    private val navigator: RouteKey = route

    public var enterTransition:
            (
            (
        @JvmSuppressWildcards
        XyVZ<@JvmSuppressWildcards androidx.navigation.XyVZ>,
    ) -> @JvmSuppressWildcards ZZMl?
            )? =
        null
        public set

    public var exitTransition:
            (
            (
        @JvmSuppressWildcards
        XyVZ<@JvmSuppressWildcards androidx.navigation.XyVZ>,
    ) -> @JvmSuppressWildcards yKYH?
            )? =
        null
        public set

    public var popEnterTransition:
            (
            (
        @JvmSuppressWildcards
        XyVZ<@JvmSuppressWildcards androidx.navigation.XyVZ>,
    ) -> @JvmSuppressWildcards ZZMl?
            )? =
        null
        public set

    public var popExitTransition:
            (
            (
        @JvmSuppressWildcards
        XyVZ<@JvmSuppressWildcards androidx.navigation.XyVZ>,
    ) -> @JvmSuppressWildcards yKYH?
            )? =
        null
        public set

    public var sizeTransform:
            (
            (
        @JvmSuppressWildcards
        XyVZ<@JvmSuppressWildcards androidx.navigation.XyVZ>,
    ) -> @JvmSuppressWildcards k.dCZe?
            )? =
        null
        public set

    /**
     * Transitions are copied after the base build, so values set before this call take effect. A
     * null lambda is copied as null.
     */
    override fun HpxH(): RouteKey.Message {
        val destination = super.HpxH()
        destination.enterTransition = enterTransition
        destination.exitTransition = exitTransition
        destination.popEnterTransition = popEnterTransition
        destination.popExitTransition = popExitTransition
        destination.sizeTransform = sizeTransform
        return destination
    }

    /**
     * Creates the bare destination from the stored route and content. Transitions are applied
     * afterwards in HpxH.
     */
    override fun GYOc(): RouteKey.Message {
        return RouteKey.Message(
            navigator,
            content,
        )
    }
}
