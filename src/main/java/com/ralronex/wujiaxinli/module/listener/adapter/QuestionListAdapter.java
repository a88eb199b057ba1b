/*
 * Binds question history rows, showing the creation time trimmed to its first ten characters and
 * the question text. A screenshot link appears only when the item has images, and a separator line
 * is hidden under the final row.
 */
package com.ralronex.wujiaxinli.module.listener.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.listener.bean.QuestionInfo;

import java.util.List;

public class QuestionListAdapter extends BaseQuickAdapter<QuestionInfo, BaseViewHolder> {

    public QuestionListAdapter(int layoutResId, @Nullable List<QuestionInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, QuestionInfo item) {
        TextView tvTime = helper.getView(R.id.tv_question_date);
        TextView tvContent = helper.getView(R.id.tv_question_content);
        View view = helper.getView(R.id.tv_question_line);


        //时间
        String time = item.getCreatedTime();
        tvTime.setText(item.getCreatedTime());
        // A string shorter than ten characters, or null, keeps the untrimmed value set just above,
        // while a 19-character timestamp is cut to its first 10.
        if (time != null && time.length() >= 10) {
            tvTime.setText(time.substring(0, 10));
        }

        //内容
        tvContent.setText(item.getContent());

        //查看截图
        helper.setGone(R.id.tv_look_pic, item.getImgList() != null && item.getImgList().size() > 0);
        // Registers tv_look_pic as a child click target, so a tap reaches the adapter's item-child
        // click listener with this row's position.
        helper.addOnClickListener(R.id.tv_look_pic);

        // The last data row makes its separator INVISIBLE rather than GONE, so the row keeps its
        // height but no line shows under the list.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
