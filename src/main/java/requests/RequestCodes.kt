package requests

/**
 * Request codes of permission requests, each distinct so that a result can be matched to its request.
 */
object RequestCodes {
    const val REQUEST_PERMISSION_CAMERA_CODE = 1001
}
