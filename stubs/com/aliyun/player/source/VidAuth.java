// Stand-in for the Aliyun player's VOD source with play authorization.
package com.aliyun.player.source;

import com.aliyun.player.VidPlayerConfigGen;

import java.util.ArrayList;
import java.util.List;

public class VidAuth {
    private String vid;
    private String playAuth;
    private VidPlayerConfigGen playConfig;
    private List<Definition> definitions = new ArrayList<>();

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public void setPlayConfig(VidPlayerConfigGen playConfig) {
        this.playConfig = playConfig;
    }

    public void setDefinition(List<Definition> definitions) {
        this.definitions = definitions;
    }
}
