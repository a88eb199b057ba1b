// Stand-in for Realm Java's OrderedRealmCollectionSnapshot: the rows of a RealmResults as they were
// when the snapshot was taken, which can be deleted together.
package io.realm;

import java.util.List;

public class OrderedRealmCollectionSnapshot<E> extends RealmResults<E> {
    OrderedRealmCollectionSnapshot(RealmStore store, List<E> rows) {
        super(store, rows);
    }
}
