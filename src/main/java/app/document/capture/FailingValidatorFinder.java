/*
 * Dependency check over a list of SydeVioFilter objects. The labels of all filters form the set of
 * available keys, and each filter's required keys are checked against that set in list order.
 */
package app.document.capture;

import app.sydevio.SydeVioFilter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class FailingValidatorFinder implements LinesValidator {
    // Returns the first validator whose required identifiers are not all provided by the given validators.
    @Override
    public final ValidationResult validate(List<? extends SydeVioFilter> validators) {
        Intrinsics.checkNotNullParameter(validators, "validators");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(validators, 10));
        Iterator it = validators.iterator();
        while (it.hasNext()) {
            arrayList.add(((SydeVioFilter) it.next()).getLabel());
        }
        // Duplicate labels collapse here. A filter's own label is in the set, so it can satisfy
        // its own requirement.
        Set allValidatorIdentifiers = CollectionsKt.toSet(arrayList);
        Iterator it2 = validators.iterator();
        while (it2.hasNext()) {
            SydeVioFilter valvonoLineProvider = (SydeVioFilter) it2.next();
            Set missingIdentifiers = CollectionsKt.subtract(valvonoLineProvider.getRequiredKeys(), allValidatorIdentifiers);
            // Example: A needs nothing and B needs {A, C}, so the labels are {A, B} and B is
            // reported with missing {C}. An empty list or a fully satisfied list falls through to
            // the final return.
            if (!missingIdentifiers.isEmpty()) {
                return new ValidationResult(valvonoLineProvider.getLabel(), missingIdentifiers);
            }
        }
        return new ValidationResult(0);
    }
}
