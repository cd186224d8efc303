package app.face;

import java.util.Collection;
import java.util.HashMap;

/**
 * Indexes overlays both by their position in the constructor and by their exact runtime class. get
 * therefore returns the last overlay registered with that exact class; a subclass is not found
 * through its parent class.
 */
public final class ComponentRegistry {
    private final HashMap<Integer, Overlay> byIndex = new HashMap<>();
    private final HashMap<Class<? extends Overlay>, Overlay> byClass = new HashMap<>();

    public ComponentRegistry(Overlay... overlays) {
        for (int i = 0; i < overlays.length; i++) {
            register(overlays[i], i);
        }
    }

    public <T extends Overlay> T get(Class<T> componentClass) {
        return (T) byClass.get(componentClass);
    }

    public Collection<Overlay> getAll() {
        // The values come from a HashMap, so iteration order is not guaranteed to follow the
        // indices.
        return byIndex.values();
    }

    public void register(Overlay overlay, int index) {
        byClass.put(overlay.getClass(), overlay);
        byIndex.put(Integer.valueOf(index), overlay);
        Overlay registered = byClass.get(overlay.getClass());
    }
}
