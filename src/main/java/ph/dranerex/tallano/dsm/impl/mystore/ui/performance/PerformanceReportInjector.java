/*
 * PerformanceBaseFragment casts its component to this and calls it once per instance.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.performance;

public interface PerformanceReportInjector {

    void injectPerformanceReportFragment(PerformanceReportFragment fragment);
}
