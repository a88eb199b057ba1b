// Stand-in for the accessor interface that Realm's annotation processor generates for
// EssenceVideoHistoryDataBean; the in-memory Realm stand-in has no processor.
package io.realm;

public interface com_weldemex_kuozhi_cuour_v3_entity_gensee_EssenceVideoHistoryDataBeanRealmProxyInterface {
    String realmGet$userId();

    void realmSet$userId(String value);

    String realmGet$lessonId();

    void realmSet$lessonId(String value);

    String realmGet$lastPlayTime();

    void realmSet$lastPlayTime(String value);

    Integer realmGet$lastPlayPosition();

    void realmSet$lastPlayPosition(Integer value);
}
