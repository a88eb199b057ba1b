/*
 * Ties four persisted model classes to their generated proxy classes and dispatches each mediator
 * operation to the matching proxy's static members. Every dispatch method compares the class with
 * equals against the same four classes. When none match, it throws whatever RealmProxyMediator.g
 * returns. Adding a model therefore means adding a branch to each method as well as to
 * MODEL_CLASSES and f. Only l accepts subclasses. e and k convert between a model class and its
 * simple name in both directions.
 */
package io.realm;

import app.compose.ComposeHelpers;

import com.weldemex.kuozhi.cuour.module.myDownload.bean.GenseeVodDownloadBean;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.LearnReportData;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.VideoDownloadBean;
import com.weldemex.kuozhi.cuour.v3.entity.gensee.EssenceVideoHistoryDataBean;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RealmModule
class CuourModuleV1Mediator extends RealmProxyMediator {

    /**
     * Built once in the static block and wrapped as unmodifiable. h returns this same instance on
     * every call, so callers can read it but not add or remove classes.
     */
    public static final Set MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(4);
        modelClasses.add(EssenceVideoHistoryDataBean.class);
        modelClasses.add(VideoDownloadBean.class);
        modelClasses.add(LearnReportData.class);
        modelClasses.add(GenseeVodDownloadBean.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    public CuourModuleV1Mediator() {}

    @Override
    public final Set h() {
        return MODEL_CLASSES;
    }

    @Override
    public final RealmModel b(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        RealmSchema schema = realm.g0;
        // An object implementing RealmObjectProxy is matched by its direct superclass, and any
        // other object by its own class. Because the checks below use equals, a non-proxy subclass
        // of a model class falls through to the throw.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(EssenceVideoHistoryDataBean.class)) {
            // The schema lookup result is cast to the proxy-specific ColumnInfo type. clazz.cast
            // then throws ClassCastException if the returned object is not an instance of clazz.
            return (RealmModel) clazz.cast(com_weldemex_kuozhi_cuour_v3_entity_gensee_EssenceVideoHistoryDataBeanRealmProxy.h(realm, (com_weldemex_kuozhi_cuour_v3_entity_gensee_EssenceVideoHistoryDataBeanRealmProxy.EssenceVideoHistoryDataBeanColumnInfo) schema.c(EssenceVideoHistoryDataBean.class), (EssenceVideoHistoryDataBean) obj, update, cache, flags));
        } else if (clazz.equals(VideoDownloadBean.class)) {
            return (RealmModel) clazz.cast(com_weldemex_kuozhi_cuour_module_myDownload_bean_VideoDownloadBeanRealmProxy.h(realm, (com_weldemex_kuozhi_cuour_module_myDownload_bean_VideoDownloadBeanRealmProxy.VideoDownloadBeanColumnInfo) schema.c(VideoDownloadBean.class), (VideoDownloadBean) obj, update, cache, flags));
        } else if (clazz.equals(LearnReportData.class)) {
            return (RealmModel) clazz.cast(com_weldemex_kuozhi_cuour_module_myDownload_bean_LearnReportDataRealmProxy.h(realm, (com_weldemex_kuozhi_cuour_module_myDownload_bean_LearnReportDataRealmProxy.LearnReportDataColumnInfo) schema.c(LearnReportData.class), (LearnReportData) obj, update, cache, flags));
        } else if (clazz.equals(GenseeVodDownloadBean.class)) {
            return (RealmModel) clazz.cast(com_weldemex_kuozhi_cuour_module_myDownload_bean_GenseeVodDownloadBeanRealmProxy.h(realm, (com_weldemex_kuozhi_cuour_module_myDownload_bean_GenseeVodDownloadBeanRealmProxy.GenseeVodDownloadBeanColumnInfo) schema.c(GenseeVodDownloadBean.class), (GenseeVodDownloadBean) obj, update, cache, flags));
        } else {
            // Reached for any class outside the four models. Since its result is thrown, g must
            // return a Throwable.
            throw RealmProxyMediator.g(clazz);
        }
    }

