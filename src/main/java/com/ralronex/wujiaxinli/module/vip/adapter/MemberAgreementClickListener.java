/*
 * Opens one of two agreement pages in a web view when clicked, chosen by the task index it was
 * built with, then reports the click to autotrack.
 */
package com.ralronex.wujiaxinli.module.vip.adapter;

import android.view.View;

import com.ralronex.common.env.AppServerConfig;
import com.ralronex.wujiaxinli.module.vip.bean.TaskBean;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class MemberAgreementClickListener implements View.OnClickListener {
    public final int position;

    public final MemberLevelAdapter adapter;

    public final String title;

    public final TaskBean task;

    public MemberAgreementClickListener(final MemberLevelAdapter memizePropertyResource, final String title, final TaskBean taskBean, final int taskIndex) {
        position = taskIndex;
        adapter = memizePropertyResource;
        this.title = title;
        task = taskBean;
    }

    @Override
    public final void onClick(final View view) {
        // Index 0 opens the behavior specification page with the task's propriety read flag; any
        // other index, including negatives, opens the promise book page with the task's pledge
        // read flag. Each flag is appended as the hasRead query value.
        switch (position) {
            case 0: {
                adapter.openWebView(title, AppServerConfig.buildPsyAppUrl("/cashback/agreementBehaviorSpecification?hasRead=" + task.getAgreePropriety()));
                break;
            }
            default: {
                adapter.openWebView(title, AppServerConfig.buildPsyAppUrl("/cashback/agreementPromiseBook?hasRead=" + task.getAgreePledge()));
                break;
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
