package config;

/**
 * Implemented by the fragment component, which injects RequestConfigurer through it.
 */
public interface RequestConfigurerInjector {
  void injectRequestConfigurer(RequestConfigurer configurer);
}
