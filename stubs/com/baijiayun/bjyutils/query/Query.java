// Stand-in for the SDK's view query helper (com.baijiayun.bjyutils.query.Query): finds views under a root
// and sets their text, visibility, enabled and selected state and click listeners.
package com.baijiayun.bjyutils.query;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

public class Query {
    protected final View root;
    protected View view;

    public Query(View root) {
        this.root = root;
        this.view = root;
    }

    public Query(Activity activity) { this(activity.getWindow().getDecorView()); }

    public View contentView() { return root; }

    public Query id(int id) {
        view = root == null ? null : root.findViewById(id);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T view() { return (T) view; }

    public Query text(CharSequence text) {
        if (view instanceof TextView) ((TextView) view).setText(text);
        return this;
    }

    public Query text(int resId) {
        if (view instanceof TextView) ((TextView) view).setText(resId);
        return this;
    }

    public Query visibility(int visibility) {
        if (view != null) view.setVisibility(visibility);
        return this;
    }

    public Query visible() { return visibility(View.VISIBLE); }

    public Query gone() { return visibility(View.GONE); }

    public Query enable(boolean enabled) {
        if (view != null) view.setEnabled(enabled);
        return this;
    }

    public Query setSelected(boolean selected) {
        if (view != null) view.setSelected(selected);
        return this;
    }

    public Query clicked(View.OnClickListener listener) {
        if (view != null) view.setOnClickListener(listener);
        return this;
    }
}
