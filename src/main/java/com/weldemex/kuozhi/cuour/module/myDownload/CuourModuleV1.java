/*
 * Groups the four download and viewing-history record classes into one Realm module, so a Realm
 * configuration built with this module holds exactly these classes in its schema.
 */
package com.weldemex.kuozhi.cuour.module.myDownload;

import com.weldemex.kuozhi.cuour.module.myDownload.bean.GenseeVodDownloadBean;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.LearnReportData;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.VideoDownloadBean;
import com.weldemex.kuozhi.cuour.v3.entity.gensee.EssenceVideoHistoryDataBean;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {
        GenseeVodDownloadBean.class,
        VideoDownloadBean.class,
        EssenceVideoHistoryDataBean.class,
        LearnReportData.class
})
public class CuourModuleV1 {
}
