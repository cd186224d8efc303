package app.util

import androidx.navigation.PByy
import androidx.navigation.WdEi

/**
 * Add each key/value pair as an argument whose default value is the pair's value
 *
 * Example:
 * navigateWithArgs(
 *   "key1" to "value1",
 *   "key2" to 123
 * )
 */
fun WdEi.navigateWithArgs(vararg args: Pair<String, Any?>) {
    // One call is made per pair, in the order given, and null values are passed through.
    args.forEach { (key, value) ->
        rJNM(key, PByy().apply { BxVA(value) }.HpxH())
    }
}
