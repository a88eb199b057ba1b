/*
 * Adapts a list of M3U8Stream entries to a RecyclerView, each row a small centred white-text
 * TextView built in code that shows the stream's name. Taps are reported to the item-click
 * listener as the row's current adapter position. Streams and context must be assigned before the
 * RecyclerView first asks for items or rows, since getItemCount and onCreateViewHolder read them
 * directly.
 */
package com.weldemex.videoplayer.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.kuozhi.R;
import com.weldemex.live.utils.DisplayUtils;
import com.weldemex.videoplayer.media.M3U8Stream;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

public class StreamListAdapter extends RecyclerView.Adapter<StreamListAdapter.ViewHolder> {
    public ArrayList<M3U8Stream> Streams;
    public Context context;
    public OnItemClickListener itemClickListener;

    /** Told the position of the stream row that was tapped. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return this.Streams.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        viewHolder.textView.setText(this.Streams.get(position).name);
        // The click handler is only installed when a listener is already set at bind time, so a
        // listener assigned later reaches only rows bound after that.
        if (this.itemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the holder's current position rather than the bound one, which can be
                    // stale once items shift without a rebind.
                    StreamListAdapter.this.itemClickListener.onItemClick(viewHolder.getAdapterPosition());
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        TextView textView = new TextView(context);
        textView.setTextColor(context.getResources().getColor(R.color.white));
        // Width and height are given in dp and converted to pixels; the text size of 10 is in sp.
        textView.setWidth(DisplayUtils.dp2px(context, 28.0f));
        textView.setHeight(DisplayUtils.dp2px(context, 18.0f));
        textView.setTextSize(10.0f);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.white_shape_rectangle_bg);
        ViewHolder viewHolder = new ViewHolder(textView);
        viewHolder.textView = textView;
        return viewHolder;
    }
}
