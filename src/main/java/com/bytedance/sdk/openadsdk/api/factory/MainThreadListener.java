/*
 * Wraps a listener in a dynamic proxy that forwards each listener call to the real listener
 * through ThreadUtil.runOnUiThread, so load results reach the app on the main thread whichever
 * thread reports them.
 */
package com.bytedance.sdk.openadsdk.api.factory;

import com.bytedance.sdk.openadsdk.mediation.util.ThreadUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Hands every call of a load listener on to the caller's listener on the main thread (at once
 * when the call is made there).
 */
public final class MainThreadListener {

    private MainThreadListener() {
    }

    @SuppressWarnings("unchecked")
    public static <L> L wrap(Class<L> type, final L listener) {
        // A null listener stays null, so loaders must still cope with a missing listener.
        if (listener == null) {
            return null;
        }
        return (L) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
                // Object methods such as equals, hashCode and toString run directly on the
                // caller's thread, because they must return a value.
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(listener, args);
                }
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            method.invoke(listener, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause() instanceof RuntimeException
                                    ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                });
                // A forwarded call returns null because it is posted rather than awaited, so the
                // proxy suits only interfaces whose methods return void.
                return null;
            }
        });
    }
}
