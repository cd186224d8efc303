package app.binding2;

/**
 * Declares no members beyond those of ServiceSupplier.
 */
public interface ComponentBinding extends BoundProvider.ServiceSupplier {
}
