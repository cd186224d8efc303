package markers;

/**
 * Side of ObserverHub whose clearing the observers wait for.
 */
public interface ObserverSource {
}
