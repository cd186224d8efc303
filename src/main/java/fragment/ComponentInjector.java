/*
 * Component contract that HiltFragmentBase casts to, passing itself as a MessageDialog to inject.
 */
package fragment;

public interface ComponentInjector {

  void inject(MessageDialog msgDialog);
}
