// Stand-in for the Aliyun player's display view: a plain container with the chosen surface kind.
package com.aliyun.player.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AliDisplayView extends FrameLayout {
    private DisplayViewType preferDisplayView = DisplayViewType.TextureView;

    public AliDisplayView(Context context) {
        super(context);
    }

    public AliDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPreferDisplayView(DisplayViewType type) {
        preferDisplayView = type;
    }

    public enum DisplayViewType {
        TextureView
    }
}
