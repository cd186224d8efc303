/*
 * Suppressing INVISIBLE_MEMBER and INVISIBLE_REFERENCE lets this file use members of the
 * navigation library that are not normally visible. The builder collects composable content and
 * transition lambdas. build lets the base NavDestinationBuilder create the destination through
 * instantiateDestination, then copies the five lambdas onto it. Lambdas assigned after build
 * therefore do not reach a destination that has already been built. Note that the constructor
 * parameter named route is a ComposeNavigator, not a route string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Builds a ComposeNavigator.Destination that holds the composable content and the five optional
 * transition lambdas set on this builder.
 */
public class ComposeDestinationBuilder(
    route: ComposeNavigator,
    contentType: KClass<*>,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>>,
    private val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) : NavDestinationBuilder<ComposeNavigator.Destination>(route, contentType, typeMap) {
    /**
     * Keeps the constructor's route so instantiateDestination can pass it to the destination it creates.
     */
    private val composeNavigator: ComposeNavigator = route

    /**
     * Each lambda receives the transition scope over the outgoing and incoming back stack entries.
     * Leaving it null, or returning null, passes no transition of its own to the destination.
     */
    public var enterTransition:
            (
            (
        @JvmSuppressWildcards
        AnimatedContentTransitionScope<@JvmSuppressWildcards NavBackStackEntry>,
    ) -> @JvmSuppressWildcards EnterTransition?
            )? =
        null
        public set

    /**
     * Used when this destination is left by navigating forward to another one.
     */
    public var exitTransition:
            (
            (
        @JvmSuppressWildcards
        AnimatedContentTransitionScope<@JvmSuppressWildcards NavBackStackEntry>,
    ) -> @JvmSuppressWildcards ExitTransition?
            )? =
        null
        public set

    /**
     * Used when this destination reappears because an entry above it was popped.
     */
    public var popEnterTransition:
            (
            (
        @JvmSuppressWildcards
        AnimatedContentTransitionScope<@JvmSuppressWildcards NavBackStackEntry>,
    ) -> @JvmSuppressWildcards EnterTransition?
            )? =
        null
        public set

    /**
     * Used when this destination is itself popped off the back stack.
     */
    public var popExitTransition:
            (
            (
        @JvmSuppressWildcards
        AnimatedContentTransitionScope<@JvmSuppressWildcards NavBackStackEntry>,
    ) -> @JvmSuppressWildcards ExitTransition?
            )? =
        null
        public set

    /**
     * Controls how the content's size animates during the transition. Null leaves that choice to
     * the host.
     */
    public var sizeTransform:
            (
            (
        @JvmSuppressWildcards
        AnimatedContentTransitionScope<@JvmSuppressWildcards NavBackStackEntry>,
    ) -> @JvmSuppressWildcards SizeTransform?
            )? =
        null
        public set

    override fun build(): ComposeNavigator.Destination {
        // The base build calls instantiateDestination and applies the builder's other settings
        // before the transitions are copied.
        val destination = super.build()
        destination.enterTransition = enterTransition
        destination.exitTransition = exitTransition
        destination.popEnterTransition = popEnterTransition
        destination.popExitTransition = popExitTransition
        destination.sizeTransform = sizeTransform
        return destination
    }

    /**
     * Creates the bare destination from the stored route and content. Transitions are applied
     * afterwards in build.
     */
    override fun instantiateDestination(): ComposeNavigator.Destination {
        return ComposeNavigator.Destination(
            composeNavigator,
            content,
        )
    }
}
