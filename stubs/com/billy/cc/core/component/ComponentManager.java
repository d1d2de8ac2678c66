// Stand-in for the CC router's ComponentManager (com.billy.cc.core.component, not served by any registry):
// the components of this process, registered by the app at start and found by name.
package com.billy.cc.core.component;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ComponentManager {

    private static final Map<String, IComponent> COMPONENTS = new ConcurrentHashMap<>();

    private ComponentManager() {
    }

    public static void registerComponent(IComponent component) {
        COMPONENTS.put(component.getName(), component);
    }

    /** Removes a component registered for a while only (a view model listening to other components). */
    public static void unregisterComponent(IComponent component) {
        COMPONENTS.remove(component.getName(), component);
    }

    static IComponent getComponentByName(String name) {
        return name == null ? null : COMPONENTS.get(name);
    }
}
