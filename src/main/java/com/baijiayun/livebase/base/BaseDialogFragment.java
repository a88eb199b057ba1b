package com.baijiayun.livebase.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.baijiayun.bjyutils.query.QueryPlus;
import com.baijiayun.livebase.R;

/**
 * Dialog base of the room screens: a title bar above the content layout of {@link #getLayoutId()},
 * which {@link #init} sets up through {@code $}; {@link #setWindowParams} sizes the window when
 * the dialog starts.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Context contextReference;
    protected View contentView;
    protected QueryPlus $;
    private TextView titleView;
    private LinearLayout rootView;

    public abstract int getLayoutId();

    protected abstract void init(Bundle savedInstanceState, Bundle arguments);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        contextReference = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BJYBaseUIDialogFragmentStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = new LinearLayout(inflater.getContext());
        rootView.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(inflater.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        rootView.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView = inflater.inflate(getLayoutId(), rootView, false);
        rootView.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        rootView.setBackgroundColor(getContentBackgroundColor());
        $ = QueryPlus.with(contentView);
        init(savedInstanceState, getArguments());
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        if (!hasWindowAnim()) {
            params.windowAnimations = 0;
        }
        setWindowParams(params);
        window.setAttributes(params);
    }

    /** Window size, gravity and animation of the dialog; the default leaves them unchanged. */
    protected void setWindowParams(WindowManager.LayoutParams windowParams) {
    }

    protected boolean hasWindowAnim() {
        return true;
    }

    protected int getContentBackgroundColor() {
        return Color.WHITE;
    }

    public void contentBackgroundColor(int color) {
        if (rootView != null) {
            rootView.setBackgroundColor(color);
        }
    }

    public void title(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    public void setTitleBackground(Drawable drawable) {
        titleView.setBackground(drawable);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void showToast(String msg) {
        if (contextReference != null) {
            Toast.makeText(contextReference, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void hideTitleBar() {
        titleView.setVisibility(View.GONE);
    }

    /** Puts a close cross at the end of the title bar; tapping it dismisses the dialog. */
    public void showCross() {
        if (titleView.getParent() != rootView) {
            return;
        }
        int index = rootView.indexOfChild(titleView);
        rootView.removeView(titleView);
        FrameLayout titleBar = new FrameLayout(titleView.getContext());
        titleBar.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView cross = new TextView(titleView.getContext());
        cross.setText("\u00d7");
        cross.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        cross.setTextColor(titleView.getCurrentTextColor());
        cross.setPadding(titleView.getPaddingLeft(), 0, titleView.getPaddingRight(), 0);
        cross.setOnClickListener(v -> dismissAllowingStateLoss());
        titleBar.addView(cross, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        rootView.addView(titleBar, index, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
