/*
 * Runs each filter against a frame's parameters and collects the labels of those that reject it.
 */
package app.document.capture;

import app.sydevio.SydeVioFilter;
import app.sydevio.SydeVioFrameParameters;

import java.util.ArrayList;
import java.util.List;

public final class FailedValidatorCollector {
    private final List<SydeVioFilter> validators;

    FailedValidatorCollector(List<SydeVioFilter> validators) {
        this.validators = validators;
    }

    /**
     * Labels come out in the order of the filter list; an empty list is returned when every filter
     * accepts or there are no filters.
     */
    public final ArrayList<String> getFailedValidators(SydeVioFrameParameters parameters) {
        ArrayList<String> result = new ArrayList<>();
        for (SydeVioFilter validator : this.validators) {
            if (!validator.accepts(parameters)) {
                result.add(validator.getLabel());
            }
        }
        return result;
    }
}
