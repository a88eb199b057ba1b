/*
 * Binds a row that is either a test or a homework item, decided by whether the target type is 2.
 * The type sets the tag icon, which fields supply the title, subtitle and image, and the action
 * label. The title and subtitle are rendered from HTML, and empty or null text is shown as empty.
 */
package com.ralronex.ktfamilybc.learn.layout;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.api.Test;

import java.util.List;

public class TestAdapter extends BaseQuickAdapter<Test, BaseViewHolder> {

    public TestAdapter(int layoutResId, @Nullable List<Test> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Test item) {
        String testTitle;
        String testContent;
        String testImage;
        // Type 2 reads the test fields; every other type reads the lesson title, description and
        // middle picture.
        if (item.getTargetType() == 2) {
            helper.setImageResource(R.id.testTag, R.mipmap.fbc_ic_home_item_test_tag);
            testTitle = item.getTestTitle();
            testContent = item.getTestContent();
            testImage = item.getTestImage();
        } else {
            helper.setImageResource(R.id.testTag, R.mipmap.fbc_ic_home_item_homework_tag);
            testTitle = item.getLessonTitle();
            testContent = item.getDescription();
            testImage = item.getMiddlePicture();
        }
        helper.setText(R.id.testTitle, TextUtils.isEmpty(testTitle) ? "" : Html.fromHtml(testTitle));
        helper.setText(R.id.testSubTitle, !TextUtils.isEmpty(testContent) ? Html.fromHtml(testContent) : "");
        ShowImageUtils.loadUrlImage2(mContext, helper.getView(R.id.testImg), testImage,
                com.ralronex.baselib.R.drawable.base_default_img_bg);
        // A finished item shows the view-result label for both types; otherwise the label follows
        // the same type split as the tag.
        if (item.isFinish() == 1) {
            helper.setText(R.id.testActionBtn, "看结果");
        } else {
            if (item.getTargetType() == 2) {
                helper.setText(R.id.testActionBtn, "去测评");
            } else {
                helper.setText(R.id.testActionBtn, "去做题");
            }
        }
    }
}
