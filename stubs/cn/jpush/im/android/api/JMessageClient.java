// Stand-in for JPush's JMessage IM client (an IM service): keeps the single conversations that
// the app opens, in memory; no message service connects here.
package cn.jpush.im.android.api;

import java.util.LinkedHashSet;
import java.util.Set;

public class JMessageClient {
    private static final Set<String> CONVERSATIONS = new LinkedHashSet<>();

    /** Opens (or finds) the conversation with a user of an app. */
    public static synchronized void createSingleConversation(String userName, String appKey) {
        CONVERSATIONS.add(appKey + "/" + userName);
    }
}
