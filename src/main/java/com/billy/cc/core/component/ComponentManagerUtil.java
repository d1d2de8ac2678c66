/*
 * Static pass-through that hands a component name to ComponentManager and returns whatever
 * component it finds.
 */
package com.billy.cc.core.component;

/**
 * 对外暴露ComponentManager.getComponentByName方法
 */
public final class ComponentManagerUtil {

    public static IComponent getComponentByName(String compName) {
        return ComponentManager.getComponentByName(compName);
    }
}
