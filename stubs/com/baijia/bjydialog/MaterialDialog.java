// Stand-in for the dialog library's MaterialDialog (com.baijia.bjydialog.MaterialDialog): an Android
// AlertDialog built from the Builder's title, content, items and buttons, with their callbacks.
package com.baijia.bjydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Arrays;
import java.util.List;

public class MaterialDialog extends AlertDialog {
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    protected final Builder builder;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        if (builder.title != null) setTitle(builder.title);
        if (builder.content != null) setMessage(builder.content);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        if (builder.positiveText != null) setButton(BUTTON_POSITIVE, builder.positiveText, (d, w) -> click(DialogAction.POSITIVE));
        if (builder.negativeText != null) setButton(BUTTON_NEGATIVE, builder.negativeText, (d, w) -> click(DialogAction.NEGATIVE));
        if (builder.neutralText != null) setButton(BUTTON_NEUTRAL, builder.neutralText, (d, w) -> click(DialogAction.NEUTRAL));
        if (builder.items != null) {
            ListView list = new ListView(builder.context);
            list.setAdapter(new ArrayAdapter<>(builder.context, android.R.layout.simple_list_item_1, builder.items));
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (builder.listCallback != null) builder.listCallback.onSelection(this, view, position, builder.items.get(position));
                dismiss();
            });
            setView(list);
        }
    }

    private void click(DialogAction which) {
        SingleButtonCallback callback = which == DialogAction.POSITIVE ? builder.onPositive
                : which == DialogAction.NEUTRAL ? builder.onNeutral : builder.onNegative;
        if (callback != null) callback.onClick(this, which);
    }

    public Builder getBuilder() { return builder; }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected List<CharSequence> items;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected CharSequence neutralText;
        /**
         * In this stub the three colors are only stored and never applied to the dialog, whereas
         * the library tints the positive and negative buttons and the widgets with them.
         */
        protected int positiveColor;
        protected int negativeColor;
        protected int widgetColor;
        protected boolean negativeFocus;
        protected boolean cancelable = true;
        protected boolean canceledOnTouchOutside = true;
        protected SingleButtonCallback onPositive;
        protected SingleButtonCallback onNegative;
        protected SingleButtonCallback onNeutral;
        protected ListCallback listCallback;

        public Builder(Context context) { this.context = context; }

        public Builder title(CharSequence title) { this.title = title; return this; }
        public Builder title(int titleRes) { return title(context.getText(titleRes)); }
        public Builder content(CharSequence content) { this.content = content; return this; }
        public Builder content(int contentRes) { return content(context.getText(contentRes)); }
        public Builder items(CharSequence... items) { this.items = Arrays.asList(items); return this; }
        public Builder items(List<? extends CharSequence> items) { this.items = new java.util.ArrayList<>(items); return this; }
        public Builder itemsCallback(ListCallback callback) { listCallback = callback; return this; }
        public Builder positiveText(CharSequence text) { positiveText = text; return this; }
        public Builder positiveText(int textRes) { return positiveText(context.getText(textRes)); }
        public Builder negativeText(CharSequence text) { negativeText = text; return this; }
        public Builder negativeText(int textRes) { return negativeText(context.getText(textRes)); }
        public Builder neutralText(CharSequence text) { neutralText = text; return this; }
        public Builder positiveColor(int color) { positiveColor = color; return this; }
        public Builder positiveColorRes(int colorRes) { positiveColor = context.getResources().getColor(colorRes, context.getTheme()); return this; }
        public Builder negativeColor(int color) { negativeColor = color; return this; }
        public Builder negativeFocus(boolean focus) { negativeFocus = focus; return this; }
        public Builder widgetColor(int color) { widgetColor = color; return this; }
        public Builder cancelable(boolean cancelable) { this.cancelable = cancelable; return this; }
        public Builder canceledOnTouchOutside(boolean cancel) { canceledOnTouchOutside = cancel; return this; }
        public Builder onPositive(SingleButtonCallback callback) { onPositive = callback; return this; }
        public Builder onNegative(SingleButtonCallback callback) { onNegative = callback; return this; }
        public Builder onNeutral(SingleButtonCallback callback) { onNeutral = callback; return this; }

        public MaterialDialog build() { return new MaterialDialog(this); }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
