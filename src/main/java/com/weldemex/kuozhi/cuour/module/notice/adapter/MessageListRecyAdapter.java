/*
 * Binds each notice to a row, setting its title, creation time and image, and shows the unread dot
 * only while the notice's read status is 0. Items arrive as plain objects and are cast to the
 * notice bean, so the list must hold only such beans.
 */
package com.weldemex.kuozhi.cuour.module.notice.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.notice.bean.MessageBean;

import java.util.List;

public class MessageListRecyAdapter extends BaseQuickAdapter {

    public MessageListRecyAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {

        MessageBean.DataBean.ListBean bean = (MessageBean.DataBean.ListBean) item;

        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_time = helper.getView(R.id.tv_time);
        ImageView image = helper.getView(R.id.tv_image);


        tv_title.setText(bean.getNoticeTitle());
        tv_time.setText(bean.getCreatedTime());
        // Loads the notice's app image into the row, passing a fallback drawable.
        ShowImageUtils.loadUrlImage2(mContext, image, bean.getAppImg(), R.drawable.img_notice_error);
        // The dot disappears once the activity sets read status to 1 and rebinds the row.
        helper.setVisible(R.id.unread_point_notice, bean.getReadStatus() == 0 ? true : false);
    }
}
