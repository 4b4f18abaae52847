package json.core.serializer;

import com.google.gson.Gson;

/** Turns objects into JSON with Gson. */
public class GsonSerializer {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
