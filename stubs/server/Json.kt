// Stand-in for the app's backend (not the real server): JSON helpers shared by its handlers.
package server

import com.squareup.moshi.Moshi

/** Moshi reads bodies into maps, lists, strings, doubles and booleans, and writes them back. */
object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

    fun parse(text: String): Any? = if (text.isBlank()) null else adapter.fromJson(text)

    fun write(value: Any?): String = adapter.toJson(whole(value))

    /** Moshi reads every number as a double; whole ones go back out without ".0". */
    private fun whole(v: Any?): Any? = when (v) {
        is Double -> if (v % 1.0 == 0.0 && Math.abs(v) < 1e15) v.toLong() else v
        is java.math.BigDecimal -> whole(v.toDouble())
        is Map<*, *> -> v.mapValues { whole(it.value) }
        is List<*> -> v.map(::whole)
        else -> v
    }

    /** The app's `{code, message, data}` envelope. */
    fun v2(code: String, message: String?, data: Any? = null) =
        mapOf("code" to code, "message" to message, "data" to data)

    /** The app's `{responseCode, data}` envelope (with the message and timestamp its v1 `BaseResponse` reads). */
    fun v1(code: String, data: Any? = null) = mapOf("responseCode" to code, "message" to "Success",
        "timestamp" to java.time.OffsetDateTime.now().withNano(0).toString(), "data" to data)

    /** `{page:{currentPage,hasNext}, content}` over one page of [all]; pages start at [first]. */
    fun paged(all: List<Any?>, page: Int, limit: Int, first: Int = 0): Map<String, Any?> {
        val from = ((page - first).coerceAtLeast(0) * limit).coerceAtMost(all.size)
        val to = (from + limit).coerceAtMost(all.size)
        return mapOf("page" to mapOf("currentPage" to page, "hasNext" to (to < all.size)), "content" to all.subList(from, to))
    }
}

@Suppress("UNCHECKED_CAST")
fun Any?.obj(): Map<String, Any?> = this as? Map<String, Any?> ?: emptyMap()

@Suppress("UNCHECKED_CAST")
fun Any?.list(): List<Any?> = this as? List<Any?> ?: emptyList()

fun Map<String, Any?>.str(key: String): String? = this[key]?.let { if (it is Double && it % 1.0 == 0.0) it.toLong().toString() else it.toString() }
