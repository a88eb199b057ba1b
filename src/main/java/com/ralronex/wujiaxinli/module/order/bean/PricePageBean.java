package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A tag (page) of a listener's packages; tag type 3 splits them into text and voice packages.
 */
public class PricePageBean implements Serializable {
    public int tagType;
    public List<PriceItemBean> textList;
    public List<PriceItemBean> voiceList;

    public int getTagType() {
        return tagType;
    }

    public List<PriceItemBean> getTextList() {
        return textList;
    }

    public List<PriceItemBean> getVoiceList() {
        return voiceList;
    }
}
