/*
 * A Realm transaction that deletes the first EssenceVideoHistoryDataBean whose lessonId equals the
 * given id. If no entry matches, it does nothing, and any further entries with that id are left in
 * place.
 */
package com.weldemex.kuozhi.cuour.helper;

import com.weldemex.kuozhi.cuour.v3.entity.gensee.EssenceVideoHistoryDataBean;

import io.realm.Realm;
import io.realm.RealmQuery;

class EssenceVideoHistoryDaoHelper$2 implements Realm.Transaction {
    public final String lessonId;

    public EssenceVideoHistoryDaoHelper$2(String lessonId) {
        this.lessonId = lessonId;
    }

    @Override
    public void execute(Realm realm) {
        EssenceVideoHistoryDataBean history;
        RealmQuery query = realm.where(EssenceVideoHistoryDataBean.class);
        query.equalTo("lessonId", lessonId);
        history = (EssenceVideoHistoryDataBean) query.findFirst();

        if (history != null) {
            history.deleteFromRealm();
        }
    }
}
