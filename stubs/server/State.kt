// Stand-in for the app's backend (not the real server): users from the seed file and everything the app
// sends, kept in memory.
package server

import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class User(seed: Map<String, Any?>) {
    val username = seed.str("username")!!
    var password = seed.str("password")!!
    val userId = seed.str("userId") ?: username
    val roles = seed["roles"].list().map { it.toString() }
    var pin: String? = seed.str("pin")
    val fixedOtp: String? = seed.str("otp")
    /** Two-factor channels, e.g. {"SMS": "+63...", "EMAIL": "a@b"}; empty = no second step. */
    val channels: Map<String, String> = seed["twoFactor"].obj().mapValues { it.value.toString() }
    val profile: Map<String, Any?> = seed - setOf("password", "pin", "otp", "twoFactor")
    val employeeCode = seed.str("employeeCode") ?: userId
    var aupAccepted = seed["aupAccepted"] == true
    var failedLogins = 0
    var failedPins = 0
}

class Token(val value: String, val user: User, val kind: String, val expires: LocalDateTime)

/** A two-factor login waiting for its OTP. */
class OtpSession(val id: String, val user: User, val expires: LocalDateTime) {
    var method: String? = null
    var code: String? = null
    var codeExpires: LocalDateTime = LocalDateTime.MIN
    var attempts = 0
    var verified = false
}

class State(val seed: Map<String, Any?>) {
    val users = seed["users"].list().map { User(it.obj()) }
    val tokens = ConcurrentHashMap<String, Token>()
    val sessions = ConcurrentHashMap<String, OtpSession>()
    /** Messages "sent" to users (OTP codes), newest last: recipient to text. */
    val outbox = CopyOnWriteArrayList<Pair<String, String>>()
    /** Created records by kind ("timeEntries", "audits", "leads", ...), each a mutable map. */
    val records = ConcurrentHashMap<String, MutableList<MutableMap<String, Any?>>>()
    /** Document files by "documents/<fileId>": the seed's (base64) and those the app uploads. */
    val files = ConcurrentHashMap<String, ByteArray>(seed["files"].obj().entries
        .associate { "documents/${it.key}" to java.util.Base64.getDecoder().decode(it.value.toString()) })
    /** Calls received, oldest first: "METHOD path" with the request's headers (names in lower case). */
    val calls = CopyOnWriteArrayList<Pair<String, Map<String, String>>>()
    private val ttl = java.lang.Long.getLong("tallano.server.tokenTtlSeconds", 900L)

    fun user(name: String?) = users.firstOrNull { it.username.equals(name, ignoreCase = true) }

    /** Seed list [key] (read-only reference data such as POS, reasons, catalogs). */
    fun seedList(key: String): List<Map<String, Any?>> = seed[key].list().map { it.obj() }

    fun store(kind: String): MutableList<MutableMap<String, Any?>> = records.getOrPut(kind) { CopyOnWriteArrayList() }

    fun add(kind: String, record: Map<String, Any?>): MutableMap<String, Any?> =
        LinkedHashMap(record).also { store(kind) += it }

    fun newId(): String = UUID.randomUUID().toString()

    fun userForToken(value: String): User? {
        val t = tokens[value] ?: return null
        if (t.kind == "refresh" || LocalDateTime.now().isAfter(t.expires)) return null
        return t.user
    }

    /** Issues a fresh token set: the TokenResponse the app stores. */
    fun issue(user: User): Map<String, Any?> {
        val now = LocalDateTime.now()
        fun make(kind: String, until: LocalDateTime) = Token(newId(), user, kind, until).also { tokens[it.value] = it }
        val access = make("access", now.plusSeconds(ttl))
        val refresh = make("refresh", now.plusDays(7))
        val offline = make("offline", now.plusDays(30))
        return mapOf(
            "accessToken" to access.value, "refreshToken" to refresh.value,
            "offlineToken" to offline.value, "offlineExpiration" to offline.expires.withNano(0).toString(),
        )
    }

    fun revoke(user: User) = tokens.values.removeIf { it.user === user }
}
