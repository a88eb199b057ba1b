package com.weldemex.kuozhi.cuour.helper;

import com.weldemex.kuozhi.cuour.v3.entity.gensee.EssenceVideoHistoryDataBean;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Removes the history record returned by the lessonId query; when none is returned, nothing is
 * deleted.
 */
class EssenceVideoHistoryDaoHelper$2 implements Realm.Transaction {
    @Override
    public void c(Realm realm) {
        EssenceVideoHistoryDataBean history;
        RealmQuery query = realm.J(EssenceVideoHistoryDataBean.class);
        query.b("lessonId", null);
        history = (EssenceVideoHistoryDataBean) query.d();

        if (history != null) {
            history.deleteFromRealm();
        }
    }
}
