package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Test side of the backend stand-in: the descriptions of the reports a user sent about a live or another user, as it holds them. */
public final class Reports {

    private Reports() {
    }

    public static List<String> of(String userId, String broadcastId) {
        Db db = Backend.start().db;
        List<String> found = new ArrayList<>();
        synchronized (db) {
            for (JsonObject r : db.reports) {
                if (r.get("user_id").getAsString().equals(userId) && r.get("broadcast_id").getAsString().equals(broadcastId)) {
                    found.add(r.get("description").getAsString());
                }
            }
        }
        return found;
    }
}
