package com.ralronex.wujiaxinli.module.income.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A listener's service prices: the price levels (metadata) and the single and package goods, each
 * with one price a level.
 */
public class GoodsPriceParseBean implements Serializable {
    public List<MetadataBean> metadata;
    public List<GoodsBean> singleGoods;
    public List<GoodsBean> pkgGoods;

    public List<MetadataBean> getMetadata() {
        return metadata;
    }

    public List<GoodsBean> getSingleGoods() {
        return singleGoods;
    }

    public List<GoodsBean> getPkgGoods() {
        return pkgGoods;
    }
}
