package app.util

import androidx.navigation.NavArgument
import androidx.navigation.NavDestination

/**
 * Add each key/value pair as an argument whose default value is the pair's value
 *
 * Example:
 * navigateWithArgs(
 *   "key1" to "value1",
 *   "key2" to 123
 * )
 */
fun NavDestination.navigateWithArgs(vararg args: Pair<String, Any?>) {
    // One call is made per pair, in the order given, and null values are passed through.
    args.forEach { (key, value) ->
        addArgument(key, NavArgument.Builder().apply { setDefaultValue(value) }.build())
    }
}
