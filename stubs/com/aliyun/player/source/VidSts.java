// Stand-in for the Aliyun player's VOD source with STS credentials.
package com.aliyun.player.source;

public class VidSts {
}
