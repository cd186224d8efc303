/*
 * Holds an optional int and float; both start null and can change only inside this class.
 */
package transition

class BoxedValues protected constructor() : PrivateBase() {
    var intValue: Int? = null
        private set
    var floatValue: Float? = null
        private set
}
