/*
 * PerformanceDetailBaseFragment casts its generated component to this interface and calls it once,
 * on first attach.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.detail;

public interface PerformanceDetailInjector {
	void injectPerformanceDetailFragment(PerformanceDetailFragment performanceDetailFragment);
}
