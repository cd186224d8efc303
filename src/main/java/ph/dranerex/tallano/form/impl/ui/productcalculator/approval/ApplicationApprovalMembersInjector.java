/*
 * Static helper that assigns the given ApplicationNavigator to the fragment's
 * applicationNavigation field, storing null unchanged if passed.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.approval;

import ph.dranerex.tallano.application.base.navigation.ApplicationNavigator;

public final class ApplicationApprovalMembersInjector {
    public static void injectFields(ApplicationApprovalFragment instance, ApplicationNavigator applicationNavigation) {
        instance.applicationNavigation = applicationNavigation;
    }
}
