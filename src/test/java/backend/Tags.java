package backend;

/** Test side of the backend stand-in: gives a user the host tag ("Rising Talent" ...) that the feeds report for him. */
public final class Tags {

    private Tags() {
    }

    public static void give(String userId, String tag) {
        Db db = Backend.start().db;
        synchronized (db) {
            db.need(userId).p.addProperty("user_tag", tag);
        }
    }
}
