// Stand-in for the live-class UI's red-packet publish window (com.baijiayun.liveuibase.toolbox.redpacket.RedPacketPublishWindow):
// a plain panel with the red packet's duration choices, styled through the hooks that subclasses
// override; the publishing itself is the SDK's and is not rebuilt.
package com.baijiayun.liveuibase.toolbox.redpacket;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.liveuibase.base.BaseWindow;

public class RedPacketPublishWindow extends BaseWindow {
    private static final int[] DURATIONS_SECONDS = {10, 20, 30};

    public RedPacketPublishWindow(Context context) {
        super(context);
    }

    @Override
    public View onCreateView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        for (int seconds : DURATIONS_SECONDS) {
            TextView option = new TextView(context);
            option.setText(seconds + "s");
            option.setGravity(Gravity.CENTER);
            option.setBackground(getTimeSelBg());
            option.setTextColor(getTimeSelTextBg());
            option.setOnClickListener(v -> {
                for (int i = 0; i < layout.getChildCount(); i++) {
                    layout.getChildAt(i).setSelected(layout.getChildAt(i) == v);
                }
            });
            layout.addView(option, getTimeSelLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)));
        }
        return layout;
    }

    protected Drawable getTimeSelBg() {
        return null;
    }

    protected ColorStateList getTimeSelTextBg() {
        return ColorStateList.valueOf(0xFF333333);
    }

    protected ViewGroup.LayoutParams getTimeSelLayoutParams(ViewGroup.LayoutParams oldLayoutParams) {
        return oldLayoutParams;
    }
}
