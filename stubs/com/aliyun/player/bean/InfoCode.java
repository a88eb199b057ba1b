// Stand-in for the Aliyun player's information kinds.
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition,
    BufferedPosition,
    CurrentDownloadSpeed
}
