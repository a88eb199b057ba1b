// Stand-in for the TUICalling kit: the offline push extra that wraps the payload.
package com.tencent.liteav.trtccalling.model.impl.base;

public class OfflineMessageContainerBean {
    public OfflineMessageBean entity;
}
