/*
 * Persists a flag that reads true until something has been stored under its key: with nothing
 * stored, the default true is saved, and any later read of a stored string yields false.
 */
package com.tencent.cdp.data.persistent;

public class PersistentFirstInstallApp extends PersistentIdentity<Boolean> {
    public PersistentFirstInstallApp() {
        super("first_install_app", new PersistentSerializer<Boolean>() {
            @Override
            public String serialize(Boolean value) {
                // A null flag is written as "true".
                if(value == null){
                    return Boolean.TRUE.toString();
                }
                return String.valueOf(value);
            }

            // Any stored value means the app has been started before.
            @Override
            public Boolean deserialize(String value) {

                return Boolean.FALSE;
            }

            @Override
            public Boolean createDefault() {
                return Boolean.TRUE;
            }
        });
    }
}
