package util

import androidx.navigation.NavArgument
import androidx.navigation.NavDestination

/**
 * Adds [argument] (name to value) to this destination as an argument whose default value is the
 * value, so the destination receives it when it is opened without one.
 */
fun NavDestination.putArgument(argument: Pair<String, Any?>) {
    addArgument(argument.first, NavArgument.Builder().setDefaultValue(argument.second).build())
}
