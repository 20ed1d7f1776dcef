/*
 * Runs after the lower interceptors have produced a value and rewrites it only for a name that
 * some mapper targets. Each expression key is read back through the same context, and the result
 * replaces the value while keeping the rest of the ConfigValue.
 */
package org.keycloak.quarkus.runtime.configuration;

import java.util.NoSuchElementException;

import io.smallrye.common.expression.Expression;
import io.smallrye.config.ConfigSourceInterceptor;
import io.smallrye.config.ConfigSourceInterceptorContext;
import io.smallrye.config.ConfigValue;

/**
 * Resolves the property expressions that a mapped value holds. The mapping interceptors run
 * above the expression interceptor, so nothing else resolves a value that a mapper made.
 */
public class NestedPropertyMappingInterceptor implements ConfigSourceInterceptor {

    @Override
    public ConfigValue getValue(ConfigSourceInterceptorContext context, String name) {
        ConfigValue value = context.proceed(name);
        // Returned untouched when absent, null, free of "${", or not the target of any mapper.
        if (value == null || value.getValue() == null || !value.getValue().contains("${")
                || PropertyMappers.mapperTo(name) == null) {
            return value;
        }
        // With a resolved to b, "${a}/x" becomes "b/x"; with a missing, "${a:d}" becomes "d".
        String resolved = Expression.compile(value.getValue()).evaluate((resolveContext, builder) -> {
            String key = resolveContext.getKey();
            // Keys are read through context.proceed, which goes to the interceptors below this
            // one, and each found value passes through PropertyMappingInterceptor.value before it
            // is appended.
            String found = PropertyMappingInterceptor.value(context.proceed(key));
            if (found != null) {
                builder.append(found);
            } else if (resolveContext.hasDefault()) {
                resolveContext.expandDefault();
            } else {
                // A key with neither a value nor a default fails the whole lookup of name.
                throw new NoSuchElementException("Could not expand value " + key + " in property " + name);
            }
        });
        // withValue keeps the name and other data of the original ConfigValue and changes only its
        // value.
        return value.withValue(resolved);
    }
}
