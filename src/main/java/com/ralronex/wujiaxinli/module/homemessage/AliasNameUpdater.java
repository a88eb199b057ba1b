package com.ralronex.wujiaxinli.module.homemessage;

import android.util.Pair;

import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;

import java.util.function.UnaryOperator;

/**
 * For the message list's replaceAll: the rows of the IM user imId take the alias in pair.second.
 */
public final class AliasNameUpdater implements UnaryOperator<MessageTypeResponse> {
    public final String imId;
    public final Pair<String, String> pair;

    public AliasNameUpdater(String imId, Pair<String, String> pair) {
        this.imId = imId;
        this.pair = pair;
    }

    @Override
    public MessageTypeResponse apply(MessageTypeResponse item) {
        if (imId.equals(item.getImId())) {
            item.setAliasName(pair.second);
        }
        return item;
    }
}