    @Override
    public final ColumnInfo c(Class clazz, OsSchemaInfo schemaInfo) {
        // Runs before any class test, so it sees unknown classes as well as the four models.
        RealmProxyMediator.a(clazz);

        if (clazz.equals(EssenceVideoHistoryDataBean.class)) {
            return com_weldemex_kuozhi_cuour_v3_entity_gensee_EssenceVideoHistoryDataBeanRealmProxy.i(schemaInfo);
        } else if (clazz.equals(VideoDownloadBean.class)) {
            return com_weldemex_kuozhi_cuour_module_myDownload_bean_VideoDownloadBeanRealmProxy.i(schemaInfo);
        } else if (clazz.equals(LearnReportData.class)) {
            return com_weldemex_kuozhi_cuour_module_myDownload_bean_LearnReportDataRealmProxy.i(schemaInfo);
        } else if (clazz.equals(GenseeVodDownloadBean.class)) {
            return com_weldemex_kuozhi_cuour_module_myDownload_bean_GenseeVodDownloadBeanRealmProxy.i(schemaInfo);
        } else {
            throw RealmProxyMediator.g(clazz);
        }
    }

    @Override
    public final RealmModel d(RealmModel realmObject, HashMap cache) {
        // Unlike b, this always takes the superclass. A direct instance of a model class is
        // therefore matched by that model's parent class, not by the model itself.
        Class clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(EssenceVideoHistoryDataBean.class)) {
            return (RealmModel) clazz.cast(com_weldemex_kuozhi_cuour_v3_entity_gensee_EssenceVideoHistoryDataBeanRealmProxy.j((EssenceVideoHistoryDataBean) realmObject, cache));
        } else if (clazz.equals(VideoDownloadBean.class)) {
            return (RealmModel) clazz.cast(com_weldemex_kuozhi_cuour_module_myDownload_bean_VideoDownloadBeanRealmProxy.j((VideoDownloadBean) realmObject, cache));
        } else if (clazz.equals(LearnReportData.class)) {
            return (RealmModel) clazz.cast(com_weldemex_kuozhi_cuour_module_myDownload_bean_LearnReportDataRealmProxy.j((LearnReportData) realmObject, cache));
        } else if (clazz.equals(GenseeVodDownloadBean.class)) {
            return (RealmModel) clazz.cast(com_weldemex_kuozhi_cuour_module_myDownload_bean_GenseeVodDownloadBeanRealmProxy.j((GenseeVodDownloadBean) realmObject, cache));
        } else {
            throw RealmProxyMediator.g(clazz);
        }
    }

    @Override
    public final Class e(String className) {
        // A null or empty name is rejected with NullPointerException before any lookup.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }

        // Matching is exact and case-sensitive against simple names only. A fully qualified name
        // such as the package-prefixed VideoDownloadBean ends in the RealmException below.
        if (className.equals("EssenceVideoHistoryDataBean")) {
            return EssenceVideoHistoryDataBean.class;
        } else if (className.equals("VideoDownloadBean")) {
            return VideoDownloadBean.class;
        } else if (className.equals("LearnReportData")) {
            return LearnReportData.class;
        } else if (className.equals("GenseeVodDownloadBean")) {
            return GenseeVodDownloadBean.class;
        } else {
            // Any other non-empty name raises RealmException, with a message built from the name.
            throw new RealmException(ComposeHelpers.concatThree("'", className, "' is not part of the schema for this Realm."));
        }
    }

    @Override
    public final HashMap f() {
        // A new map is created on each call, so a caller changing it does not affect later calls.
        // Each key maps to a static field of that model's proxy class.
        HashMap map = new HashMap<>(4);
        map.put(EssenceVideoHistoryDataBean.class, com_weldemex_kuozhi_cuour_v3_entity_gensee_EssenceVideoHistoryDataBeanRealmProxy.b0);
        map.put(VideoDownloadBean.class, com_weldemex_kuozhi_cuour_module_myDownload_bean_VideoDownloadBeanRealmProxy.X);
        map.put(LearnReportData.class, com_weldemex_kuozhi_cuour_module_myDownload_bean_LearnReportDataRealmProxy.X);
        map.put(GenseeVodDownloadBean.class, com_weldemex_kuozhi_cuour_module_myDownload_bean_GenseeVodDownloadBeanRealmProxy.X);
        return map;
    }

    @Override
    public final String k(Class clazz) {
        // Inverse of e for the four models. For example, k(VideoDownloadBean.class) yields
        // "VideoDownloadBean", and e of that string yields the class again.
        if (clazz.equals(EssenceVideoHistoryDataBean.class)) {
            return "EssenceVideoHistoryDataBean";
        } else if (clazz.equals(VideoDownloadBean.class)) {
            return "VideoDownloadBean";
        } else if (clazz.equals(LearnReportData.class)) {
            return "LearnReportData";
        } else if (clazz.equals(GenseeVodDownloadBean.class)) {
            return "GenseeVodDownloadBean";
        } else {
            throw RealmProxyMediator.g(clazz);
        }
    }

    @Override
    public final boolean l(Class clazz) {
        // Uses isAssignableFrom, so any subclass of the four models also returns true. The other
        // methods here require the exact class.
        return EssenceVideoHistoryDataBean.class.isAssignableFrom(clazz) || VideoDownloadBean.class.isAssignableFrom(clazz) || LearnReportData.class.isAssignableFrom(clazz) || GenseeVodDownloadBean.class.isAssignableFrom(clazz);
    }

    @Override
    public final boolean m(Class clazz) {
        // Each of the four models gives false. An unknown class throws rather than returning
        // false.
        if (clazz.equals(EssenceVideoHistoryDataBean.class)) {
            return false;
        } else if (clazz.equals(VideoDownloadBean.class)) {
            return false;
        } else if (clazz.equals(LearnReportData.class)) {
            return false;
        } else if (clazz.equals(GenseeVodDownloadBean.class)) {
            return false;
        } else {
            throw RealmProxyMediator.g(clazz);
        }
    }

    @Override
    public final RealmModel n(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List excludeFields) {
        // The context is fetched outside the try. If this step fails, the cleanup call in finally
        // never runs.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.f0.get();
        try {
            // The realm, row, column info and flags reach nothing else in this method. The proxies
            // below are constructed with no arguments.
            objectContext.b((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Placed inside the try, so if it throws, objectContext.a() still runs.
            RealmProxyMediator.a(clazz);

            if (clazz.equals(EssenceVideoHistoryDataBean.class)) {
                return (RealmModel) clazz.cast(new com_weldemex_kuozhi_cuour_v3_entity_gensee_EssenceVideoHistoryDataBeanRealmProxy());
            } else if (clazz.equals(VideoDownloadBean.class)) {
                return (RealmModel) clazz.cast(new com_weldemex_kuozhi_cuour_module_myDownload_bean_VideoDownloadBeanRealmProxy());
            } else if (clazz.equals(LearnReportData.class)) {
                return (RealmModel) clazz.cast(new com_weldemex_kuozhi_cuour_module_myDownload_bean_LearnReportDataRealmProxy());
            } else if (clazz.equals(GenseeVodDownloadBean.class)) {
                return (RealmModel) clazz.cast(new com_weldemex_kuozhi_cuour_module_myDownload_bean_GenseeVodDownloadBeanRealmProxy());
            } else {
                throw RealmProxyMediator.g(clazz);
            }
        } finally {
            // Runs on every exit, whether a proxy is returned or the g exception is thrown for an
            // unknown class.
            objectContext.a();
        }
    }

    @Override
    public final boolean o() {
        // A constant true, with no per-class check.
        return true;
    }

    @Override
    public final void p(Realm realm, RealmModel unmanagedSource, RealmModel managedTarget,
                        HashMap cache) {
        // Every branch throws, so this method never returns normally. Each model passes its fully
        // qualified class name to RealmProxyMediator.i, and unknown classes go to g as elsewhere.
        Class clazz = managedTarget.getClass().getSuperclass();
        if (clazz.equals(EssenceVideoHistoryDataBean.class)) {
            throw RealmProxyMediator.i("com.weldemex.kuozhi.cuour.v3.entity.gensee.EssenceVideoHistoryDataBean");
        } else if (clazz.equals(VideoDownloadBean.class)) {
            throw RealmProxyMediator.i("com.weldemex.kuozhi.cuour.module.myDownload.bean.VideoDownloadBean");
        } else if (clazz.equals(LearnReportData.class)) {
            throw RealmProxyMediator.i("com.weldemex.kuozhi.cuour.module.myDownload.bean.LearnReportData");
        } else if (clazz.equals(GenseeVodDownloadBean.class)) {
            throw RealmProxyMediator.i("com.weldemex.kuozhi.cuour.module.myDownload.bean.GenseeVodDownloadBean");
        } else {
            throw RealmProxyMediator.g(clazz);
        }
    }
}
