// Stand-in for Realm Java's RealmResults: the rows a query found, which can be deleted together.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmStore store;
    private final List<E> rows;

    RealmResults(RealmStore store, List<E> rows) {
        this.store = store;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** The first row, or null when the query found none. */
    public E first() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The rows as they are now, kept as they are by later writes. */
    public OrderedRealmCollectionSnapshot<E> createSnapshot() {
        return new OrderedRealmCollectionSnapshot<>(store, new ArrayList<>(rows));
    }

    public boolean deleteAllFromRealm() {
        boolean any = !rows.isEmpty();
        for (E row : new ArrayList<>(rows)) {
            store.delete(row);
        }
        rows.clear();
        return any;
    }
}
