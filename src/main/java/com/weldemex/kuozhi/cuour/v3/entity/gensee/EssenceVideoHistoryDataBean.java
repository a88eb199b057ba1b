/*
 * Keeps, for one lesson, the user id, the last play time and the last play position as a Realm
 * record. The lessonId field is the primary key. The realmGet$/realmSet$ pairs implement Realm's
 * proxy interface: a managed proxy subclass overrides them to read and write the database, while
 * an unmanaged instance only uses the plain fields.
 */
package com.weldemex.kuozhi.cuour.v3.entity.gensee;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_weldemex_kuozhi_cuour_v3_entity_gensee_EssenceVideoHistoryDataBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 上次播放时间集合
 */
public class EssenceVideoHistoryDataBean extends RealmObject
        implements com_weldemex_kuozhi_cuour_v3_entity_gensee_EssenceVideoHistoryDataBeanRealmProxyInterface {
    public String userId;
    /**
     * Primary key, so a Realm holds at most one record per lessonId.
     */
    @PrimaryKey
    public String lessonId;
    public String lastPlayTime;
    /**
     * Boxed Integer, so the position may be null when it was never saved.
     */
    public Integer lastPlayPosition;

    public EssenceVideoHistoryDataBean() {
        // Only a Realm-generated proxy subclass passes this test, and the call binds it to the
        // Realm context being built.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void realmSet$lastPlayTime(String lastPlayTime) {
        this.lastPlayTime = lastPlayTime;
    }

    @Override
    public void realmSet$lessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public String realmGet$lastPlayTime() {
        return lastPlayTime;
    }

    @Override
    public void realmSet$lastPlayPosition(Integer lastPlayPosition) {
        this.lastPlayPosition = lastPlayPosition;
    }

    @Override
    public Integer realmGet$lastPlayPosition() {
        return lastPlayPosition;
    }

    @Override
    public String realmGet$lessonId() {
        return lessonId;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    /**
     * Does nothing, so all fields stay null.
     */
    public EssenceVideoHistoryDataBean(int i) {
    }
}
