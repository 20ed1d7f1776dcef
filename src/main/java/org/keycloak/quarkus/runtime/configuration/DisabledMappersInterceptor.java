package org.keycloak.quarkus.runtime.configuration;

import io.smallrye.config.ConfigSourceInterceptor;
import io.smallrye.config.ConfigSourceInterceptorContext;
import io.smallrye.config.ConfigValue;

/**
 * Hides an option whose mapper is disabled: its lookup returns nothing, so it neither resolves
 * nor maps.
 */
public class DisabledMappersInterceptor implements ConfigSourceInterceptor {

    @Override
    public ConfigValue getValue(ConfigSourceInterceptorContext context, String name) {
        PropertyMappers.PropertyMapper mapper = PropertyMappers.mapperFrom(name);
        if (mapper != null && !mapper.isEnabled(property -> PropertyMappingInterceptor.value(context.proceed(property)))) {
            return null;
        }
        return context.proceed(name);
    }
}
