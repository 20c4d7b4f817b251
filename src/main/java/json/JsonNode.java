package json;

/**
 * The JSON value reader under this name: JsonWrapper.
 */
public class JsonNode extends JsonWrapper {

    public JsonNode(Object json, int flags) {
        super(json, flags);
    }
}
