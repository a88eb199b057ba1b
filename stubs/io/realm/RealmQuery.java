// Stand-in for Realm Java's RealmQuery: filters the in-memory rows of one class by field values.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmQuery<E> {
    private final RealmStore store;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private Field sortField;

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        fields.add(RealmStore.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    /** Ascending order of the field; nulls first. */
    public RealmQuery<E> sort(String fieldName) {
        sortField = RealmStore.field(clazz, fieldName);
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        synchronized (store) {
            for (Object row : store.rows(clazz)) {
                if (matches(row)) {
                    found.add((E) row);
                }
            }
        }
        if (sortField != null) {
            Collections.sort(found, (a, b) -> compare(RealmStore.read(a, sortField), RealmStore.read(b, sortField)));
        }
        // The results are a list fixed when the query runs; Realm Java's RealmResults are live and
        // follow later writes.
        return new RealmResults<>(store, found);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    private boolean matches(Object row) {
        for (int i = 0; i < fields.size(); i++) {
            if (!RealmStore.sameValue(RealmStore.read(row, fields.get(i)), values.get(i))) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        return ((Comparable) a).compareTo(b);
    }
}
