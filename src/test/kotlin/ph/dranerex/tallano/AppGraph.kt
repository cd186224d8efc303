package ph.dranerex.tallano

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import auth.repository.AuthRepository
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import devices.OrdinaryPhone
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import server.StandInServer

/**
 * The app's own graph (ComponentFactory's ApplicationComponent, built by the app at its start) for tests of jobs
 * that reach the backend: the stand-in backend is started first and the app pointed at it ([startServer]), a user
 * signs in through the graph's AuthRepository ([signIn]), and the backend services are the graph's Retrofit
 * services ([service]), so every call goes through the client the app builds (its interceptors, Play Integrity,
 * the token authenticator); view models come from the graph's view-model component ([viewModel]), workers from the
 * app's WorkManager worker factory ([worker]).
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

    /** The graph's view-model component as Hilt builds one for a screen (its view models and assisted factories). */
    fun viewModels(): HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        fun Any.call(name: String) = javaClass.getMethod(name).apply { isAccessible = true }.invoke(this)
        val holder = SavedStateHandleHolder::class.java.declaredConstructors.single().apply { isAccessible = true }.newInstance(null) as SavedStateHandleHolder
        val retained = (component.call("retainedComponentBuilder") as ActivityRetainedComponentBuilder).savedStateHandleHolder(holder).build()
        val screen = (retained as ActivityComponentManager.ActivityComponentBuilderEntryPoint).activityComponentBuilder().activity(Activity()).build()
        return (screen.call("getViewModelComponentBuilder") as ViewModelComponentBuilder).savedStateHandle(SavedStateHandle())
            .viewModelLifecycle(RetainedLifecycleImpl()).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
    }

    /** The graph's view model [T], or [T] the assisted factory of the view model it is declared in. */
    inline fun <reified T> viewModel(): T = viewModels().run {
        hiltViewModelMap[T::class.java]?.get() ?: hiltViewModelAssistedMap.getValue(T::class.java.enclosingClass) } as T

    /** The worker [request] names, built by the app's WorkManager worker factory, on its run [attempt]. */
    @Suppress("UNCHECKED_CAST")
    fun <W : ListenableWorker> worker(request: WorkRequest, attempt: Int = 0): W {
        val executor = Executors.newSingleThreadExecutor()
        val factory = app.workManagerConfiguration.workerFactory
        val params = WorkerParameters(request.id, request.workSpec.input, emptySet(), WorkerParameters.RuntimeExtras(), attempt, 0,
            executor, WorkManagerTaskExecutor(executor), factory, { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        return factory.createWorker(app, request.workSpec.workerClassName, params) as W
    }

    val authRepository: AuthRepository get() = provide("authRepositoryProvider")

    /** Signs [user] in through the graph's AuthRepository (a user with no second factor); the session is the app's. */
    fun signIn(user: String, password: String = "Passw0rd!") {
        runBlocking { authRepository.logIn(user, password) }
    }
}
