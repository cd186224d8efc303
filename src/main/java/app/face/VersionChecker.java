/*
 * Accepts module results only if every module reports exactly the expected version string. The
 * first mismatch throws IllegalArgumentException, and an empty list passes.
 */
package app.face;

import modules.ModuleInfo;

import java.util.List;

public final class VersionChecker implements ResultsCallback {
    private final String expectedVersion = "5.5.1";

    @Override
    public void onResults(List<ModuleInfo> modules) {
        for (ModuleInfo moduleInfo : modules) {
            // equals is called on the constant, so a module with a null version counts as a
            // mismatch.
            if (!expectedVersion.equals(moduleInfo.getVersion())) {
                throw new IllegalArgumentException("Version mismatch. " + "Requested module " + moduleInfo
                        + " version " + moduleInfo.getVersion() + " does not match core module version: " + expectedVersion);
            }
        }
    }
}
