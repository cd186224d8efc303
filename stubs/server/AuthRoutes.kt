// Stand-in for the app's backend (not the real server): login, two-factor OTP, PIN, tokens, AUP and audit.
// All paths are the app's Retrofit paths (auth.repository.AuthApi, PinApi, RefreshTokenApi, AupService, AuditApi).
package server

import java.time.LocalDateTime
import kotlin.random.Random

private const val MAX_FAILED_LOGINS = 5
private const val MAX_FAILED_PINS = 3
private const val MAX_OTP_ATTEMPTS = 5

private fun loginData(state: State, user: User): Map<String, Any?> = mapOf(
    "token" to state.issue(user),
    "user" to mapOf("userId" to user.userId, "roles" to user.roles),
    "requiredActions" to if (user.pin == null) listOf("PIN_NOMINATION") else emptyList(),
)

private fun session(state: State, id: String): OtpSession {
    val s = state.sessions[id] ?: throw ApiError(404, "ATH40401", "Login session not found")
    if (LocalDateTime.now().isAfter(s.expires)) {
        state.sessions.remove(id)
        throw ApiError(403, "ATH40303", "Login session expired, log in again")
    }
    return s
}

/** "Delivers" a new OTP over the chosen channel: into the outbox (and the console). */
private fun sendOtp(state: State, s: OtpSession): Map<String, Any?> {
    val method = s.method ?: throw ApiError(422, "ATH42204", "No verification method chosen")
    val recipient = s.user.channels[method] ?: throw ApiError(422, "ATH42204", "Method $method not available")
    s.code = s.user.fixedOtp ?: "%06d".format(Random.nextInt(1_000_000))
    s.codeExpires = LocalDateTime.now().plusMinutes(5)
    s.attempts = 0
    state.outbox += recipient to "Your verification code is ${s.code}"
    println("[stand-in server] OTP for ${s.user.username} via $method to $recipient: ${s.code}")
    return mapOf("expiration" to s.codeExpires.withNano(0).toString())
}

private fun mask(r: String) = if (r.length <= 4) r else "*".repeat(r.length - 4) + r.takeLast(4)

fun authRoutes(r: Router, state: State) {
    r.route("POST auth/public/v2/auth:login", public = true) { c ->
        val user = state.user(c.json.str("username"))
        if (user != null && user.failedLogins >= MAX_FAILED_LOGINS)
            throw ApiError(403, "ATH40306", "Your account is locked after too many failed attempts")
        if (user == null || user.password != c.json.str("password")) {
            user?.let { it.failedLogins++ }
            throw ApiError(401, "ATH40101", "Invalid username or password")
        }
        user.failedLogins = 0
        if (user.channels.isNotEmpty()) {
            val s = OtpSession(state.newId(), user, LocalDateTime.now().plusMinutes(10))
            state.sessions[s.id] = s
            ok(mapOf("session" to mapOf("id" to s.id, "expiration" to s.expires.withNano(0).toString())), "ATH20101")
        } else ok(loginData(state, user), "ATH20000")
    }
    r.route("GET auth/public/v2/auth/sessions/{id}/methods", public = true) { c ->
        val s = session(state, c.params[0])
        ok(mapOf("notifications" to s.user.channels.map { (type, to) ->
            mapOf("name" to type, "type" to type, "recipient" to mask(to))
        }))
    }
    r.route("POST auth/public/v2/auth/sessions/{id}/otp:send", public = true) { c ->
        val s = session(state, c.params[0])
        s.method = c.json.str("notificationType")
        ok(sendOtp(state, s))
    }
    r.route("POST auth/public/v2/auth/sessions/{id}/otp:resend", public = true) { c ->
        ok(sendOtp(state, session(state, c.params[0])))
    }
    r.route("POST auth/public/v2/auth/sessions/{id}/otp:verify", public = true) { c ->
        val s = session(state, c.params[0])
        if (s.attempts >= MAX_OTP_ATTEMPTS) throw ApiError(429, "ATH42901", "Too many attempts, request a new code")
        if (s.code == null || LocalDateTime.now().isAfter(s.codeExpires))
            throw ApiError(422, "ATH42203", "The code has expired, request a new one")
        if (s.code != c.json.str("code")) {
            s.attempts++
            throw ApiError(422, "ATH42201", "Invalid verification code")
        }
        s.verified = true
        ok()
    }
    // lastStepLogin(token): the token is the verified session id.
    r.route("POST auth/public/v2/auth/sessions/{id}:complete", public = true) { c ->
        val s = session(state, c.params[0])
        if (!s.verified) throw ApiError(403, "ATH40303", "Verify the code first")
        state.sessions.remove(s.id)
        ok(loginData(state, s.user), "ATH20000")
    }
    r.route("POST auth/private/v1/auth:logout") { c ->
        state.revoke(c.me())
        ok()
    }
    r.route("POST auth/public/v2/auth:refresh", public = true) { c ->
        val t = state.tokens[c.json.str("refreshToken")]
        if (t == null || t.kind != "refresh" || LocalDateTime.now().isAfter(t.expires))
            throw ApiError(401, "ATH40104", "Invalid or expired refresh token")
        state.tokens.remove(t.value)
        ok(state.issue(t.user))
    }
    r.route("POST auth/private/v1/auth/pin:check") { c ->
        val pin = c.json.str("pin") ?: ""
        if (!pin.matches(Regex("\\d{4,6}"))) throw ApiError(400, "ATH40001", "The PIN must be 4 to 6 digits")
        if (pin == c.me().pin) throw ApiError(422, "ATH42206", "This PIN was already used, choose another")
        ok()
    }
    r.route("POST auth/private/v1/auth/pin") { c ->
        val pin = c.json.str("pin") ?: throw ApiError(400, "ATH40001", "PIN is required")
        c.me().pin = pin
        c.me().failedPins = 0
        ok()
    }
    r.route("POST auth/private/v1/auth/pin:reset") { c ->
        c.me().pin = null
        ok()
    }
    r.route("POST auth/public/v2/auth/pin:login") { c ->
        val user = c.me()
        if (user.pin == null || user.pin != c.json.str("pin")) {
            if (++user.failedPins >= MAX_FAILED_PINS) {
                state.revoke(user)
                throw ApiError(401, "ATH40103", "Too many wrong PINs, log in again")
            }
            throw ApiError(401, "ATH40102", "Invalid PIN")
        }
        user.failedPins = 0
        ok(state.issue(user))
    }
    r.route("GET sales-user/v1/users/policies") { c -> ok(mapOf("isAupAccepted" to c.me().aupAccepted)) }
    r.route("POST sales-user/v1/users/policies") { c ->
        c.me().aupAccepted = true
        ok()
    }
    r.route("GET sales-user/v1/users/policies/files") { _ ->
        val path = state.seed.str("aupFile")
        val bytes = path?.let { java.io.File(it) }?.takeIf { it.isFile }?.readBytes()
            ?: throw ApiError(404, "NOT_FOUND", "No policy file configured (seed \"aupFile\")")
        Reply(200, null, bytes, "application/pdf")
    }
    r.route("POST sales-user/v1/audit") { c ->
        state.add("audits", c.json + ("userId" to c.me().userId) + ("receivedAt" to LocalDateTime.now().toString()))
        okV1()
    }
}
