// Stand-in for Realm Java's RealmConfiguration: where a Realm lives, its schema version, modules
// and migration, as the app's builder calls set them.
package io.realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmConfiguration {
    private final File directory;
    private final String name;
    private final long schemaVersion;
    /**
     * Kept but never read: opening a Realm here neither compares schema versions nor runs the
     * migration, as Realm Java does.
     */
    private final RealmMigration migration;
    private final List<Object> modules;
    private final boolean allowWritesOnUiThread;

    private RealmConfiguration(Builder builder) {
        this.directory = builder.directory;
        this.name = builder.name;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.modules = Collections.unmodifiableList(new ArrayList<>(builder.modules));
        this.allowWritesOnUiThread = builder.allowWritesOnUiThread;
    }

    public String getPath() {
        return new File(directory, name).getAbsolutePath();
    }

    public static class Builder {
        /**
         * Defaults to the working directory here; Realm Java defaults to the app's files
         * directory.
         */
        private File directory = new File(".");
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;
        private final List<Object> modules = new ArrayList<>();
        private boolean allowWritesOnUiThread;

        public Builder directory(File directory) {
            this.directory = directory;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            this.allowWritesOnUiThread = allow;
            return this;
        }

        public Builder modules(Object module, Object... more) {
            modules.clear();
            modules.add(module);
            Collections.addAll(modules, more);
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
