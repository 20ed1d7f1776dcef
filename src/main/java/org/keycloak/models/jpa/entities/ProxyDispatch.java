package org.keycloak.models.jpa.entities;

import java.lang.reflect.Method;

import org.hibernate.proxy.ProxyConfiguration;

/**
 * Hands a call of an entity proxy to Hibernate's interceptor dispatcher. The dispatcher declares
 * Throwable, which the overridden entity methods cannot declare, so whatever it throws is
 * rethrown unchanged and unchecked.
 */
final class ProxyDispatch {

    private ProxyDispatch() {
    }

    static Object intercept(Object instance, Method method, Object[] arguments, Object stubValue,
            ProxyConfiguration.Interceptor interceptor) {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(instance, method, arguments, stubValue, interceptor);
        } catch (Throwable thrown) {
            throw ProxyDispatch.<RuntimeException>rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
