package ph.dranerex.tallano.qr.impl.ui.scanner

import B7.DxKh
import Y8.SJaP
import Y8.XyVZ
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import databinding.ScannerBinding
import w7.AiMN

/**
 * Scans a QR code and returns its text as the activity result.
 */
class QrScannerActivity : BaseScanActivity(), ScanCallback {
    /**
     * Unsynchronized lazy is enough because the binding is only touched from activity lifecycle
     * callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ScannerBinding.inflate(layoutInflater) }
    private val presenter by lazy { createPresenter(this) }
    /**
     * Restricts the decoder to QR codes; other barcode formats are not decoded.
     */
    private val barcodeFormats = listOf(AiMN.QR_CODE)
    private val scanListener by lazy { createScanListener(this) }

    override fun onScanResult(result: XyVZ) {
        presenter.rJNM()
        finishWithResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        jfXh(binding.toolbar)
        CKHd()?.apply {
            vttP(true)
            hTzy(true)
            vkCi(false)
        }

        GYOc().PuJo(
            this,
            OnBackCancelCallback(enabled = true, activity = this),
        )

        with(binding.barcodeView) {
            barcodeView.decoderFactory = SJaP(barcodeFormats)
            TnHp(intent)
            BxVA(scanListener)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow cancels the same way back does, instead of navigating up.
        return if (item.itemId == android.R.id.home) {
            cancelScan()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.barcodeView.PuJo()
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeView.rJNM()
    }

    private fun finishWithResult(result: XyVZ) {
        val data = Intent().apply {
            // Callers read the decoded text from the result intent under this key.
            putExtra("EXTRA_QR_RESULT", result.TnHp())
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun cancelScan() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        /**
         * Gives OnBackCancelCallback access to the private cancel path, so back and up finish the
         * same way.
         */
        fun finishCancelled(activity: QrScannerActivity) {
            activity.cancelScan()
        }

        private fun createPresenter(activity: QrScannerActivity): DxKh {
            return DxKh(activity)
        }

        private fun createScanListener(activity: QrScannerActivity): ScanResultListener {
            return ScanResultForwarder(activity)
        }
    }
}
