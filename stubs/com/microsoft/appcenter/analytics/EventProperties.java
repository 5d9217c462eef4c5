package com.microsoft.appcenter.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for App Center's event properties: a map of names to values.
 */
public class EventProperties {
    private final Map<String, String> properties = new LinkedHashMap<>();

    public EventProperties set(String key, String value) {
        this.properties.put(key, value);

        return this;
    }

    @Override
    public String toString() {
        return this.properties.toString();
    }
}
