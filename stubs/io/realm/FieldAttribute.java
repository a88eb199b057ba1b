// Stand-in for Realm Java's FieldAttribute: flags for a field added in a migration.
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY
}
