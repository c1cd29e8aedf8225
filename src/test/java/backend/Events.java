package backend;

import com.google.gson.JsonObject;

/** Test side of the backend stand-in: puts an event in its events catalogue (what explore lists), and takes it out again. */
public final class Events {

    private Events() {
    }

    public static JsonObject add(String title, String type, String url) {
        JsonObject event = new JsonObject();
        event.addProperty("title", title);
        event.addProperty("banner_image", url);
        event.addProperty("url", url);
        event.addProperty("type", type);
        Db db = Backend.start().db;
        synchronized (db) {
            db.list("events.json").add(event);
        }
        return event;
    }

    public static void remove(JsonObject event) {
        Db db = Backend.start().db;
        synchronized (db) {
            db.list("events.json").remove(event);
        }
    }
}
