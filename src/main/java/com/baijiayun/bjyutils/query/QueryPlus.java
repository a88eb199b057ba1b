/*
 * A chainable view helper built on Query. with(view) wraps a root view, id(int) moves the current
 * target view, and each setter acts on that target and returns this so calls can be chained.
 * Results of id are kept in a per-instance SparseArray keyed by id, so repeat lookups reuse the
 * stored view until clearRefCache empties it. Setters for images, text and colors check the
 * target's type and do nothing on a mismatch, while both background methods and clicks act on the
 * target directly.
 */
package com.baijiayun.bjyutils.query;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.glide.Glide;

import io.reactivex.Observable;

/**
 * 可链式的 UI 操作类
 *
 * 基于{@link Query} 具备 缓存findViewById 的功能，如果有动态变化的 view 重复执行 id(id) 多次进行理刷新，慎用请在固定的
 * 周期里主动 clearRefCache
 */
@Deprecated
public class QueryPlus extends Query {

    /**
     * Private, so instances come only from with(view).
     */
    private QueryPlus(View view) {
        super(view);
    }

    /**
     * Holds strong references to every view returned by id until clearRefCache is called or this
     * object is dropped.
     */
    private SparseArray<View> viewRefCache = new SparseArray<>();

    public static QueryPlus with(View view) {
        return new QueryPlus(view);
    }

    /**
     * The load is started only when the current target is an ImageView, and the given context is
     * handed to Glide.with.
     */
    public QueryPlus image(Context context, String url) {
        if (view instanceof ImageView) {
            Glide.with(context)
                    .load(url)
                    .into((ImageView) view);
        }
        return this;
    }

    @Override
    public QueryPlus id(int id) {

        // On a miss, Query does the lookup and its current view is stored; a null result is stored
        // too, but it reads back as null, so the next call asks Query again.
        View viewCache = viewRefCache.get(id);

        if (viewCache == null) {
            super.id(id);
            viewRefCache.put(id, super.view());
        } else {
            // On a hit, Query is skipped entirely, so a view that was since replaced under the
            // same id stays the target until clearRefCache runs.
            view = viewCache;
        }
        return this;
    }

    public QueryPlus background(@ColorInt int color) {
        view.setBackgroundColor(color);
        return this;
    }

    /**
     * 清除 id(int id) 缓存的 view，如果不再使用避免内存泄漏请主动清掉
     */
    public void clearRefCache() {
        this.viewRefCache.clear();
    }

    /**
     * Fails at once on a null target rather than building a click stream.
     */
    public Observable<Integer> clicks() {
        if (view == null) {
            throw new NullPointerException("view == null");
        }

        return UtilsKt.clicks(view);
    }

    /**
     * 设置 text，如果是 TextView 则调用 setText()
     */
    @Override
    public QueryPlus text(CharSequence text) {
        super.text(text);
        return this;
    }

    /**
     * 设置 text，如果是 TextView 则调用 setText()
     */
    @Override
    public QueryPlus text(@StringRes int res) {
        // The string is resolved with the context of contentView(), not the target's own context.
        if (view != null && view instanceof TextView
                && contentView().getContext() != null) {
            ((TextView) view).setText(contentView().getContext().getString(res));
        }
        return this;
    }

    public QueryPlus setBitmap(Bitmap bitmap) {
        if (view == null) return this;
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        }
        return this;
    }

    public QueryPlus setTextColor(@ColorInt int color) {
        if (view == null) return this;
        if (view instanceof TextView
                && contentView().getContext() != null) {
            ((TextView) view).setTextColor(color);
        }
        return this;
    }

    /**
     * Takes a color resource id and resolves it through ContextCompat, unlike setTextColor, which
     * takes a ready ARGB value.
     */
    public QueryPlus textColor(@ColorRes int id) {
        if (view == null) return this;
        if (view instanceof TextView
                && contentView().getContext() != null) {
            int color = ContextCompat.getColor(contentView().getContext(), id);
            ((TextView) view).setTextColor(color);
        }
        return this;
    }

    /**
     * The drawable goes to the current target without a null check on the view.
     */
    public QueryPlus background(Drawable drawable) {
        ViewCompat.setBackground(view, drawable);
        return this;
    }
}
