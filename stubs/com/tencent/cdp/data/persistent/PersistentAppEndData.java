// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: the last app end event, kept across
// starts.
package com.tencent.cdp.data.persistent;

public class PersistentAppEndData extends PersistentIdentity<String> {
    /** Keeps a string as it is; an unset one is empty. */
    static class TextSerializer implements PersistentSerializer<String> {
        @Override
        public String serialize(String object) {
            return object;
        }

        @Override
        public String deserialize(String objectString) {
            return objectString;
        }

        @Override
        public String createDefault() {
            return "";
        }
    }

    public PersistentAppEndData() {
        super("app_end_data", new TextSerializer());
    }
}
