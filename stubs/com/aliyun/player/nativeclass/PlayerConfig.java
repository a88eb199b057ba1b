// Stand-in for the Aliyun player's settings.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public boolean mEnableStrictAuthMode;
}
