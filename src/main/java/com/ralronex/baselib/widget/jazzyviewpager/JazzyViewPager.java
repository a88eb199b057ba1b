package com.ralronex.baselib.widget.jazzyviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;

/**
 * ViewPager that remembers each page's object by position (filled by the adapter) and carries a
 * page transition effect; Standard is the plain slide.
 */
public class JazzyViewPager extends ViewPager {

    public enum TransitionEffect {
        Standard
    }

    public final HashMap<Integer, Object> pageObjects = new HashMap<>();
    public TransitionEffect transitionEffect = TransitionEffect.Standard;

    public JazzyViewPager(Context context) {
        super(context);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionEffect(TransitionEffect effect) {
        transitionEffect = effect;
    }

    /** The page view the adapter stored for this position, or null. */
    public View getPageView(int position) {
        Object page = pageObjects.get(position);
        return page instanceof View ? (View) page : null;
    }
}
