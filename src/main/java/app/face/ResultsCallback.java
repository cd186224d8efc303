package app.face;

import java.util.List;

import modules.ModuleInfo;

/**
 * Results (detected {@link ModuleInfo ModuleInfos}) callback.
 */
public interface ResultsCallback {
    /**
     * Passes processing results to client.
     *
     * @param results List of processed results.
     */
    void onResults(List<ModuleInfo> results);
}
