package com.galdelio.library_base.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads any JSON into maps, lists, strings and booleans, keeping whole numbers as Long instead of
 * Gson's Double (so 1 stays "1", not "1.0").
 */
public class MapTypeAdapter extends TypeAdapter<Object> {

    @Override
    public Object read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) list.add(read(in));
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) map.put(in.nextName(), read(in));
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                String s = in.nextString();
                try {
                    return Long.parseLong(s);
                } catch (NumberFormatException ignored) {
                }
                double d = Double.parseDouble(s);
                if (d == Math.rint(d) && Math.abs(d) < Long.MAX_VALUE) return (long) d;
                return d;
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                throw new IllegalStateException("Unexpected JSON token " + in.peek());
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) out.nullValue();
        else new Gson().toJson(value, value.getClass(), out);
    }
}
