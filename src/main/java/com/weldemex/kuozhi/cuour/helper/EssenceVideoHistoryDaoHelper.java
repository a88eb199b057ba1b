/*
 * Saves one playback history entry for a lesson, made up of the last position, the user and the
 * play time, through a single Realm transaction. insertOrUpdate writes the unmanaged bean, adding
 * a row or overwriting one that matches its primary key.
 */
package com.weldemex.kuozhi.cuour.helper;

import com.weldemex.kuozhi.cuour.data.db.RealmHelper;
import com.weldemex.kuozhi.cuour.v3.entity.gensee.EssenceVideoHistoryDataBean;

import io.realm.Realm;

public class EssenceVideoHistoryDaoHelper {

    /**
     * 保存 精品课视频历史记录
     *
     * @param time
     * @param lessonId
     * @param userId
     * @param currentDateTime
     */

    public static void saveVideoHistory(int time, String lessonId,
                                        String userId, String currentDateTime) {

        Realm realm = Realm.getInstance(RealmHelper
                .getInstanca().getRealmConfiguration());

        final EssenceVideoHistoryDataBean bean = new EssenceVideoHistoryDataBean(0);

        bean.lessonId = lessonId;
        bean.lastPlayPosition = time;
        bean.userId = userId;
        bean.lastPlayTime = currentDateTime;

        try {
            // The captured bean must be final for the anonymous transaction. The transaction's
            // realm parameter shadows the outer instance.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(bean);
                }
            });
        } finally {
            // Realm is closed in finally, so the instance is released even when the write throws.
            realm.close();
        }
    }
}
