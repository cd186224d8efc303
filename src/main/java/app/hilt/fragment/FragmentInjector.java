/*
 * Declares the injection entry point that fills a StartTutorialDialog's dependencies.
 */
package app.hilt.fragment;

public interface FragmentInjector {
    void inject(StartTutorialDialog fragment);
}
