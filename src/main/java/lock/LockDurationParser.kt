package lock

/**
 * Reads the lock duration that a temporary-lock error carries in its data map: the map's numeric
 * value (JSON numbers may arrive as Long or Double). Null when the map holds no number.
 */
class LockDurationParser(private val data: Map<String, Long>) {
    fun parse(): Number? = data.values.firstOrNull { (it as Any?) is Number }
}
