/*
 * Stand-in for the Play Store's integrity service, which a phone's Play Store app runs and which
 * Robolectric's phone lacks. What IntegrityManagerFactory.createStandard(context) gives under
 * Robolectric (the test-tree shadow devices.ShadowIntegrityManagerFactory routes it here) prepares a
 * token provider for the cloud project number asked, and each request then gets a token made for that
 * request: the app's package, the cloud project number, the request hash the app set, the time and a
 * random id, base64url-encoded JSON. Checking verdicts is the Play server's work and is not rebuilt;
 * the stand-in backend takes the token as it comes.
 */
package devices

import android.app.Activity
import android.content.Context
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityToken
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest
import org.json.JSONObject
import java.util.UUID

class PlayStoreIntegrity(context: Context) : StandardIntegrityManager {

    private val packageName = context.packageName

    override fun prepareIntegrityToken(request: PrepareIntegrityTokenRequest): Task<StandardIntegrityTokenProvider> {
        // b() is the library's accessor of the request's cloud project number.
        val cloudProjectNumber = request.b()
        return Tasks.forResult(StandardIntegrityTokenProvider { tokenRequest -> Tasks.forResult(token(cloudProjectNumber, tokenRequest)) })
    }

    private fun token(cloudProjectNumber: Long, request: StandardIntegrityTokenRequest): StandardIntegrityToken {
        val payload = JSONObject()
            .put("packageName", packageName)
            .put("cloudProjectNumber", cloudProjectNumber)
            .put("requestHash", request.requestHash())
            .put("timestampMillis", System.currentTimeMillis())
            .put("id", UUID.randomUUID().toString())
        val token = Base64.encodeToString(payload.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        return object : StandardIntegrityToken() {
            override fun token(): String = token
            override fun showDialog(activity: Activity, type: Int): Task<Int> = Tasks.forResult(0)
        }
    }
}
