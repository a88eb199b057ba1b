package com.baijiayun.liveuibase.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.baijiayun.bjyutils.query.QueryPlus;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Fragment base of the room screens: inflates {@link #getLayoutId()}, then runs {@link #init(View)}
 * and {@link #observeActions()} against the room's {@link RouterViewModel}, which the fragments of
 * one room activity share.
 */
public class BasePadFragment extends Fragment {

    protected Context contextReference;
    protected QueryPlus $;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    private RouterViewModel routerViewModel;

    /** Layout of the fragment; 0 when the subclass builds its view in onCreateView. */
    public int getLayoutId() {
        return 0;
    }

    /** Sets up the views once the layout is inflated. */
    protected void init(View view) {
    }

    /** Subscribes to the router view model's signals. */
    protected void observeActions() {
    }

    /** Drops observers that were registered forever in {@link #observeActions()}. */
    protected void removeObservers() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        contextReference = context;
    }

    public Context getContextReference() {
        return contextReference;
    }

    public RouterViewModel getRouterViewModel() {
        if (routerViewModel == null) {
            routerViewModel = new ViewModelProvider(requireActivity()).get(RouterViewModel.class);
        }
        return routerViewModel;
    }

    public LiveRoom getLiveRoom() {
        return getRouterViewModel().getLiveRoom();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        return layoutId == 0 ? super.onCreateView(inflater, container, savedInstanceState) : inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        $ = QueryPlus.with(view);
        init(view);
        observeActions();
    }

    @Override
    public void onDestroyView() {
        removeObservers();
        compositeDisposable.clear();
        super.onDestroyView();
    }

    /** Shows a dialog fragment over the room, on the activity's fragment manager. */
    public void showDialogFragment(DialogFragment dialogFragment) {
        if (isAdded() && dialogFragment != null && !dialogFragment.isAdded()) {
            dialogFragment.show(getParentFragmentManager(), dialogFragment.getClass().getSimpleName());
        }
    }

    /** Whether the page takes key focus (TV mode) when it is shown. */
    public boolean isFocusable() {
        return false;
    }

    /** The back key while the page holds focus; the page closes itself where it needs to. */
    public void handleBackKey() {
    }

    /** A background of the given colour that shows a frame while the view holds key focus. */
    public Drawable getCommonFocusableDrawable(int color) {
        GradientDrawable normal = new GradientDrawable();
        normal.setColor(color);
        GradientDrawable focused = new GradientDrawable();
        focused.setColor(color);
        focused.setStroke((int) (2 * getResources().getDisplayMetrics().density), Color.parseColor("#1A54E5"));
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_focused}, focused);
        drawable.addState(new int[]{}, normal);
        return drawable;
    }

    public void showToastMessage(String message) {
        if (contextReference != null) {
            Toast.makeText(contextReference, message, Toast.LENGTH_SHORT).show();
        }
    }
}
