package config;

import app.dialog.BaseHiltFragment;

/**
 * Hilt base of RequestConfigurer: injects it once, on attach, through RequestConfigurerInjector (the shared
 * dialog base's own injection is for MessageDialogFragment only).
 */
public abstract class CaltaLinFragmentArgs extends BaseHiltFragment {
    private boolean injected = false;

    @Override
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((RequestConfigurerInjector) generatedComponent()).injectRequestConfigurer((RequestConfigurer) this);
        }
    }
}
