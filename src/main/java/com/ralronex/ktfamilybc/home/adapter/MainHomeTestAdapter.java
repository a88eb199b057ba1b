/*
 * Fills each test card with a title, subtitle, cover image and an action label chosen from the
 * item's result state. The title and subtitle are rendered as HTML, and null or empty values are
 * shown as empty text. The tag view is hidden on every bind.
 */
package com.ralronex.ktfamilybc.home.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.api.HomeTest;

import java.util.List;

public class MainHomeTestAdapter extends BaseQuickAdapter<HomeTest, BaseViewHolder> {


    public MainHomeTestAdapter(int layoutResId, @Nullable List<HomeTest> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, HomeTest item) {
        helper.setText(R.id.testTitle, TextUtils.isEmpty(item.getTitle())?"": Html.fromHtml(item.getTitle()));

        helper.setText(R.id.testSubTitle, TextUtils.isEmpty(item.getSubheading()) ? "":Html.fromHtml(item.getSubheading()));

        helper.setGone(R.id.testTag, false);
        ShowImageUtils.loadUrlImage2(mContext,(ImageView) helper.getView(R.id.testImg),item.getCoverimg(), com.ralronex.baselib.R.drawable.base_default_img_bg);
        // With a result id above zero, the label depends on getShowReport: 1 gives 看结果 and any
        // other value gives 已测评. An id of zero or less gives 去测评.
        if (item.getResultId() > 0) {
            if(item.getShowReport() == 1){
                //可查看测评结果
                helper.setText(R.id.testActionBtn,"看结果");
            }else{
                //已测试
                helper.setText(R.id.testActionBtn,"已测评");
            }
        } else {
            //去测试
            helper.setText(R.id.testActionBtn,"去测评");
        }
    }
}
