/*
 * A flow layout that places items left to right and starts a new row when the next item would go
 * past the view width. Each layout pass scraps all attached views and lays out every item again
 * from position 0.
 */
package com.ralronex.wujiaxinli.commonlib.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FeedbackTypeLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth();
        int totalWidth = 0;
        int currentHeight = 0;
        // Height of the tallest item in the current row, used as the step down when a new row
        // starts.
        int lastLineheight = 0;
        for(int i =0; i < getItemCount(); i++){
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view,0,0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            totalWidth += w;
            // Example with width 300 and items 120, 120 and 100 wide. The first two go at x 0–120
            // and 120–240. The third brings the running total to 340, which is over 300, so it
            // starts a new row at x 0–100.
            if(totalWidth <= width){
                layoutDecorated(view,totalWidth - w,currentHeight, totalWidth, currentHeight + h);
                lastLineheight = Math.max(lastLineheight, h);
            }else{
                //上一行高度为0时（还没有放下任何标签），用当前标签的高度换行。
                currentHeight += lastLineheight == 0 ? h:lastLineheight;
                // The assignment inside the call resets the running width to this item's width. An
                // item wider than the row is still placed at x 0 and overflows.
                layoutDecorated(view,0,currentHeight, totalWidth = w, currentHeight + h);
                lastLineheight = h;
            }
        }
    }
}
