/*
 * The injection entry point that InjectableFragment uses once per fragment.
 */
package app.injection;

public interface Injectable {
    void inject(MessageDialogFragment messageDialogFragment);
}
