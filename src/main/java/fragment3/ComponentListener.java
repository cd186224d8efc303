/*
 * Implemented by the fragment's component; G0 in HiltBaseFragment passes it the dialog to inject.
 */
package fragment3;

public interface ComponentListener {

    void onComponentInjected(FinishTutorialDialog component);
}
