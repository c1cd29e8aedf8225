// Stand-in for the Firebase Realtime Database server (not served): one in-process tree of values shared by every
// user of the run; writes notify the registered listeners, whose callbacks are posted on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

public final class Repo {
    public static final Repo INSTANCE = new Repo();

    /** Keys that are 32-bit integers come first in numeric order, then the other keys as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = intKey(a);
        Integer ib = intKey(b);
        if (ia != null && ib != null) {
            return ia.compareTo(ib);
        }
        if (ia != null || ib != null) {
            return ia != null ? -1 : 1;
        }
        return a.compareTo(b);
    };

    /** A node is null (absent), a String, Boolean, Long or Double leaf, or a sorted map of children; never changed in place. */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private Repo() {
    }

    private static Integer intKey(String s) {
        if (!s.matches("-?(0|[1-9][0-9]{0,9})")) {
            return null;
        }
        long v = Long.parseLong(s);
        return v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE ? (int) v : null;
    }

    public static List<String> split(String path) {
        List<String> parts = new ArrayList<>();
        for (String p : path.split("/")) {
            if (!p.isEmpty()) {
                parts.add(p);
            }
        }
        return parts;
    }

    public synchronized Object read(List<String> path) {
        return at(root, path);
    }

    /** Writes each (already serialized) value at its path as one change, then notifies listeners. */
    public synchronized void write(Map<List<String>, Object> writes) {
        // ServerValue.TIMESTAMP becomes this device's clock at write time, where Firebase uses the
        // server's clock; every placeholder in one write gets the same value, and no write is
        // checked against security rules or rejected.
        long now = System.currentTimeMillis();
        Object newRoot = root;
        for (Map.Entry<List<String>, Object> w : writes.entrySet()) {
            newRoot = put(newRoot, w.getKey(), 0, normalize(w.getValue(), now));
        }
        root = newRoot;
        for (Registration r : registrations) {
            r.update(root);
        }
    }

    /**
     * Nothing here ever calls onCancelled, so listeners never get the permission or connection
     * errors Firebase reports through it.
     */
    synchronized void listen(Query query, ValueEventListener value, ChildEventListener child, boolean once) {
        Registration r = new Registration(query, value, child);
        r.start(root);
        if (!once) {
            registrations.add(r);
        }
    }

    synchronized void unlisten(List<String> path, Object listener) {
        registrations.removeIf(r -> r.query.path.equals(path) && (r.value == listener || r.child == listener));
    }

