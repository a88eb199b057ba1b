// Stand-in for TUIChat's ChatGuideItem: one shortcut of the chat screen's guide row.
package com.tencent.qcloud.tuikit.tuichat.ui.view.guide.bean;

public class ChatGuideItem {
    private final int type;
    private String discountStr;
    private final int iconResId;
    private final String title;
    private final String content;

    public ChatGuideItem(int type, String discountStr, int iconResId, String title, String content) {
        this.type = type;
        this.discountStr = discountStr;
        this.iconResId = iconResId;
        this.title = title;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getDiscountStr() {
        return discountStr;
    }

    public void setDiscountStr(String discountStr) {
        this.discountStr = discountStr;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
