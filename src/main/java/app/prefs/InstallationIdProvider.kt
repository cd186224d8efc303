/*
 * Supplies a stable installation identifier, loaded from the preferences store or generated as a
 * random UUID and saved on first use.
 */
package app.prefs

import java.util.UUID

class InstallationIdProvider(
    private val repository: PreferencesStore
) : IdProvider {

    /**
     * Kotlin's default lazy is synchronized, so the store is consulted only once per instance.
     */
    private val installationIdLazy = lazy { createInstallationId() }

    override fun getId(): String {
        return installationIdLazy.value
    }

    private fun createInstallationId(): String {
        var installationId = repository.installationId

        if (installationId == null) {
            installationId = UUID.randomUUID().toString()
            repository.installationId = installationId
        }
        return installationId
    }

}
