package ph.dranerex.tallano.core.worker

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.util.SafeFileDeleter
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J52 clean the cache: ID-card, selfie and document files left in the cache are deleted, the files dir is kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheDirWorkerTest {

    @Test
    fun cachedCapturesAreDeletedAndKeptFilesStay() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        File(context.cacheDir, "ekyc").mkdirs()
        File(context.cacheDir, "ekyc/id-card.jpg").writeBytes(byteArrayOf(1, 2))
        File(context.cacheDir, "selfie.jpg").writeBytes(byteArrayOf(3))
        val policy = File(context.filesDir, "it-acceptable-use-policy.pdf").apply { writeBytes(byteArrayOf(4)) }
        val request = CacheDirWorker.createWorkRequest()
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(request.id, request.workSpec.input, emptySet(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })

        assertEquals(Result.success(), CacheDirWorker(context, params, Dispatchers.IO, SafeFileDeleter()).doWork())

        assertEquals(emptyList<String>(), context.cacheDir.list()?.toList().orEmpty())
        assertEquals(true, policy.isFile)
    }
}
