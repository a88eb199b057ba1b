/*
 * Backs a RecyclerView list of cast receivers and marks at most one row, the selected one, with a
 * connection status icon. Data arrives one receiver at a time through setData, which prepends and
 * skips duplicates, or as a whole list through setDatas, and both keep selectedPosition on the
 * same receiver. setStatus moves the selection and records one shared status, and onBindViewHolder
 * reads both to pick the icon and to start or stop a spinning animation. Each row's click goes
 * through a DispatchingClickListener toward the registered ItemClickListener.
 */
package com.baijiayun.livebase.widgets.dialog.screenmirror;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.edu.component.teachaids.DispatchingClickListener;
import com.baijiayun.livebase.R;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ScreenMirrorAdapter extends RecyclerView.Adapter<ScreenMirrorAdapter.ViewHolder> {

    private List<LelinkServiceInfo> serviceInfoList = new ArrayList<>();
    private ItemClickListener listener;
    /**
     * Index into serviceInfoList of the row that shows the status icon, or -1 when no row is
     * selected.
     */
    private int selectedPosition = -1;
    /**
     * One value for the whole adapter, drawn only on the selected row: 1 shows the connecting
     * drawable and spins, 2 the connect ok drawable, 3 the connect error drawable, any other value
     * hides the icon.
     */
    private int status;

    public ScreenMirrorAdapter() {
    }

    /**
     * Static entry that forwards to the private click handler for callers outside this class.
     */
    public static void dispatchItemClick(ScreenMirrorAdapter adapter, LelinkServiceInfo info, int position, View view) {
        adapter.handleItemClick(info, position, view);
    }

    private void startRotateTweenAnimation(ImageView imageView) {
        // Clearing first drops any animation left on a recycled view before the new one starts.
        imageView.clearAnimation();
        // Pivots at half the view's own width and height, so the icon turns about its centre; one
        // full turn takes 1000 ms at constant speed and restarts without end.
        Animation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setFillAfter(true);
        imageView.startAnimation(rotateAnimation);
    }

    private void stopRotateTweenAnimation(ImageView imageView) {
        imageView.clearAnimation();
        // Also zeroes the view's rotation property, so a stopped icon is drawn at 0 degrees.
        imageView.setRotation(0);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearDatas() {
        serviceInfoList.clear();
        // The selection goes with the data, since no index stays valid on an empty list.
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return serviceInfoList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(LelinkServiceInfo serviceInfo) {
        // Duplicates are found with the receiver's equals; a known receiver is not added again,
        // but the list is still redrawn.
        if (!serviceInfoList.contains(serviceInfo)) {
            serviceInfoList.add(0, serviceInfo);
            // Prepending shifts every row down by one, so a selected index moves with it: selected
            // 2 becomes 3.
            if (selectedPosition != -1) {
                selectedPosition++;
            }
        }
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDatas(List<LelinkServiceInfo> serviceInfos) {
        // Keeps the selected receiver itself, not its index, because the new list may order it
        // differently.
        LelinkServiceInfo selected = selectedPosition != -1 ? serviceInfoList.get(selectedPosition) : null;
        serviceInfoList.clear();
        serviceInfoList.addAll(serviceInfos);
        // Example: a receiver at index 0 in the old list and index 2 in the new one gives 2; if it
        // is absent, indexOf returns -1 and the selection is cleared.
        selectedPosition = selected != null ? serviceInfoList.indexOf(selected) : -1;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setStatus(LelinkServiceInfo serviceInfo, int status) {
        int changePosition = serviceInfoList.indexOf(serviceInfo);
        // When the selection moves, both the new row and the old one are rebound so the old row
        // loses its icon; if it stays, only that row is rebound.
        if (selectedPosition != changePosition) {
            this.status = status;
            notifyItemChanged(changePosition);
            if (selectedPosition != -1) {
                notifyItemChanged(selectedPosition);
            }
            selectedPosition = changePosition;
        } else {
            this.status = status;
            notifyItemChanged(changePosition);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final LelinkServiceInfo info = serviceInfoList.get(position);
        holder.textView.setText(info.V.getName());

        // Hides the divider under the last row only.
        if (position == serviceInfoList.size() - 1) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }
        if (selectedPosition == position) {
            if (status == 1) {
                holder.imageView.setVisibility(View.VISIBLE);
                holder.imageView.setImageResource(R.drawable.bjy_base_ic_connecting);
            } else if (status == 2) {
                holder.imageView.setVisibility(View.VISIBLE);
                holder.imageView.setImageResource(R.drawable.bjy_base_ic_screen_mirror_connect_ok);
            } else if (status == 3) {
                holder.imageView.setVisibility(View.VISIBLE);
                holder.imageView.setImageResource(R.drawable.bjy_base_ic_screen_mirror_connect_error);
            } else {
                holder.imageView.setVisibility(View.GONE);
            }

            // Only the connecting state spins; any other state stops the tween and resets the
            // rotation.
            if (status == 1) {
                startRotateTweenAnimation(holder.imageView);
            } else {
                stopRotateTweenAnimation(holder.imageView);
            }
        } else {
            // Unselected rows are reset because a recycled holder may still carry an icon or
            // animation from an earlier bind.
            stopRotateTweenAnimation(holder.imageView);
            holder.imageView.setVisibility(View.GONE);
        }
        // A new listener is set on each bind with the current info and position, so a click
        // reports the row as it was last bound.
        holder.itemView.setOnClickListener(new DispatchingClickListener(this, info, position, 4));
    }

    private void handleItemClick(LelinkServiceInfo info, int position, View view) {
        // The listener is optional; the click is tracked even when none is set.
        if (listener != null) {
            listener.onItemClick(info, position);
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bjy_base_item_screen_mirror, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        private ImageView imageView;
        private View view;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv);
            imageView = itemView.findViewById(R.id.iv);
            view = itemView.findViewById(R.id.div);
        }
    }

    /**
     * Receives the clicked receiver and its adapter position.
     */
    public interface ItemClickListener {
        void onItemClick(LelinkServiceInfo info, int position);
    }
}
