/*
 * A dialog of chat-list actions for one conversation, filled from a DialogParam stored in the
 * arguments under "data". The second and third rows report to ICheckedListener with types 1 and 2
 * and the conversation's MessageTypeResponse, while the close area calls cancel. The third row's
 * text flips between pin and unpin wording based on the conversation's pinned state.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ChatListMoreDialog extends BaseDialogFragment implements View.OnClickListener {

    public View closeView;
    public TextView titleText;
    public TextView choiceThreeText;
    public ICheckedListener checkedListener;
    /**
     * This stays null when no arguments are supplied, which turns both choice rows into tracked
     * no-ops.
     */
    public DialogParam params;

    public ChatListMoreDialog() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_chat_list_more;
    }

    @Override
    public final void initView(View view) {
        closeView = view.findViewById(R.id.fl_close);
        titleText = view.findViewById(R.id.tv_title);
        choiceThreeText = view.findViewById(R.id.tv_choice_3);
        // The close area only notifies the listener; it does not dismiss the dialog itself.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view_) {
                if (null != checkedListener) {
                    checkedListener.cancel();
                }

                CdpAutoTrackHelper.trackViewOnClick(view_);
            }
        });
        TextView choiceTwoText = view.findViewById(R.id.tv_choice_2);
        choiceTwoText.setOnClickListener(this);
        choiceThreeText.setOnClickListener(this);
    }

    @Override
    public final void afterViewInit() {
        Bundle args = getArguments();
        if (args != null) {
            // The value must be a DialogParam; any other Serializable under "data" causes a
            // ClassCastException.
            params = (DialogParam) args.getSerializable("data");
        }
        if (params != null) {
            // An empty title keeps the layout's default text.
            if (!TextUtils.isEmpty(params.title))
                titleText.setText(params.title);
            if (params.response != null) {
                // The label names the action a tap will perform: a pinned conversation offers
                // unpinning.
                choiceThreeText.setText(params.response.isPinned() ? "取消置顶该好友" : "置顶该好友");
            }
        }
    }

    @Override
    public final int getGravity() {
        return 0;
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
        // The dialog is 83% of the width the base class measures against.
        return 0.83f;
    }

    public interface ICheckedListener {
        /**
         * type is 1 for the second row and 2 for the third; data is null when params.response is
         * null.
         */
        void onChecked(int type, MessageTypeResponse data);

        void cancel();
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.tv_choice_2) {
            if (null != checkedListener && params != null) {
                checkedListener.onChecked(1, params.response);
            }
        } else if (v.getId() == R.id.tv_choice_3) {
            if (null != checkedListener && params != null) {
                checkedListener.onChecked(2, params.response);
            }
        }

        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
