package androidx.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.baijiayun.liveshow.ui.toolbox.speak.SpeakListDialogFragment;
import com.baijiayun.liveshow.ui.view.GirdConstraintLayout;
import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow;
import com.baijiayun.liveuibase.widgets.popupwindow.BaseSelectWindow;
import com.baijiayun.liveuibase.widgets.toolbar.BaseGraphMenuWindow;
import com.baijiayun.videoplayer.ui.widget.VideoQuizDialogFragment;
import com.ralronex.ktfamilybc.learn.layout.MorningDaysAdapter;
import com.ralronex.ktfamilybc.learn.layout.MorningDaysNewAdapter;
import com.ralronex.listener.ui.faceverify.FaceVerifyViewModel;
import com.ralronex.wujiaxinli.module.meditation.adapter.MyNewNavigatorAdapter;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * One click listener shared by unrelated screens. X is cast per selector, so a wrong object throws
 * ClassCastException on the first click, not at construction.
 */
public final class e implements View.OnClickListener {
    // Selects which click handler runs; 0 navigates with a bundle.
    public final int V;
    public final int W;
    public final Object X;

    /**
     * Fixes the selector at 0, so this int is passed to Navigation.d as data and never read as a
     * selector.
     */
    public e(int i, Bundle bundle) {
        this.V = 0;
        this.W = i;
        this.X = bundle;
    }

    /**
     * The selector comes last here. W is the int each branch hands to its handler or applies as an
     * index.
     */
    public e(Object obj, int i, int i2) {
        this.V = i2;
        this.X = obj;
        this.W = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.V) {
            case 0:
                Navigation.d(this.W, (Bundle) this.X, view);
                break;
            case 1:
                SpeakListDialogFragment.SpeakListAdapter.a((SpeakListDialogFragment.SpeakListAdapter) this.X, this.W, view);
                break;
            case 2:
                GirdConstraintLayout.b((GirdConstraintLayout) this.X, this.W, view);
                break;
            case 3:
                BaseAutoArrangePopupWindow.c((BaseAutoArrangePopupWindow) this.X, this.W, view);
                break;
            case 4:
                BaseSelectWindow.d((BaseSelectWindow) this.X, this.W, view);
                break;
            case 5:
                BaseGraphMenuWindow.e((BaseGraphMenuWindow) this.X, this.W, view);
                break;
            case 6:
                VideoQuizDialogFragment.OptionsAdapter.a((VideoQuizDialogFragment.OptionsAdapter) this.X, this.W, view);
                break;
            // Only branches 8 onward report the click to CdpAutoTrackHelper; earlier branches do
            // not.
            case 7:
                ((FaceVerifyViewModel) this.X).certTypeIndex.setValue(this.W);
                break;
            // false switches pages without smooth scrolling.
            case 8:
                ((ViewPager) this.X).setCurrentItem(this.W, false);
                CdpAutoTrackHelper.trackViewOnClick(view);
                break;
            case 9:
                ((MyNewNavigatorAdapter) this.X).viewPager.setCurrentItem(this.W, false);
                CdpAutoTrackHelper.trackViewOnClick(view);
                break;
            case 10:
                MorningDaysAdapter morningDaysAdapter = (MorningDaysAdapter) this.X;
                // notifyDataSetChanged rebinds every row, so both the old and the new selected
                // item redraw.
                morningDaysAdapter.selectedPosition = this.W;
                morningDaysAdapter.notifyDataSetChanged();
                CdpAutoTrackHelper.trackViewOnClick(view);
                break;
            default:
                MorningDaysNewAdapter morningDaysNewAdapter = (MorningDaysNewAdapter) this.X;
                morningDaysNewAdapter.selectedPosition = this.W;
                morningDaysNewAdapter.notifyDataSetChanged();
                CdpAutoTrackHelper.trackViewOnClick(view);
                break;
        }
    }
}
