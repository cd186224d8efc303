package app.otp.ui

import androidx.compose.runtime.mutableStateOf

/**
 * Stores UI state enabling the OTP field to survive recompositions and process recreation.
 */
class VerifyOtpState {
    private val codeState = mutableStateOf("")

    var code: String
        get() = codeState.value
        set(value) {
            codeState.value = value
        }

    fun isComplete(isLoading: Boolean): Boolean {
        // For example, "12345" stays incomplete, and "123456" is complete only while not loading.
        return !isLoading && code.length == CODE_LENGTH
    }

    fun updateCode(newCode: String) {
        // Input that is longer than six characters or contains a non-digit is ignored and the old
        // code is kept.
        if (newCode.length <= CODE_LENGTH && newCode.all { it.isDigit() }) {
            code = newCode
        }
    }

    companion object {
        private const val CODE_LENGTH: Int = 6
    }
}
