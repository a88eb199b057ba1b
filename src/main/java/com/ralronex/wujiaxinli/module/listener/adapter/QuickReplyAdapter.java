/*
 * Lists quick-reply entries, each either a folder or a single reply, and switches per-row controls
 * by one adapter-wide mode. Folders show a folder icon, their name and a description built from
 * the trimmed creation time plus the item count. Replies show a file icon, the trimmed time and
 * their content. The mode field is read on every bind, so a change shows only when rows are
 * rebound.
 */
package com.ralronex.wujiaxinli.module.listener.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.listener.bean.QuickReplyBean;

import java.util.List;

/**
 * 快捷回复Adapter
 */
public class QuickReplyAdapter extends BaseQuickAdapter<QuickReplyBean,BaseViewHolder> {
    /**
     * Normal hides both row controls, Edit shows a selection radio that mirrors each item's
     * selected flag, and Pick shows a send button on items that qualify.
     */
    public enum Mode {
        Normal,Edit,Pick
    }

    public Mode mode;

    public QuickReplyAdapter(int layoutResId,@Nullable List<QuickReplyBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, QuickReplyBean item) {
        if(item.isDir()){
            baseViewHolder.setImageResource(R.id.item_quick_reply_type,R.mipmap.ic_quick_reply_dir);
            String createdTime = item.getCreatedTime();
            // A time longer than 10 characters keeps its first 11, so a 19-character timestamp is
            // cut after index 10, while null or shorter values pass through unchanged.
            baseViewHolder.setText(R.id.item_quick_reply_desc,
                    mContext.getString(R.string.quick_reply_dir_file_count,
                            createdTime != null && createdTime.length() > 10 ? createdTime.substring(0, 11) : createdTime,item.getCount()));
            baseViewHolder.setText(R.id.item_quick_reply_content,item.getName());
        } else {
            baseViewHolder.setImageResource(R.id.item_quick_reply_type,R.mipmap.ic_quick_reply_file);
            String createdTime = item.getCreatedTime();
            baseViewHolder.setText(R.id.item_quick_reply_desc,
                    createdTime != null && createdTime.length() > 10 ? createdTime.substring(0, 11) : createdTime);
            baseViewHolder.setText(R.id.item_quick_reply_content,item.getContent());
        }
        if(mode==Mode.Edit){
            baseViewHolder.setVisible(R.id.item_quick_reply_edit_radio,true);
            ImageView imageView = baseViewHolder.getView(R.id.item_quick_reply_edit_radio);
            imageView.setSelected(item.isSelected());
        } else if(mode==Mode.Pick){
            // Only structureType 1 makes the send view visible, but the click is registered on
            // every row and delivered through the item-child click listener.
            baseViewHolder.setVisible(R.id.item_quick_reply_send_view,item.getStructureType()==1);
            baseViewHolder.addOnClickListener(R.id.item_quick_reply_send_view);
        } else {
            // A null mode also lands in this branch and behaves like Normal.
            baseViewHolder.setVisible(R.id.item_quick_reply_edit_radio,false);
            baseViewHolder.setVisible(R.id.item_quick_reply_send_view,false);
        }
    }
}
