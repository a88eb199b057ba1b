// Stand-in for MagicIndicator's CommonNavigatorAdapter (not served): gives a CommonNavigator its
// titles and indicator. Some callers were built against a shrunk build and override a (count),
// b (indicator), c (title view) and call d (data changed); others use the plain names. Each pair
// hands on to the other, so a subclass overrides one of each.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class CommonNavigatorAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    public int getCount() {
        return a();
    }

    public int a() {
        return getCount();
    }

    public IPagerTitleView getTitleView(Context context, int index) {
        return c(context, index);
    }

    public IPagerTitleView c(Context context, int index) {
        return getTitleView(context, index);
    }

    public IPagerIndicator getIndicator(Context context) {
        return b(context);
    }

    public IPagerIndicator b(Context context) {
        return getIndicator(context);
    }

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public final void d() {
        notifyDataSetChanged();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
