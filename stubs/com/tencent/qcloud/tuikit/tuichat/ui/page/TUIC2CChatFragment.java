// Stand-in for TUIChat's one-to-one chat page: the peer's introduction, the message list, the
// guide row and a text input that sends through the presenter.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.guide.bean.ChatGuideItem;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.List;

public class TUIC2CChatFragment extends Fragment implements ChatPresenter.InputViewListener {
    private C2CChatPresenter presenter;
    private final MessageAdapter messageAdapter = new MessageAdapter();
    private final GuideAdapter guideAdapter = new GuideAdapter();
    private RecyclerView messageList;
    private EditText input;
    private boolean sendOrderDisable;
    private final List<RecyclerView.OnScrollListener> scrollListeners = new ArrayList<>();

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    /** Hears the message list scroll, from the time the list is shown. */
    public void addMessageScrollListener(RecyclerView.OnScrollListener listener) {
        scrollListeners.add(listener);
        if (messageList != null) {
            messageList.addOnScrollListener(listener);
        }
    }

    public boolean isSendOrderDisable() {
        return sendOrderDisable;
    }

    public void setSendOrderDisable(boolean sendOrderDisable) {
        this.sendOrderDisable = sendOrderDisable;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chat_fragment_c2c, container, false);
        if (presenter == null) {
            presenter = new C2CChatPresenter();
            presenter.initListener();
        }
        ChatInfo chatInfo = getArguments() == null ? null : (ChatInfo) getArguments().getSerializable("chatInfo");
        presenter.setChatInfo(chatInfo);
        presenter.setInputViewListener(this);
        presenter.setMessagesChangedListener(this::showMessages);
        messageList = view.findViewById(R.id.chat_message_rv);
        messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        messageList.setAdapter(messageAdapter);
        for (RecyclerView.OnScrollListener listener : scrollListeners) {
            messageList.addOnScrollListener(listener);
        }
        RecyclerView guideList = view.findViewById(R.id.chat_guide_rv);
        guideList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        guideList.setAdapter(guideAdapter);
        TextView tips = view.findViewById(R.id.chat_tips_tv);
        String tipsText = joinTips(presenter.firstTextStrTmp, presenter.secondTextStrTmp);
        tips.setText(tipsText);
        tips.setVisibility(TextUtils.isEmpty(tipsText) ? View.GONE : View.VISIBLE);
        input = view.findViewById(R.id.chat_input_et);
        view.findViewById(R.id.chat_send_btn).setOnClickListener(v -> sendText());
        notifyGuideRvDataChange();
        refreshInputViewHintText();
        presenter.loadMessages();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.setMessagesChangedListener(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    /** The peer's introduction and the greeting the chat screen set, one a line. */
    private static String joinTips(String first, String second) {
        if (TextUtils.isEmpty(first)) {
            return TextUtils.isEmpty(second) ? "" : second;
        }
        return TextUtils.isEmpty(second) ? first : first + "\n" + second;
    }

    private void showMessages() {
        messageAdapter.setItems(presenter.getLoadedMessages());
        if (messageAdapter.getItemCount() > 0) {
            messageList.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    private void sendText() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || presenter.getChatInfo() == null) {
            return;
        }
        TUIMessageBean message = ChatMessageParser.parse(V2TIMManager.getMessageManager().createTextMessage(text));
        presenter.sendMessage(message, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                input.setText("");
                presenter.onRecvNewMessage(data);
            }

            @Override
            public void onError(int errCode, String errMsg, TUIMessageBean data) {
                if (getContext() != null && !TextUtils.isEmpty(errMsg)) {
                    Toast.makeText(getContext(), errMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /** Shows how many messages are left today while the chat is limited. */
    public void refreshInputViewHintText() {
        if (input == null) {
            return;
        }
        input.setHint(getString(R.string.chat_input_hint_remaining, presenter.lastReplayMessageCount));
    }

    public void notifyGuideRvDataChange() {
        guideAdapter.setItems(presenter.guidingLanguageDataListTmp);
    }

    @Override
    public void onClearInputViewFocus() {
        if (input != null) {
            input.clearFocus();
        }
    }

    private static class GuideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<ChatGuideItem> items = new ArrayList<>();

        void setItems(List<ChatGuideItem> guideItems) {
            items.clear();
            if (guideItems != null) {
                items.addAll(guideItems);
            }
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_guide_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ChatGuideItem item = items.get(position);
            TextView title = holder.itemView.findViewById(R.id.chat_guide_title);
            title.setText(TextUtils.isEmpty(item.getDiscountStr()) ? item.getTitle() : item.getTitle() + " " + item.getDiscountStr());
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIconResId(), 0, 0, 0);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
