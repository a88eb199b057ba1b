// Stand-in for Realm Java's RealmMigration: the app's schema upgrade step.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
