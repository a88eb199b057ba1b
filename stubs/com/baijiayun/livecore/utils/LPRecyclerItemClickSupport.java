// Stand-in for the live-class SDK's RecyclerView item click helper (com.baijiayun.livecore.utils.LPRecyclerItemClickSupport).
package com.baijiayun.livecore.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LPRecyclerItemClickSupport {
    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View view);
    }

    private final RecyclerView recyclerView;
    private OnItemClickListener listener;

    private LPRecyclerItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(v -> {
                    if (listener == null) return;
                    RecyclerView.ViewHolder holder = LPRecyclerItemClickSupport.this.recyclerView.getChildViewHolder(v);
                    listener.onItemClicked(LPRecyclerItemClickSupport.this.recyclerView, holder.getAdapterPosition(), v);
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {}
        });
    }

    public static LPRecyclerItemClickSupport addTo(RecyclerView view) { return new LPRecyclerItemClickSupport(view); }

    public LPRecyclerItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }
}
