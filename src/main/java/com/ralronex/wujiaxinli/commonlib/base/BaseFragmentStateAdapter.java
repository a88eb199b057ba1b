/*
 * ViewPager2 adapter base that keeps page data in a list and leaves fragment creation per item to
 * subclasses. Every constructor starts with an empty list, replaceItems swaps the whole contents
 * and redraws every page, and getItemCount reports the list size.
 */
package com.ralronex.wujiaxinli.commonlib.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragmentStateAdapter<T> extends FragmentStateAdapter {

    public ArrayList<T> items;

    public BaseFragmentStateAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        items = new ArrayList<>();
    }

    public BaseFragmentStateAdapter(@NonNull Fragment fragment) {
        super(fragment);
        items = new ArrayList<>();
    }

    public BaseFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        items = new ArrayList<>();
    }

    /**
     * Clears, then copies the given list, so later changes to the caller's list are not seen; a
     * null argument throws from addAll.
     */
    public final void replaceItems(List<T> items){
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        if (items != null && items.size() > 0) {
            return items.size();
        }
        return 0;
    }
}
