package facemodule

import modules.ModuleCategory
import modules.ModuleId
import modules.ModuleInfo

/**
 * The face engine's verification module; it needs a detection module beside it.
 */
object FaceModule {
    fun create(): ModuleInfo = ModuleInfo(ModuleId.VERIFICATION, "5.5.1", emptyList(), listOf(ModuleCategory.DETECTION))
}
