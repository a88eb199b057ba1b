/*
 * Reports each RecyclerView item position once, after it has stayed at least half visible for one
 * second. Scroll events, and global layout events when enabled, call checkExposure. It measures
 * each visible item and schedules or cancels a delayed main-looper message whose what is the
 * position. MyHandler then records the position in exposedPositions and notifies the listener.
 */
package com.ralronex.common.utils;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public class RecyclerViewExposureTracker {
  public interface OnItemExposureListener {
    void onItemExposed(int position);
  }
  public final RecyclerView recyclerView;
  // 先将上报的pos放到这里
  public final HashSet exposedPositions = new HashSet<>();
  public final OnItemExposureListener exposureListener;

  public RecyclerViewExposureTracker(RecyclerView recyclerView, boolean hasLayoutListener,
      OnItemExposureListener listener) {
    this.recyclerView = recyclerView;
    this.exposureListener = listener;

    // Kind 1 makes the shared listener call checkExposure on each global layout.
    this.layoutListener = new ViewLayoutListener(this, 1);
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
      @Override
      public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        checkExposure();
      }
    };
    this.handler = new MyHandler(Looper.getMainLooper());
    // The handler holds the tracker only weakly, so pending messages do not keep it alive; once
    // the tracker is collected, handleMessage does nothing.
    handler.trackerRef = new WeakReference<>(this);

    if (hasLayoutListener) {
      recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }
    recyclerView.addOnScrollListener(scrollListener);
  }

  public final ViewLayoutListener layoutListener;
  public final MyHandler handler;

  public static class MyHandler extends Handler {
    public WeakReference trackerRef;

    public MyHandler(Looper looper) {
      super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
      super.handleMessage(msg);
      RecyclerViewExposureTracker tracker = (RecyclerViewExposureTracker) trackerRef.get();
      // The message's what field carries the adapter position.
      int pos = msg.what;

      if (tracker != null) {
        HashSet exposedPositions = tracker.exposedPositions;
        if (!exposedPositions.contains(pos)) {
          exposedPositions.add(pos);
          OnItemExposureListener listener =  tracker.exposureListener;
          if (listener != null) {
            listener.onItemExposed(pos);
          }
        }
      }
    }
  }

  /**
   * 可见面积达到一半的条目在1秒后上报曝光，不足一半时取消待上报
   */
  public final void checkExposure() {
    // The cast requires a LinearLayoutManager or a subclass; any other layout manager throws
    // ClassCastException.
    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    if (layoutManager == null) {
      return;
    }
    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
    if (firstVisibleItemPosition <= -1) {
      return;
    }
    for (int position = firstVisibleItemPosition; position <= lastVisibleItemPosition; position++)
    {
      View itemView = layoutManager.findViewByPosition(position);
      if (itemView == null) {
        continue;
      }
      Rect visibleRect = new Rect();

      if (!itemView.getLocalVisibleRect(visibleRect))
      {
        handler.removeMessages(position);
        continue;
      }

      Rect drawingRect = new Rect();
      itemView.getDrawingRect(drawingRect);

      // Visible area over full drawn area as a percentage, e.g. a 1000x400 item showing 1000x200
      // scores 50 and qualifies.
      float visibilityRatio = (!visibleRect.isEmpty() && !drawingRect.isEmpty()) ?
          (float)((float)(visibleRect.width() * visibleRect.height()) / (drawingRect.width() * drawingRect.height()) * 100) : 0;

      if (visibilityRatio >= 50) {
        // A position already reported or already waiting is skipped, so repeated scroll callbacks
        // do not restart its one-second timer.
        if (exposedPositions.contains(position) || handler.hasMessages(position)) {
          continue;
        } else {
          handler.sendEmptyMessageDelayed(position, 1000);
        }
      } else {
        // Dropping below half cancels the pending message, so the item must then stay half visible
        // for a full second again.
        handler.removeMessages(position);
      }
    }

  }

}
