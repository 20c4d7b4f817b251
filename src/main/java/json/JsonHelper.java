/*
 * Returns JSON text for any value: org.json objects and arrays through their own toString,
 * anything else through a new Gson with default settings.
 */
package json;

import com.google.gson.Gson;

/**
 * Writes an object as JSON text with Gson; org.json values write their own text.
 */
public class JsonHelper {

    public String toJson(Object object) {
        if (object instanceof org.json.JSONObject || object instanceof org.json.JSONArray) return object.toString();
        // A null object also reaches Gson, which gives "null".
        return new Gson().toJson(object);
    }
}
