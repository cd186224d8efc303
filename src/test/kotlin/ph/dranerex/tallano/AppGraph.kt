package ph.dranerex.tallano

import androidx.test.core.app.ApplicationProvider
import auth.repository.AuthRepository
import devices.OrdinaryPhone
import kotlinx.coroutines.runBlocking
import server.StandInServer

/**
 * The app's own graph (ComponentFactory's ApplicationComponent, built by the app at its start) for tests of jobs
 * that reach the backend: the stand-in backend is started first and the app pointed at it ([startServer]), a user
 * signs in through the graph's AuthRepository ([signIn]), and the backend services are the graph's Retrofit
 * services ([service]), so every call goes through the client the app builds (its interceptors, Play Integrity,
 * the token authenticator).
 */
object AppGraph {

    /** Starts the stand-in backend on a free port and points the app at it (a test class's @BeforeClass). */
    fun startServer(): StandInServer = StandInServer.start(port = 0).also { System.setProperty("tallano.api.host", it.host) }

    val app: TallanoApplication get() = ApplicationProvider.getApplicationContext<TallanoApplication>().also { OrdinaryPhone.setUp(it) }

    private val component: Any get() = app.generatedComponent()

    /**
     * What ComponentFactory's ApplicationComponent provides under [name]: one of its static provider methods taking the
     * component (a `dagger.internal.Provider` is unwrapped), or its private `service(Class)` for a Retrofit service.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> provide(name: String): T {
        val component = component
        val value = component.javaClass.getDeclaredMethod(name, component.javaClass).apply { isAccessible = true }.invoke(null, component)
        return (if (value is dagger.internal.Provider<*>) value.get() else value) as T
    }

    /** The graph's Retrofit service [type] (the app's client). */
    @Suppress("UNCHECKED_CAST")
    fun <T> service(type: Class<T>): T {
        val component = component
        return component.javaClass.getDeclaredMethod("service", Class::class.java).apply { isAccessible = true }.invoke(component, type) as T
    }

    inline fun <reified T> service(): T = service(T::class.java)

    val authRepository: AuthRepository get() = provide("authRepositoryProvider")

    /** Signs [user] in through the graph's AuthRepository (a user with no second factor); the session is the app's. */
    fun signIn(user: String, password: String = "Passw0rd!") {
        runBlocking { authRepository.logIn(user, password) }
    }
}
