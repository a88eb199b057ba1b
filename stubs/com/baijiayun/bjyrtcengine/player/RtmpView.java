// Stand-in for the RTC engine's stream player class com.baijiayun.bjyrtcengine.player.RtmpView: a view that shows a pulled stream.
package com.baijiayun.bjyrtcengine.player;

public interface RtmpView {
    android.view.View getView();
}
