/*
 * Serializable settings bundle holding the camera setup, the allowed face size ratio range and
 * whether the detection layer is shown.
 */
package com.bribetra.dot.face.liveness.magnifeye

import app.camera2.CameraConfig
import java.io.Serializable

data class MagnifEyeLivenessConfiguration(
    val cameraConfiguration: CameraConfig,
    val minFaceSizeRatio: Double,
    val maxFaceSizeRatio: Double,
    val isDetectionLayerVisible: Boolean
): Serializable
