// Stand-in for com.google.firebase:firebase-config, which the registry does not serve.
// Written from the callers: the app gets the instance through Firebase.remoteConfig, sets its
// settings with setConfigSettingsAsync(remoteConfigSettings { ... }), calls fetchAndActivate()
// and reads values with remoteConfig[key].asBoolean(). There is no server here: values come from
// the in-app defaults (setDefaultsAsync) and from a local settings file, a JSON object of
// key -> value in the app's files folder (firebase_remote_config.json). As the library keeps the
// values last activated on the phone, the file's values are active from their first use;
// fetchAndActivate reads the file again, activates it and completes with whether they changed.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.File
import java.util.concurrent.Executors
import org.json.JSONObject

class FirebaseRemoteConfig private constructor(private val context: Context?) {

    private val executor = Executors.newSingleThreadExecutor { task -> Thread(task, "remote-config").apply { isDaemon = true } }

    @Volatile private var defaults: Map<String, String> = emptyMap()
    @Volatile private var active: Map<String, String>? = null
    @Volatile var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        this.defaults = defaults.mapValues { it.value.toString() }
        return Tasks.forResult(null)
    }

    /** Reads the local settings file and activates its values; true when the active values changed. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.call(executor) {
        val fetched = readSettingsFile()
        val changed = fetched != activeValues()
        active = fetched
        changed
    }

    private fun activeValues(): Map<String, String> = active ?: readSettingsFile().also { active = it }

    fun getValue(key: String): FirebaseRemoteConfigValue = when {
        key in activeValues() -> FirebaseRemoteConfigValue(activeValues().getValue(key), VALUE_SOURCE_REMOTE)
        key in defaults -> FirebaseRemoteConfigValue(defaults.getValue(key), VALUE_SOURCE_DEFAULT)
        else -> FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC)
    }

    private fun readSettingsFile(): Map<String, String> {
        val file = context?.let { File(it.filesDir, SETTINGS_FILE) }
        if (file == null || !file.isFile) return emptyMap()
        val json = JSONObject(file.readText())
        return json.keys().asSequence().associateWith { json.get(it).toString() }
    }

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2
        const val SETTINGS_FILE = "firebase_remote_config.json"

        @Volatile private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance ?: synchronized(this) {
            instance ?: FirebaseRemoteConfig(appContext()).also { instance = it }
        }

        // Without an initialised FirebaseApp there is no context, so only the defaults are used.
        private fun appContext(): Context? =
            try {
                FirebaseApp.getInstance().applicationContext
            } catch (e: IllegalStateException) {
                null
            }
    }
}

/** One value, as text, read as the type the caller needs. */
class FirebaseRemoteConfigValue(private val value: String, val source: Int) {
    fun asString(): String = value
    fun asBoolean(): Boolean = value.trim().lowercase() in setOf("1", "true", "t", "yes", "y", "on")
    fun asLong(): Long = value.trim().toLongOrNull() ?: 0L
    fun asDouble(): Double = value.trim().toDoubleOrNull() ?: 0.0
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        private var minimumFetchIntervalInSeconds = 12 * 60 * 60L

        fun setMinimumFetchIntervalInSeconds(duration: Long): Builder = apply {
            minimumFetchIntervalInSeconds = duration
        }

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
