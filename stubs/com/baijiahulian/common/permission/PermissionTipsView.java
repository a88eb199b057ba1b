// Stand-in for the permission library's explanation banner (com.baijiahulian.common.permission.PermissionTipsView):
// a small view with icon, title and message shown at the top of the window while a permission is asked.
package com.baijiahulian.common.permission;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionTipsView extends LinearLayout {
    private final Activity activity;

    private PermissionTipsView(Builder b) {
        super(b.activity);
        this.activity = b.activity;
        setOrientation(b.portrait ? VERTICAL : HORIZONTAL);
        setBackgroundColor(0xEE333333);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        if (b.iconRes != 0) {
            ImageView icon = new ImageView(b.activity);
            icon.setImageResource(b.iconRes);
            addView(icon);
        }
        TextView title = new TextView(b.activity);
        title.setText(b.title);
        title.setTextColor(0xFFFFFFFF);
        addView(title);
        TextView message = new TextView(b.activity);
        message.setText(b.message);
        message.setTextColor(0xFFDDDDDD);
        addView(message);
    }

    public void show() {
        if (getParent() != null) return;
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root != null) root.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    public static class Builder {
        private final Activity activity;
        private int iconRes;
        private CharSequence title;
        private CharSequence message;
        private boolean portrait = true;

        public Builder(Activity activity) { this.activity = activity; }

        public Builder setIcon(int iconRes) { this.iconRes = iconRes; return this; }
        public Builder setTitle(CharSequence title) { this.title = title; return this; }
        public Builder setMessage(CharSequence message) { this.message = message; return this; }
        public Builder setOrientation(boolean portrait) { this.portrait = portrait; return this; }
        public PermissionTipsView build() { return new PermissionTipsView(this); }
    }
}
