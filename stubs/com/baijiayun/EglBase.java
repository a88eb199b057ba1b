// Stand-in for the live-class/video SDK type com.baijiayun.EglBase (members as the app calls them).
package com.baijiayun;

public interface EglBase {
    public interface Context {
    }
    int[] CONFIG_PLAIN = {0x3024, 8, 0x3023, 8, 0x3022, 8, 0x3038};
}
