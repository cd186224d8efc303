/*
 * Component contract that HiltFragmentAlt casts to, passing itself as a DefaultDialogSetup to
 * register.
 */
package fragment;

public interface ComponentRegistrar2 {

  void register(DefaultDialogSetup setup);
}
