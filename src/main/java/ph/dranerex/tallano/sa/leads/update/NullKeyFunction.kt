package ph.dranerex.tallano.sa.leads.update

// Default per-item function that yields no value for any item.
object NullKeyFunction : (Any?) -> Nothing? {
    /**
     * The Nothing? return type means the result is always null, whatever item is.
     */
    override fun invoke(item: Any?): Nothing? = null
}
