/*
 * Renders a recommendation-tag message as centered content with no bubble: layoutVariableViews
 * removes the bubble styling, shows at most six tags in a TagFlowLayout, and shows a change button
 * only when the message has more tags than that. A tag click goes first to the holder's
 * onItemClickListener and then to EventBus. The change button posts the whole message bean to
 * EventBus. The adapter and all listeners are rebuilt on every bind, so a recycled holder takes
 * its tags and callbacks from the current message.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralronex.common.event.MessageEvent;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceGuessYouLikeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.flow.FlowLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.flow.TagAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.flow.TagFlowLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GuessYouLikeMessageHolder extends MessageContentHolder {
    public static final String TAG = "GuessYouLikeMessageHolder";

    /**
     * Shown only when the tag list has more than six entries; clicking it posts the bean with code
     * 10098.
     */
    private TextView tv_change;
    private TagFlowLayout tfl;

    public GuessYouLikeMessageHolder(View itemView) {
        super(itemView);
        tv_change = itemView.findViewById(R.id.tv_change);
        tfl = itemView.findViewById(R.id.tfl);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_service_guess_you_like_layout;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        // The casts require msgArea to be a MaxWidthLinearLayout and msgContentFrame a
        // MaxWidthFrameLayout, or they throw ClassCastException. These steps remove the background
        // and padding and close the max-width mode so the tag grid can use the whole row.
        leftUserIcon.setVisibility(View.GONE);
        ((MaxWidthLinearLayout) msgArea).setBackground(null);
        ((MaxWidthLinearLayout) msgArea).setCloseMaxWidthMode();
        ((MaxWidthFrameLayout) msgContentFrame).setCloseMaxWidthMode();
        ((MaxWidthLinearLayout) msgArea).setPadding(0, 0, 0, 0);
        ((MaxWidthFrameLayout) msgContentFrame).setPadding(0, 0, 0, 0);
        // Adds a horizontal-centering rule to the right group's existing RelativeLayout params on
        // every bind.
        RelativeLayout.LayoutParams rightGroupLayoutParam = (RelativeLayout.LayoutParams) rightGroupLayout.getLayoutParams();
        rightGroupLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        if (msg instanceof ServiceGuessYouLikeMessageBean) {
            msgArea.setBackground(null);
            // Holds only the tags actually displayed; the tag click listener reads from this list,
            // so a click position always maps to a visible tag.
            List<String> showStrList = new ArrayList<>();
            final ServiceGuessYouLikeMessageBean serviceGuessYouLikeMessageBean = (ServiceGuessYouLikeMessageBean) msg;
            tv_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //换一换
                    EventBus.getDefault().post(new MessageEvent<ServiceGuessYouLikeMessageBean>(serviceGuessYouLikeMessageBean, 10098));
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // For example, 8 tags show the first 6 with the change button visible, and 6 tags show
            // all 6 with it hidden. A null list leaves showStrList empty and hides the button.
            if (serviceGuessYouLikeMessageBean.getTagList() != null && serviceGuessYouLikeMessageBean.getTagList().size() > 6) {
                showStrList.addAll(serviceGuessYouLikeMessageBean.getTagList().subList(0, 6));
                tv_change.setVisibility(View.VISIBLE);
            } else {
                if (serviceGuessYouLikeMessageBean.getTagList() != null) {
                    showStrList.addAll(serviceGuessYouLikeMessageBean.getTagList());
                }
                tv_change.setVisibility(View.GONE);
            }

            TagAdapter tagAdapter = new TagAdapter<String>(showStrList) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflated with a null root, so the layout params declared on the item's XML
                    // root are not applied at inflation.
                    View viewTag = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_guess_you_like, null);
                    TextView textview = viewTag.findViewById(R.id.tv_tag);
                    textview.setText(serviceGuessYouLikeMessageBean.getTagList().get(position));
                    // An empty tag string hides its text view, but the item view itself is still
                    // returned and added to the flow.
                    if (TextUtils.isEmpty(s)) {
                        textview.setVisibility(View.GONE);
                    } else {
                        textview.setVisibility(View.VISIBLE);
                    }
                    return viewTag;
                }
            };
            tfl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // With no onItemClickListener the 10107 event is not posted either, yet the
                    // method still returns true to mark the click handled.
                    if (onItemClickListener != null) {
                        String tagStr = showStrList.get(position);
                        onItemClickListener.onTagGuessYouLikeClick(view, position, tagStr);
                        // Posts the visible tag text with code 10107 after the listener call.
                        EventBus.getDefault().post(new MessageEvent<String>(tagStr, 10107));
                    }
                    return true;
                }
            });
            tfl.setAdapter(tagAdapter);
        }
    }
}
