/*
 * isEnabled takes no input, reads no state and always returns true.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.detail;

public final class PerformanceDetailFeatureFlags {
	public static boolean isEnabled() {
		return true;
	}
}
