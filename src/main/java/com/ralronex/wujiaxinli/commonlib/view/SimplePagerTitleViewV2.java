/*
 * A single-line, centred pager tab title that ellipsizes at the end and switches between a normal
 * and a selected text colour. Its content-bound methods report where the drawn text sits inside
 * the view, horizontally from the longest line and vertically from the font metrics, both centred
 * on the view, for callers that need the text's extent rather than the whole tab's.
 */
package com.ralronex.wujiaxinli.commonlib.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class SimplePagerTitleViewV2 extends AppCompatTextView implements IMeasurablePagerTitleView {
    /**
     * Both colours stay 0, which is transparent, until set, so they need setting before the title
     * is first selected or deselected.
     */
    public int normalColor;
    public int selectedColor;
    public SimplePagerTitleViewV2(Context context) {
        super(context,null);
        setGravity(Gravity.CENTER);
        int padding = UIUtil.a(15.0, context);
        setPadding(padding,0,padding,0);
        setSingleLine();//单行
        setEllipsize(TextUtils.TruncateAt.END);//超过限制，以.....形式表现
    }


    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }
    public int getSelectedColor() {
        return selectedColor;
    }
    public int getNormalColor() {
        return normalColor;
    }
    @Override
    public final void b(int index, int totalCount) {
        this.setTextColor(normalColor);
    }
    @Override
    public final void c(int index, int totalCount) {
        this.setTextColor(selectedColor);
    }
    @Override
    public final void a(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }
    @Override
    public final void d(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        String maxWidthText;
        // A multi-line title is measured by its line with the most characters, with ties kept on
        // the first; for "Ab\nLonger" the text measured is "Longer".
        if(getText().toString().contains("\n")){
            String[] texts = getText().toString().split("\\n");
            String longestText="";
            for (String text : texts) {
                if(text.length()>longestText.length()){
                    longestText = text;
                }
            }
            maxWidthText = longestText;
        }else{
            maxWidthText = getText().toString();

        }
        getPaint().getTextBounds(maxWidthText, 0, maxWidthText.length(), bound);
        int contentWidth = bound.width();
        // Left edge of the text centred in the tab, in parent coordinates: a tab at left 100,
        // width 120, with text 60 wide gives 100 + 60 - 30 = 130.
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public int getContentTop() {
        // 获取绘制文本的 Rect 所需参数
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        // Uses the full font line box from top to bottom and is relative to the view's own top,
        // since getTop() is not added; height 48 with a 20-pixel line box gives 14.
        return (int) (getHeight() / 2.0 - contentHeight / 2.0);
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        String maxWidthText;
        if(getText().toString().contains("\n")){
            String[] texts = getText().toString().split("\\n");
            String longestText="";
            for (String text : texts) {
                if(text.length()>longestText.length()){
                    longestText = text;
                }
            }
            maxWidthText = longestText;
        }else{
            maxWidthText = getText().toString();

        }
        getPaint().getTextBounds(maxWidthText, 0, maxWidthText.length(), bound);
        int contentWidth = bound.width();
        // Mirror of getContentLeft; the same example gives 100 + 60 + 30 = 190.
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        // Same coordinates as getContentTop; height 48 with a 20-pixel line box gives 34.
        return (int) (getHeight() / 2.0 + contentHeight / 2.0);
    }
}
