/*
 * Wraps Firebase component factories so each named component is created inside an Android trace
 * section labelled with its name. Components with a null name are passed through untouched. The
 * returned list keeps the registrar's order.
 */
package app.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public class TracedComponentRegistrar implements ComponentRegistrarProcessor {

    /**
     * endSection runs in finally so the section closes even when the factory throws, keeping begin
     * and end balanced on the calling thread.
     */
    private static Object runTraced(String sectionName, Component component, ComponentContainer container) {
        try {
            TraceSections.beginSection(sectionName);
            return component.getFactory().create(container);
        } finally {
            TraceSections.endSection();
        }
    }

    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        List<Component<?>> componentListInputCallbacks = new ArrayList<>();

        for (Component<?> component : componentRegistrar.getComponents()) {
            String sectionName = component.getName();
            if (sectionName != null) {
                // the factory lambda needs an effectively final reference to the original component
                Component original = component;
                // withFactory yields a new component, and the reassigned loop variable is what the
                // list receives.
                component = original.withFactory(container ->
                        runTraced(sectionName, original, container)
                );
            }
            componentListInputCallbacks.add(component);
        }
        return componentListInputCallbacks;
    }
}
