package backend;

// JSON building for the backend stand-in's replies.

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

final class Json {
    static final Gson GSON = new Gson();

    /** An object from key, value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    static JsonElement tree(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    static JsonArray a(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(tree(item));
        return a;
    }

    /** A copy of o with the given key, value pairs set over it. */
    static JsonObject with(JsonObject o, Object... kv) {
        JsonObject copy = o.deepCopy();
        for (java.util.Map.Entry<String, JsonElement> e : o(kv).entrySet()) copy.add(e.getKey(), e.getValue());
        return copy;
    }

    static String str(JsonObject o, String key, String otherwise) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? otherwise : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String key, long otherwise) {
        return num(str(o, key, null), otherwise);
    }

    /** A number written as text (a fraction cut to its whole part); otherwise when absent or not a number. */
    static long num(String v, long otherwise) {
        try {
            return v == null ? otherwise : (long) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** A catalogue under stubs/backend/data, read from the class path. */
    static JsonElement data(String name) {
        try (InputStream in = Json.class.getResourceAsStream("data/" + name)) {
            if (in == null) throw new IllegalStateException("backend/data/" + name + " is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
