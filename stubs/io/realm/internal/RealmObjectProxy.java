// Stand-in for Realm Java's RealmObjectProxy: the type of the generated managed subclasses. The
// in-memory store makes no such subclasses, so nothing implements it here.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
