package detectionmodule

import modules.ModuleId
import modules.ModuleInfo

/**
 * The face engine's detection module, requested at the core module's version.
 */
object DetectionModule {
    fun create(): ModuleInfo = ModuleInfo(ModuleId.DETECTION_BALANCED, "5.5.1", emptyList(), emptyList())
}
