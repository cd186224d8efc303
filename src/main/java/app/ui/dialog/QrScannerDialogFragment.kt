package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import app.ui.binding2.ScannerBinding
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.DefaultDecoderFactory

/**
 * Dialog that scans one QR code with the camera. The decoded text is sent to the fragment that
 * showed it as a fragment result under [REQUEST_KEY] ([EXTRA_QR_RESULT]), then the dialog closes.
 * The caller must hold the camera permission before showing it.
 */
class QrScannerDialogFragment : DialogFragment() {

    private var binding: ScannerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ScannerBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.barcodeView?.apply {
            barcodeView.decoderFactory = DefaultDecoderFactory(listOf(BarcodeFormat.QR_CODE))
            decodeSingle { result ->
                setFragmentResult(REQUEST_KEY, bundleOf(EXTRA_QR_RESULT to result.text))
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.barcodeView?.resume()
    }

    override fun onPause() {
        super.onPause()
        binding?.barcodeView?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val REQUEST_KEY = "QrScannerDialogFragment.result"
        const val EXTRA_QR_RESULT = "EXTRA_QR_RESULT"

        fun newInstance(): QrScannerDialogFragment = QrScannerDialogFragment()
    }
}
