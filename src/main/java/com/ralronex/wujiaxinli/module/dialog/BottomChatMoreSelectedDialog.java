/*
 * A bottom sheet offering chat actions: look, remark, follow/collection, report, blacklist and
 * cancel. initView binds the rows, registers this class as their click listener and slides the
 * container in from the bottom. afterViewInit then fetches the activity-scoped ChatViewModel and
 * adjusts labels and visibility from its follow status, status code and blacklist flag. onClick
 * forwards each tap to picSelectedListener, which the caller sets, so the sheet itself performs
 * none of the actions.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.listener.vm.ChatViewModel;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class BottomChatMoreSelectedDialog extends BaseDialogFragment implements View.OnClickListener {

    public View lookDivider;
    public TextView lookText;
    public View remarkDivider;
    public TextView remarkText;
    public View collectionDivider;
    public TextView collectionText;
    public TextView blackListText;
    /**
     * Set by the caller before the sheet is shown; while it is null, taps are only tracked.
     */
    public IPicSelectedListener picSelectedListener;
    /**
     * Shared with the hosting activity, so the follow state and blacklist flag read here are the
     * ones the chat screen holds.
     */
    public ChatViewModel viewModel;

    public BottomChatMoreSelectedDialog() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_bottom_chat_more_selected;
    }

    @Override
    public final void initView(View view) {
        lookDivider = view.findViewById(R.id.view_divider_look);
        lookText = view.findViewById(R.id.tv_look);
        lookText.setOnClickListener(this);

        remarkDivider = view.findViewById(R.id.view_divider_remark);
        remarkText = view.findViewById(R.id.tv_remark);
        remarkText.setOnClickListener(this);

        collectionDivider = view.findViewById(R.id.view_divider_collection);
        collectionText = view.findViewById(R.id.tv_collection);
        collectionText.setOnClickListener(this);

        // Report and cancel are kept local because their text and visibility never change after
        // inflation.
        TextView reportText = view.findViewById(R.id.tv_report);
        reportText.setOnClickListener(this);

        blackListText = view.findViewById(R.id.tv_add_black_list);
        blackListText.setOnClickListener(this);

        TextView cancelText = view.findViewById(R.id.tv_cancel);
        cancelText.setOnClickListener(this);
        View containerCl = view.findViewById(R.id.cl_container);
        // 加载加载动画
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom);
        // Only the content container animates, not the dialog window.
        containerCl.startAnimation(animation);
    }

    @Override
    public final void afterViewInit() {
        // Scoping the ViewModel to the activity returns the existing chat instance rather than a
        // new, empty one.
        viewModel = ViewModelProviders.of(getActivity()).get(ChatViewModel.class);
        getArguments();
        if (viewModel != null) {
            Boolean followStatus = viewModel.followStatusLiveData.getValue();
            // A null LiveData value counts as not followed, which avoids unboxing null into a
            // boolean.
            boolean follow = followStatus != null ? followStatus : false;
            collectionText.setText(getString(follow ? R.string.follow_cancle : R.string.follow_normal));
            // statusCode must be numeric text; parseInt throws NumberFormatException for null or
            // non-digits. For "0", look and collection are hidden and remark is shown; any other
            // code keeps the layout's defaults.
            int statusCode = Integer.parseInt(viewModel.statusCode);
            if (statusCode == 0) {
                lookText.setVisibility(View.GONE);
                lookDivider.setVisibility(View.GONE);
                remarkText.setVisibility(View.VISIBLE);
                remarkDivider.setVisibility(View.VISIBLE);
                collectionText.setVisibility(View.GONE);
                collectionDivider.setVisibility(View.GONE);
            }
            // The observer is bound to this dialog's lifecycle, so a follow change made while the
            // sheet is open relabels the collection row.
            viewModel.followStatusLiveData.observe(this, aBoolean -> {
                collectionText.setText(getString(aBoolean ? R.string.follow_cancle : R.string.follow_normal));
            });
            // The blacklist label is read once and not observed, so it shows the action the next
            // tap would perform.
            if(viewModel.inBlacklist){
                blackListText.setText("移除黑名单");
            }else{
                blackListText.setText("加入黑名单");
            }
        }
    }

    @Override
    public final int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public final boolean isCancelableOnTouch() {
        return true;
    }

    @Override
    public final boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public final float getWidthRatio() {
        return 1f;
    }

    /**
     * Callbacks for the sheet's rows. None of them is paired with a dismiss here, so the
     * implementer decides whether to close the sheet.
     */
    public interface IPicSelectedListener {

        void onLookClick();

        void onRemarkClick();

        void onCollectionClick();

        void onReportClick();

        /**
         * Receives the requested new state, the opposite of the current blacklist flag.
         */
        void onBlackListToggle(boolean addInBlack);

        void onCancel();
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.tv_look) {
            if (picSelectedListener != null) {
                picSelectedListener.onLookClick();
            }
        } else if (v.getId() == R.id.tv_remark) {
            if (picSelectedListener != null) {
                picSelectedListener.onRemarkClick();
            }
        } else if (v.getId() == R.id.tv_collection) {
            if (picSelectedListener != null) {
                picSelectedListener.onCollectionClick();
            }
        } else if (v.getId() == R.id.tv_report) {
            if (picSelectedListener != null) {
                picSelectedListener.onReportClick();
            }
        } else if (v.getId() == R.id.tv_cancel) {
            if (picSelectedListener != null) {
                picSelectedListener.onCancel();
            }
        } else if (v.getId() == R.id.tv_add_black_list) {
            if (picSelectedListener != null && viewModel!=null) {
                // If inBlacklist is true, false is passed, meaning remove; if it is false, true is
                // passed, meaning add.
                picSelectedListener.onBlackListToggle(!viewModel.inBlacklist);
            }
        }

        // Tracking runs after dispatch for every click, including taps on rows that are hidden or
        // unmatched.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
