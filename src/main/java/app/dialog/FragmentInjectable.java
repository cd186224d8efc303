/*
 * Injection entry point that supplies a MessageDialogFragment's dependencies from the component.
 */
package app.dialog;

public interface FragmentInjectable {
    public void inject(MessageDialogFragment fragment);
}
