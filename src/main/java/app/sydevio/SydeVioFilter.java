/*
 * Named frame test: lists required keys and accepts or rejects SydeVioFrameParameters.
 */
package app.sydevio;

import java.util.Set;

public interface SydeVioFilter {
    Set<String> getRequiredKeys();

    String getLabel();

    boolean accepts(SydeVioFrameParameters sydeVioFrameParameters);
}
