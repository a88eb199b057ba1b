// Stand-in for the cast SDK's listener told whether binding the SDK succeeded.
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void a(boolean bound);
}
