/*
 * Uses reflection to find the concrete ViewModel class that a page names in the generic arguments
 * of its superclass, walking up the class hierarchy.
 */
package com.jalnerex.base.utils;

import com.jalnerex.base.core.BaseViewModel;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 反射相关
 */
public class ClassUtil {

    private ClassUtil() {
    }

    /**
     * 取页面泛型声明的ViewModel类，如 SplashActivity extends BaseActivity&lt;SplashViewModel&gt;
     * 得到 SplashViewModel；沿父类向上找，没有具体的ViewModel类时返回 null
     */
    public static Class getClassByType(Class clazz) {
        // Each class's generic superclass is checked, from the given class up to but not including
        // Object, and the first non-abstract BaseViewModel subclass wins, so a subclass's
        // declaration takes precedence over its parent's; type variables and parameterized
        // arguments are not Class instances and are skipped.
        for (Class cls = clazz; cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            Type type = cls.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (argument instanceof Class && BaseViewModel.class.isAssignableFrom((Class) argument)
                        && !Modifier.isAbstract(((Class) argument).getModifiers())) {
                    return (Class) argument;
                }
            }
        }
        return null;
    }
}
