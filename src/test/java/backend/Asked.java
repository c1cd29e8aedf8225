package backend;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Test side of the backend stand-in: the requests one route has been asked from now on, each as the value of the named parameter. */
public final class Asked {

    private Asked() {
    }

    @SuppressWarnings("unchecked")
    public static List<String> from(String route, String param) throws ReflectiveOperationException {
        Db db = Backend.start().db;
        Field field = Db.class.getDeclaredField("routes");
        field.setAccessible(true);
        List<String> asked = new CopyOnWriteArrayList<>();
        synchronized (db) {
            Map<String, Db.Route> routes = (Map<String, Db.Route>) field.get(db);
            Db.Route served = routes.get(route);
            routes.put(route, r -> {
                asked.add(r.s(param, ""));
                return served.apply(r);
            });
        }
        return asked;
    }
}
