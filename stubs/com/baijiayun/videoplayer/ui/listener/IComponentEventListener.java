// Stand-in for the Baijiayun video player UI's component event listener: a player component
// reports an event code with its extras to it.
package com.baijiayun.videoplayer.ui.listener;

import android.os.Bundle;

public interface IComponentEventListener {
    void onReceiverEvent(int eventCode, Bundle bundle);
}
