// Stand-in for Firebase Realtime Database (not served): an ordered, ranged and limited view of a location's children.
package com.google.firebase.database;

import java.util.List;

public class Query {
    final List<String> path;
    final boolean ordered;
    final String orderByChild;
    final boolean hasStart;
    final Object startValue;
    final boolean hasEnd;
    final Object endValue;
    final boolean endInclusive;
    final int limit;
    final boolean limitFromLast;

    Query(List<String> path) {
        this(path, false, null, false, null, false, null, true, -1, false);
    }

    private Query(List<String> path, boolean ordered, String orderByChild, boolean hasStart, Object startValue,
                  boolean hasEnd, Object endValue, boolean endInclusive, int limit, boolean limitFromLast) {
        this.path = path;
        this.ordered = ordered;
        this.orderByChild = orderByChild;
        this.hasStart = hasStart;
        this.startValue = startValue;
        this.hasEnd = hasEnd;
        this.endValue = endValue;
        this.endInclusive = endInclusive;
        this.limit = limit;
        this.limitFromLast = limitFromLast;
    }

    boolean constrained() {
        return ordered || hasStart || hasEnd || limit >= 0;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(path);
    }

    /**
     * Firebase throws when a query gets a second orderBy call; this stub just replaces the
     * ordering.
     */
    public Query orderByKey() {
        return new Query(path, true, null, hasStart, startValue, hasEnd, endValue, endInclusive, limit, limitFromLast);
    }

    public Query orderByChild(String childPath) {
        return new Query(path, true, childPath, hasStart, startValue, hasEnd, endValue, endInclusive, limit, limitFromLast);
    }

    public Query equalTo(String value) {
        return new Query(path, ordered, orderByChild, true, value, true, value, true, limit, limitFromLast);
    }

    public Query endAt(String value) {
        return new Query(path, ordered, orderByChild, hasStart, startValue, true, value, true, limit, limitFromLast);
    }

    public Query endBefore(String value) {
        return new Query(path, ordered, orderByChild, hasStart, startValue, true, value, false, limit, limitFromLast);
    }

    /**
     * Firebase rejects a limit below one or a second limit; here any value is kept, a negative one
     * meaning none.
     */
    public Query limitToFirst(int limit) {
        return new Query(path, ordered, orderByChild, hasStart, startValue, hasEnd, endValue, endInclusive, limit, false);
    }

    public Query limitToLast(int limit) {
        return new Query(path, ordered, orderByChild, hasStart, startValue, hasEnd, endValue, endInclusive, limit, true);
    }

    /**
     * Empty here; Firebase keeps this location synced locally even without a listener.
     */
    public void keepSynced(boolean keepSynced) {
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Repo.INSTANCE.listen(this, listener, null, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Repo.INSTANCE.listen(this, listener, null, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        Repo.INSTANCE.listen(this, null, listener, false);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        Repo.INSTANCE.unlisten(path, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        Repo.INSTANCE.unlisten(path, listener);
    }
}
