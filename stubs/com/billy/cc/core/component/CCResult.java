// Stand-in for the CC router's CCResult (com.billy.cc.core.component, not served by any registry).
package com.billy.cc.core.component;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the CC library's CCResult, this one has no result code: it holds only success, an error
 * message and a data map.
 */
public class CCResult {

    private final boolean success;
    private final String errorMessage;
    private final Map<String, Object> data;

    private CCResult(boolean success, String errorMessage, Map<String, Object> data) {
        this.success = success;
        this.errorMessage = errorMessage;
        this.data = data == null ? new HashMap<String, Object>() : data;
    }

    public static CCResult success() {
        return new CCResult(true, null, null);
    }

    public static CCResult success(String key, Object value) {
        Map<String, Object> data = new HashMap<>();
        data.put(key, value);
        return new CCResult(true, null, data);
    }

    public static CCResult success(Map<String, Object> data) {
        return new CCResult(true, null, data);
    }

    public static CCResult error(String message) {
        return new CCResult(false, message, null);
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @SuppressWarnings("unchecked")
    public <T> T getDataItem(String key) {
        return (T) data.get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T getDataItem(String key, T defaultValue) {
        Object value = data.get(key);
        return value == null ? defaultValue : (T) value;
    }
}
