package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Test side of the backend stand-in: puts a voucher with no terms into its rewards catalogue, and takes it out again. */
public final class Rewards {

    private Rewards() {
    }

    public static void addWithoutTerms(String id, String title, String expiryDate) {
        Db db = Backend.start().db;
        synchronized (db) {
            db.list("rewards.json").add(Json.o("id", id, "title", title, "expiryDate", expiryDate, "termsCondition", new JsonArray()));
        }
    }

    public static void remove(String id) {
        Db db = Backend.start().db;
        synchronized (db) {
            JsonArray rewards = db.list("rewards.json");
            for (int i = rewards.size() - 1; i >= 0; i--) {
                if (id.equals(((JsonObject) rewards.get(i)).get("id").getAsString())) rewards.remove(i);
            }
        }
    }
}
