package markers;

/**
 * Side of ObserverHub that owns the observers it notifies.
 */
public interface ObserverHost {
}
