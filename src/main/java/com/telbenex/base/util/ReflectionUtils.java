/*
 * Calls a public method chosen by name and exact parameter types after checking its declared
 * return type. Lookup and return-type failures become IllegalArgumentException, and an exception
 * thrown by the method itself is rethrown as the cause of a RuntimeException.
 */
package com.telbenex.base.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionUtils {

    /**
     * Calls the public method methodName(paramTypes) of target with args. A method that isn't
     * there, or doesn't return returnType, gives an IllegalArgumentException.
     */
    public static Object invokeMethod(String methodName, Object target, Class<?> returnType,
            Class<?>[] paramTypes, Object[] args) {
        Method method;
        try {
            // getMethod finds public methods, including inherited ones, and needs the exact
            // parameter types: a method declared with long does not match paramTypes of int.class.
            method = target.getClass().getMethod(methodName, paramTypes);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("No method " + methodName + " in " + target.getClass(), e);
        }
        // isAssignableFrom is exact for primitives, so a method returning int passes for int.class
        // but fails for Integer.class; Object.class accepts any reference return type.
        if (!returnType.isAssignableFrom(method.getReturnType())) {
            throw new IllegalArgumentException(methodName + " does not return " + returnType);
        }
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        } catch (InvocationTargetException e) {
            // Unwraps the invoked method's own exception so that it becomes the direct cause.
            throw new RuntimeException(e.getCause());
        }
    }
}
