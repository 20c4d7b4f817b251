/*
 * Wraps a parsed JSONObject, a member value or null; get steps one key deeper, and the as methods
 * convert the current value.
 */
package json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON value read by key: get gives the member (an absent member when there is none), and
 * asString/asBoolean read it. The int argument of the constructor is not used.
 */
public class JsonWrapper {

    public final Object value;

    public JsonWrapper(Object json, int flags) {
        Object parsed = json;
        // Every String is tried as a JSON object, member values included, so for
        // {"a":"{\"b\":1}"}, get("a").get("b") reaches 1; text that is not an object stays a plain
        // String.
        if (json instanceof String) {
            try {
                parsed = new JSONObject((String) json);
            } catch (JSONException e) {
                parsed = json;
            }
        }
        value = parsed;
    }

    public JsonWrapper get(String key) {
        // A missing key, or a value that is not an object, gives a wrapper of null, so chained
        // gets never throw and exists() reports false.
        return new JsonWrapper(value instanceof JSONObject ? ((JSONObject) value).opt(key) : null, 0);
    }

    public boolean exists() {
        return value != null;
    }

    public String asString() {
        return value == null ? null : value.toString();
    }

    public boolean asBoolean() {
        // Only text equal to "true", ignoring case, gives true; null and any other text give
        // false.
        return Boolean.parseBoolean(asString());
    }
}
