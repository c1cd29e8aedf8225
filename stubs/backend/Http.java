package backend;

// Request and reply of the backend stand-in: parameters from the query, a form, a JSON body or a
// multipart body, read by name alike.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Http {

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Reply {
        final int code;
        final byte[] body;
        final String type;

        Reply(int code, byte[] body) {
            this(code, body, "application/json; charset=utf-8");
        }

        Reply(int code, byte[] body, String type) {
            this.code = code;
            this.body = body;
            this.type = type;
        }
    }

    static byte[] json(JsonElement e) {
        return e.toString().getBytes(StandardCharsets.UTF_8);
    }

    static final class Req {
        final String method, host, path, token;
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject body = new JsonObject();
        Db.User me;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            String h = ex.getRequestURI().getHost() != null ? ex.getRequestURI().getHost() : ex.getRequestHeaders().getFirst("Host");
            host = h == null ? "" : h.replaceFirst(":\\d+$", "");
            path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            form(ex.getRequestURI().getRawQuery());
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                multipart(raw, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(raw, StandardCharsets.UTF_8));
            } else if (raw.length > 0) {
                String text = new String(raw, StandardCharsets.UTF_8);
                try {
                    JsonElement e = JsonParser.parseString(text);
                    if (e.isJsonObject()) body = e.getAsJsonObject();
                } catch (RuntimeException notJson) {
                    form(text);
                }
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : params.get("access_token");
        }

        private void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        private void multipart(byte[] raw, String boundary) {
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String name = head.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
                String value = part.substring(split + 4).replaceFirst("\r\n$", "");
                if (head.contains("filename=")) {
                    files.put(name + ":" + head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"),
                            value.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        /** A parameter by name from the query, the form or the JSON body; null when absent or empty. */
        String s(String name) {
            String v = params.get(name);
            if (v == null && body.has(name) && !body.get(name).isJsonNull()) {
                JsonElement e = body.get(name);
                v = e.isJsonPrimitive() ? e.getAsString() : e.isJsonArray() ? join(e.getAsJsonArray()) : e.toString();
            }
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        private static String join(com.google.gson.JsonArray a) {
            StringBuilder b = new StringBuilder();
            for (JsonElement x : a) b.append(b.length() > 0 ? "," : "").append(x.isJsonPrimitive() ? x.getAsString() : x.toString());
            return b.toString();
        }

        String s(String name, String otherwise) {
            String v = s(name);
            return v == null ? otherwise : v;
        }

        long l(String name, long otherwise) {
            return Json.num(s(name), otherwise);
        }

        int i(String name, int otherwise) {
            return (int) l(name, otherwise);
        }

        /** A required parameter: a missing one is the caller's error. */
        String need(String name) {
            String v = s(name);
            if (v == null) throw new Fail(422, name + " is required");
            return v;
        }

        int page() {
            return Math.max(1, i("page_no", 1));
        }
    }
}
