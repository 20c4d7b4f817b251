package json;

import com.google.gson.Gson;

/**
 * Writes an object as JSON text with Gson.
 */
public class JsonHelper {

    public String toJson(Object object) {
        return new Gson().toJson(object);
    }

    public String toJsonString(Object object) {
        return toJson(object);
    }
}
