// Stand-in for TUIChat's message list adapter: one row per chat item, drawn by the item's card
// under the chat's colour theme.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageContentHolder> {
    private final List<TUIMessageBean> items = new ArrayList<>();
    private final List<Class<?>> holderTypes = new ArrayList<>();
    private MessageContentHolder.OnItemClickListener onItemClickListener;

    public void setItems(List<TUIMessageBean> messages) {
        items.clear();
        items.addAll(messages);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(MessageContentHolder.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> holder = ChatMessageParser.holderFor(items.get(position));
        if (!holderTypes.contains(holder)) {
            holderTypes.add(holder);
        }
        return holderTypes.indexOf(holder);
    }

    @Override
    public MessageContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContextThemeWrapper context = new ContextThemeWrapper(parent.getContext(), R.style.TUIChatMessageTheme);
        View itemView = LayoutInflater.from(context).inflate(R.layout.message_adapter_item_content, parent, false);
        try {
            MessageContentHolder holder = (MessageContentHolder) holderTypes.get(viewType).getConstructor(View.class).newInstance(itemView);
            holder.setOnItemClickListener(onItemClickListener);
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(MessageContentHolder holder, int position) {
        holder.layoutViews(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
