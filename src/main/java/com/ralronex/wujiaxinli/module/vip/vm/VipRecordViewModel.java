/*
 * Fetches membership records one page at a time, with the paging state kept in the inherited page,
 * pageSize and hasMore fields.
 */
package com.ralronex.wujiaxinli.module.vip.vm;

import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.module.vip.bean.MemberRecordBean;
import com.ralronex.wujiaxinli.module.vip.model.UserMemberModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class VipRecordViewModel extends BaseViewModel<MemberRecordBean> {

    public final void loadRecordPage() {
        UserMemberModel model = new UserMemberModel();
        model.api = model.getApi();
        HashMap map = new HashMap<>();
        // Both values are sent as strings and read when the call is made, so the page sent is
        // whatever the previous successful response left.
        map.put("page", "" + page);
        map.put("pageSize", "" + pageSize);
        model.api.getMemberRecord(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new VipRecordViewModel$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new VipRecordViewModel$2())
                .subscribe(new VipRecordViewModel$1(this));
    }

}
