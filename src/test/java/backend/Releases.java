package backend;

import com.google.gson.JsonObject;

/** Test side of the backend stand-in: publishes an app release in its app catalogue (what the crown call reports), and puts the shipped one back. */
public final class Releases {

    private Releases() {
    }

    public static void publish(String version, boolean forced) {
        Db db = Backend.start().db;
        synchronized (db) {
            JsonObject app = db.app();
            app.addProperty("app_version", version);
            app.addProperty("inforce_update", forced);
        }
    }

    public static void reset() {
        Db db = Backend.start().db;
        synchronized (db) {
            JsonObject shipped = Json.data("app.json").getAsJsonObject();
            JsonObject app = db.app();
            app.add("app_version", shipped.get("app_version"));
            app.add("inforce_update", shipped.get("inforce_update"));
        }
    }
}
