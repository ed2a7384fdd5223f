// Stand-in for Firebase's JSON value writer: maps, collections, arrays, strings, numbers, booleans
// and nulls as JSON through gson, other objects through their registered encoder or the fallback.
package json;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class JsonObjectWriter {
    public final Writer writer;
    final JsonWriter json;
    final Map<Class, Encoder> objectEncoders;
    final Map<Class, Encoder> valueEncoders;
    final Encoder fallback;
    final boolean ignoreNullValues;

    public JsonObjectWriter(Writer writer, Map<Class, Encoder> objectEncoders, Map<Class, Encoder> valueEncoders, Encoder fallback, boolean ignoreNullValues) {
        this.writer = writer;
        this.json = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonObjectWriter add(String name, Object value) throws IOException {
        if (value != null || !ignoreNullValues) {
            json.name(name);
            add(value);
        }
        return this;
    }

    public JsonObjectWriter add(Object value) throws IOException {
        if (value == null) {
            json.nullValue();
        } else if (value instanceof Number) {
            json.value((Number) value);
        } else if (value instanceof Boolean) {
            json.value((Boolean) value);
        } else if (value instanceof CharSequence) {
            json.value(value.toString());
        } else if (value instanceof Map) {
            json.beginObject();
            // Keys of any type go through String.valueOf here, whereas Firebase's writer accepts
            // only String map keys and throws on others.
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) add(String.valueOf(entry.getKey()), entry.getValue());
            json.endObject();
        } else if (value instanceof Collection) {
            json.beginArray();
            for (Object item : (Collection) value) add(item);
            json.endArray();
        } else if (value.getClass().isArray()) {
            // Byte arrays also land here and come out as arrays of numbers, whereas Firebase's
            // writer encodes a byte array as one Base64 string.
            json.beginArray();
            for (int i = 0; i < Array.getLength(value); i++) add(Array.get(value, i));
            json.endArray();
        } else if (objectEncoders.containsKey(value.getClass())) {
            json.beginObject();
            objectEncoders.get(value.getClass()).encode(value, this);
            json.endObject();
        } else {
            valueEncoders.getOrDefault(value.getClass(), fallback).encode(value, this);
        }
        return this;
    }

    public void close() throws IOException {
        json.flush();
    }
}
