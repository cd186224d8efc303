/*
 * Injects members into a ReportBottomSheetDialog; HiltFragment casts its generated component to
 * this type.
 */
package fragment2;

public interface ComponentInjector {
    void inject(ReportBottomSheetDialog bottomSheetDialog);
}
