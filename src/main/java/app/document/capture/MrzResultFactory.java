/*
 * Creates a new FailedValidatorCollector over the given filter list, with no other processing.
 */
package app.document.capture;

import app.sydevio.SydeVioFilter;

import java.util.List;

public final class MrzResultFactory {
    public static FailedValidatorCollector create(List<SydeVioFilter> list) {
        return new FailedValidatorCollector(list);
    }
}
