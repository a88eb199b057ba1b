// Stand-in for MagicIndicator (JitPack only, not served here): a FrameLayout that shows its
// navigator and hands it the pager's scroll and selection events. The callers were built against a
// shrunk build: the navigator field is V, onPageSelected is also b and onPageScrolled also a.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class MagicIndicator extends FrameLayout {
    public IPagerNavigator V;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (V != null) {
            V.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void a(int position, float positionOffset, int positionOffsetPixels) {
        onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void onPageSelected(int position) {
        if (V != null) {
            V.onPageSelected(position);
        }
    }

    public void b(int position) {
        onPageSelected(position);
    }

    public void onPageScrollStateChanged(int state) {
        if (V != null) {
            V.onPageScrollStateChanged(state);
        }
    }

    public IPagerNavigator getNavigator() {
        return V;
    }

    public void setNavigator(IPagerNavigator navigator) {
        if (V == navigator) {
            return;
        }
        if (V != null) {
            V.onDetachFromMagicIndicator();
        }
        V = navigator;
        removeAllViews();
        if (V instanceof View) {
            addView((View) V, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            V.onAttachToMagicIndicator();
        }
    }
}