    static Object at(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) {
            return value;
        }
        TreeMap<String, Object> children = node instanceof Map
                ? new TreeMap<>((SortedMap<String, Object>) node) : new TreeMap<>(KEY_ORDER);
        String key = path.get(i);
        Object child = put(children.get(key), path, i + 1, value);
        if (child == null) {
            children.remove(key);
        } else {
            children.put(key, child);
        }
        return children.isEmpty() ? null : children;
    }

    private static Object normalize(Object value, long now) {
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (map.size() == 1 && "timestamp".equals(map.get(".sv"))) {
                return now;
            }
            TreeMap<String, Object> out = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> e : map.entrySet()) {
                Object v = normalize(e.getValue(), now);
                if (v != null) {
                    out.put((String) e.getKey(), v);
                }
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof List) {
            TreeMap<String, Object> out = new TreeMap<>(KEY_ORDER);
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object v = normalize(list.get(i), now);
                if (v != null) {
                    out.put(String.valueOf(i), v);
                }
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof Double && (Double) value == Math.rint((Double) value)
                && Math.abs((Double) value) < 1e15) {
            return ((Double) value).longValue();
        }
        return value;
    }

    /** Sort rank of a value for orderByChild: null, false, true, numbers, strings, then objects. */
    private static int compareValues(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) {
            return 0;
        }
        if (v instanceof Boolean) {
            return (Boolean) v ? 2 : 1;
        }
        if (v instanceof Number) {
            return 3;
        }
        if (v instanceof String) {
            return 4;
        }
        return 5;
    }

    /** The children of the query's location that pass its order, range and limit, in query order. */
    static LinkedHashMap<String, Object> children(Query q, Object root) {
        Object node = at(root, q.path);
        List<Map.Entry<String, Object>> entries = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                entries.add(new java.util.AbstractMap.SimpleImmutableEntry<>((String) e.getKey(), e.getValue()));
            }
        }
        Collections.sort(entries, (x, y) -> compare(q, x.getKey(), sortValue(q, x.getValue()), y.getKey(), sortValue(q, y.getValue())));
        Iterator<Map.Entry<String, Object>> it = entries.iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> e = it.next();
            if (q.hasStart && compareToBound(q, e, q.startValue, false) < 0) {
                it.remove();
            } else if (q.hasEnd && (q.endInclusive ? compareToBound(q, e, q.endValue, true) > 0
                    : compareToBound(q, e, q.endValue, false) >= 0)) {
                it.remove();
            }
        }
        if (q.limit >= 0 && entries.size() > q.limit) {
            entries = q.limitFromLast ? entries.subList(entries.size() - q.limit, entries.size()) : entries.subList(0, q.limit);
        }
        LinkedHashMap<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : entries) {
            out.put(e.getKey(), e.getValue());
        }
        return out;
    }

    private static Object sortValue(Query q, Object child) {
        return q.orderByChild == null ? null : at(child, split(q.orderByChild));
    }

    private static int compare(Query q, String keyA, Object sortA, String keyB, Object sortB) {
        if (q.orderByChild != null) {
            int c = compareValues(sortA, sortB);
            if (c != 0) {
                return c;
            }
        }
        return KEY_ORDER.compare(keyA, keyB);
    }

    /** Compares a child with a range bound; a bound without a key sits before (or, for an end, after) every key. */
    private static int compareToBound(Query q, Map.Entry<String, Object> e, Object bound, boolean after) {
        if (q.orderByChild == null) {
            return bound == null ? 1 : KEY_ORDER.compare(e.getKey(), String.valueOf(bound));
        }
        int c = compareValues(sortValue(q, e.getValue()), bound);
        return c != 0 ? c : (after ? -1 : 1);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static final class Registration {
        final Query query;
        final ValueEventListener value;
        final ChildEventListener child;
        Object lastNode;
        Object lastValue;
        LinkedHashMap<String, Object> lastChildren;

        Registration(Query query, ValueEventListener value, ChildEventListener child) {
            this.query = query;
            this.value = value;
            this.child = child;
        }

        private Object valueOf(Object root) {
            if (!query.constrained()) {
                return at(root, query.path);
            }
            LinkedHashMap<String, Object> c = children(query, root);
            return c.isEmpty() ? null : c;
        }

        void start(Object root) {
            lastNode = at(root, query.path);
            if (value != null) {
                lastValue = valueOf(root);
                DataSnapshot s = new DataSnapshot(query.getRef(), lastValue);
                post(() -> value.onDataChange(s));
            } else {
                lastChildren = new LinkedHashMap<>();
                diff(children(query, root));
            }
        }

        void update(Object root) {
            Object node = at(root, query.path);
            if (node == lastNode) {
                return;
            }
            lastNode = node;
            if (value != null) {
                Object v = valueOf(root);
                if (!Objects.equals(v, lastValue)) {
                    lastValue = v;
                    DataSnapshot s = new DataSnapshot(query.getRef(), v);
                    post(() -> value.onDataChange(s));
                }
            } else {
                diff(children(query, root));
            }
        }

        /**
         * Reports removals, additions and changes only; Firebase also calls onChildMoved when a
         * child's place in the query order changes, which this stub never does.
         */
        private void diff(LinkedHashMap<String, Object> now) {
            DatabaseReference ref = query.getRef();
            for (Map.Entry<String, Object> old : lastChildren.entrySet()) {
                if (!now.containsKey(old.getKey())) {
                    DataSnapshot s = new DataSnapshot(ref.child(old.getKey()), old.getValue());
                    post(() -> child.onChildRemoved(s));
                }
            }
            String previous = null;
            for (Map.Entry<String, Object> e : now.entrySet()) {
                DataSnapshot s = new DataSnapshot(ref.child(e.getKey()), e.getValue());
                String prev = previous;
                if (!lastChildren.containsKey(e.getKey())) {
                    post(() -> child.onChildAdded(s, prev));
                } else if (!Objects.equals(lastChildren.get(e.getKey()), e.getValue())) {
                    post(() -> child.onChildChanged(s, prev));
                }
                previous = e.getKey();
            }
            lastChildren = now;
        }
    }
}
