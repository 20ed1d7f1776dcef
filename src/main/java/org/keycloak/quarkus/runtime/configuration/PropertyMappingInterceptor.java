package org.keycloak.quarkus.runtime.configuration;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import io.smallrye.config.ConfigSourceInterceptor;
import io.smallrye.config.ConfigSourceInterceptorContext;
import io.smallrye.config.ConfigValue;

/**
 * Answers a mapped {@code quarkus.*} property with the value computed from the option that feeds
 * it, or from the property's own raw value where that option is unset; a value that maps to
 * nothing leaves the plain property value.
 */
public class PropertyMappingInterceptor implements ConfigSourceInterceptor {

    @Override
    public ConfigValue getValue(ConfigSourceInterceptorContext context, String name) {
        PropertyMappers.PropertyMapper mapper = PropertyMappers.mapperTo(name);
        if (mapper == null) {
            return context.proceed(name);
        }
        // The option is looked up again from the top of the chain, so a hidden option maps nothing.
        // Where it is unset, the property holds the option's raw value, which takes the same rule.
        ConfigValue option = mapper.from().equals(name) ? null : context.restart(mapper.from());
        ConfigValue plain = context.proceed(name);
        ConfigValue source = option != null && option.getValue() != null ? option : plain;
        if (source == null || source.getValue() == null) {
            return plain;
        }
        String mapped = mapper.transformer().apply(source.getValue(), property -> value(context.proceed(property)));
        return mapped == null ? plain : source.withName(name).withValue(mapped);
    }

    @Override
    public Iterator<String> iterateNames(ConfigSourceInterceptorContext context) {
        Set<String> names = new LinkedHashSet<>();
        context.iterateNames().forEachRemaining(names::add);
        PropertyMappers.MAPPERS.forEach(mapper -> names.add(mapper.to()));
        return names.iterator();
    }

    static String value(ConfigValue configValue) {
        return configValue == null ? null : configValue.getValue();
    }
}
