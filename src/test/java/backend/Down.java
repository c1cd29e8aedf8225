package backend;

import java.lang.reflect.Field;
import java.util.Map;

/** Test side of the backend stand-in: one route fails (HTTP 500) as an unreachable server would, until the returned task puts it back. */
public final class Down {

    private Down() {
    }

    @SuppressWarnings("unchecked")
    public static Runnable route(String route) throws ReflectiveOperationException {
        Db db = Backend.start().db;
        Field field = Db.class.getDeclaredField("routes");
        field.setAccessible(true);
        Map<String, Db.Route> routes = (Map<String, Db.Route>) field.get(db);
        synchronized (db) {
            Db.Route served = routes.put(route, r -> {
                throw new Http.Fail(500, "down");
            });
            return () -> {
                synchronized (db) {
                    routes.put(route, served);
                }
            };
        }
    }
}
