package com.baijiayun.groupclassui.widget;

import android.view.View;

import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.module.login.LoginHelper;
import com.ralronex.wujiaxinli.module.main.interfa.HomeTabType;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * A click whose action is picked by number. 13: the login page opens; 14: the home switches to
 * its message tab.
 */
public final class NumberedClickListener implements View.OnClickListener {
    public final int kind;

    public NumberedClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 13) {
            LoginHelper.INSTANCE.loginForOrder(null, null);
        } else if (kind == 14) {
            EventModel.getInstance().homeTabCheckStatuesChange.postValue(HomeTabType.CODE_MSG);
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
