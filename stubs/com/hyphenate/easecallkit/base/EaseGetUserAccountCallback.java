// Stand-in for EaseCallKit's user account callback (Hyphenate call kit).
package com.hyphenate.easecallkit.base;

import java.util.List;

public interface EaseGetUserAccountCallback {
    void onUserAccount(List<EaseUserAccount> accounts);
}
