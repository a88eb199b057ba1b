package com.ralronex.wujiaxinli.commonlib.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;

/**
 * 「快速推荐」的浮标。
 */
public class FastRecommendFloatView extends ConstraintLayout {
    /**
     * True means the view is fully shown. False means it is shifted right so that
     * DisplayUtils.dp2px(context, 45) of its width stays visible.
     */
    public boolean expanded = true;
    public ObjectAnimator animator;
    public FastRecommendFloatView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_fast_recommend,this,true);
    }

    public FastRecommendFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_fast_recommend,this,true);
    }

    public FastRecommendFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_fast_recommend,this,true);
    }

    /**
     * Plays the slide backwards to return the view to its shown position, then marks it expanded.
     */
    public final Runnable collapseTask = new Runnable() {
        @Override
        public void run() {
            if(animator != null){animator.reverse();}
            expanded = true;
        }
    };

    /**
     * Every call first drops a pending expand; calls matching the current state do nothing more.
     * Expanding is not immediate: the reverse slide runs after 1000 ms and this.expanded stays
     * false until then.
     */
    public void animateExpand(boolean expanded){
        this.removeCallbacks(collapseTask);
        if(expanded == this.expanded){return;}
        if(expanded){
            this.postDelayed(collapseTask,1000);
        }else{
            if(animator == null){
                // Built once, so the offset uses the width at the first collapse and later size
                // changes do not affect it.
                animator = ObjectAnimator.ofFloat(this,"translationX", this.getWidth() - DisplayUtils.dp2px(getContext(),45))
                        .setDuration(300);
            }
            animator.start();
            this.expanded = false;
        }
    }

    /**
     * Only changes the flag and runs no animation.
     */
    public void setExpand(boolean expan){
        this.expanded = expan;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(animator != null){animator.cancel();}
    }
}
