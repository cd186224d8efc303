/*
 * Holds optional int and float pairs; both start null and can change only inside this class.
 */
package transition

class ValueHolder protected constructor() : PrivateBase() {
    var intMapping: Pair<Int, Int>? = null
        private set
    var floatMapping: Pair<Float, Float>? = null
        private set
}
