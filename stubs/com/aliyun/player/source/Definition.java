// Stand-in for the Aliyun player's video definitions.
package com.aliyun.player.source;

public enum Definition {
    DEFINITION_AUTO,
    DEFINITION_HD
}
