/*
 * Runs one QR decode and returns the decoded text to the caller. Decoding reaches the activity
 * through ScanResultForwarder, which drops null results and calls onScanResult. That beeps and
 * vibrates through BeepManager, then finishes with RESULT_OK and the text stored under
 * EXTRA_QR_RESULT. A back press and the toolbar home button both go through cancelScan, which
 * finishes with RESULT_CANCELED. The camera preview runs only between onResume and onPause.
 */
package ph.dranerex.tallano.qr.impl.ui.scanner

import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.journeyapps.barcodescanner.BarcodeResult
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import databinding.ScannerBinding
import com.google.zxing.BarcodeFormat

/**
 * Scans a QR code and returns its text as the activity result.
 */
class QrScannerActivity : BaseScanActivity(), ScanCallback {
    /**
     * Inflated on first use in onCreate, on the main thread only, so no lock is needed.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ScannerBinding.inflate(layoutInflater) }
    private val presenter by lazy { createPresenter(this) }
    private val barcodeFormats = listOf(BarcodeFormat.QR_CODE)
    private val scanListener by lazy { createScanListener(this) }

    override fun onScanResult(result: BarcodeResult) {
        presenter.playBeepSoundAndVibrate()
        finishWithResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        onBackPressedDispatcher.addCallback(
            this,
            OnBackCancelCallback(enabled = true, activity = this),
        )

        with(binding.barcodeView) {
            barcodeView.decoderFactory = DefaultDecoderFactory(barcodeFormats)
            initializeFromIntent(intent)
            // Hands a single decoded result to the forwarder, and then decoding stops.
            decodeSingle(scanListener)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up button acts like back: it cancels the scan and returns no result.
        return if (item.itemId == android.R.id.home) {
            cancelScan()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // The preview resumes and pauses with the activity, so the camera runs only while the
        // screen is in front.
        binding.barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeView.pause()
    }

    private fun finishWithResult(result: BarcodeResult) {
        val data = Intent().apply {
            // Callers must read the text with this exact key.
            putExtra("EXTRA_QR_RESULT", result.text)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun cancelScan() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        fun finishCancelled(activity: QrScannerActivity) {
            activity.cancelScan()
        }

        private fun createPresenter(activity: QrScannerActivity): BeepManager {
            return BeepManager(activity)
        }

        private fun createScanListener(activity: QrScannerActivity): ScanResultListener {
            return ScanResultForwarder(activity)
        }
    }
}
