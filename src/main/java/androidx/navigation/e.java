package androidx.navigation;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ralronex.ktfamilybc.learn.layout.MorningDaysAdapter;
import com.ralronex.ktfamilybc.learn.layout.MorningDaysNewAdapter;
import com.ralronex.listener.ui.faceverify.FaceVerifyViewModel;
import com.ralronex.wujiaxinli.module.meditation.adapter.MyNewNavigatorAdapter;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * One click listener shared by unrelated screens. target is cast per selector, so a wrong object throws
 * ClassCastException on the first click, not at construction. The navigation and live-room
 * listeners that R8 merged here as selectors 0 to 6 are not kept: nothing of the app builds them.
 */
public final class e implements View.OnClickListener {
    // Selects which click handler runs.
    public final int kind;
    public final int index;
    public final Object target;

    /**
     * The selector comes last here. index is the int each branch hands to its handler or applies as
     * an index.
     */
    public e(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // Only branches 8 onward report the click to CdpAutoTrackHelper; earlier branches do
            // not.
            case 7:
                ((FaceVerifyViewModel) this.target).setCertTypeIndex(this.index);
                break;
            // false switches pages without smooth scrolling.
            case 8:
                ((ViewPager) this.target).setCurrentItem(this.index, false);
                CdpAutoTrackHelper.trackViewOnClick(view);
                break;
            case 9:
                ((MyNewNavigatorAdapter) this.target).getViewPager().setCurrentItem(this.index, false);
                CdpAutoTrackHelper.trackViewOnClick(view);
                break;
            case 10:
                MorningDaysAdapter morningDaysAdapter = (MorningDaysAdapter) this.target;
                // notifyDataSetChanged rebinds every row, so both the old and the new selected
                // item redraw.
                morningDaysAdapter.selectedPosition = this.index;
                morningDaysAdapter.notifyDataSetChanged();
                CdpAutoTrackHelper.trackViewOnClick(view);
                break;
            default:
                MorningDaysNewAdapter morningDaysNewAdapter = (MorningDaysNewAdapter) this.target;
                morningDaysNewAdapter.setSelectedPosition(this.index);
                morningDaysNewAdapter.notifyDataSetChanged();
                CdpAutoTrackHelper.trackViewOnClick(view);
                break;
        }
    }
}
