/*
 * Drives encrypted Aliyun video downloads per lesson and keeps the stored download records and any
 * open screens in step. startDownload builds a downloader, wraps it in AliVideoDownloaderProxy,
 * prepares it with play credentials and stores it by lesson id. The proxy reports to the shared
 * downloadListener, which writes each event to the lesson's VideoDownloadBean in Realm and then
 * passes it to each live listener in downloadStates. Pause and resume act on a live downloader
 * when one exists. Otherwise they update the record directly, and resume fetches fresh lesson
 * details to start over.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import android.content.Context;

import com.aliyun.downloader.AliDownloaderFactory;
import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.player.VidPlayerConfigGen;
import com.aliyun.player.source.Definition;
import com.aliyun.player.source.VidAuth;
import com.aliyun.private_service.PrivateService;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.data.db.RealmHelper;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonItemBean;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.DownloadState;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.VideoDownloadBean;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

// 阿里云视频
public class AliVideoHelper {
    /**
     * Live downloaders keyed by lesson id, each an AliVideoDownloaderProxy. An entry is added
     * after prepare and removed on FINISH or ERROR. It is kept on PAUSE, so resume can restart the
     * same instance.
     */
    public static final ConcurrentHashMap<Integer, AliMediaDownloader> downloaders = new ConcurrentHashMap<>();

    /** The screens' listeners, keyed by the listener's hash and held weakly; each hears every download's state and progress. */
    public static final ConcurrentHashMap<Integer, WeakReference<AliDownloadListener>> downloadStates = new ConcurrentHashMap<>();

    /**
     * Shared sink for every proxy's events. Pause and resume also call it directly when no
     * downloader is live.
     */
    public static final AliDownloadListener downloadListener = new AliDownloadListener() {

        @Override
        public void onStateChanged(int lessonId, DownloadState downloadState) {
            if (downloadState == DownloadState.FINISH || downloadState == DownloadState.ERROR) {
                downloaders.remove(lessonId);
            }
            // Each call opens its own Realm instance on the calling thread and closes it after the
            // write, so the fetched bean must not be used after close.
            Realm realm = Realm.getInstance(RealmHelper.getInstanca().getRealmConfiguration());
            RealmQuery query = realm.where(VideoDownloadBean.class);
            query.equalTo("lessonId", lessonId);
            VideoDownloadBean downloadBean = (VideoDownloadBean) query.findFirst();
            realm.executeTransaction(r -> {
                // A lesson with no stored row gets no write, but screen listeners are still
                // notified.
                if (downloadBean != null) {
                    downloadBean.setDownloadState(downloadState);
                    // An error clears the stored position and progress to 0.
                    if (downloadBean.getDownloadState() == DownloadState.ERROR) {
                        downloadBean.setLastPosition(0);
                        downloadBean.setDownloadProgress(0);
                    }
                }
            });
            realm.close();
            for (WeakReference<AliDownloadListener> listener : downloadStates.values()) {
                // Listeners whose referent has been collected are skipped, and their entries stay
                // in the map.
                if (listener.get() != null) {
                    listener.get().onStateChanged(lessonId, downloadState);
                }
            }
        }

        @Override
        public void onProgress(int lessonId, int progress) {
            Realm realm = Realm.getInstance(RealmHelper.getInstanca().getRealmConfiguration());
            RealmQuery query = realm.where(VideoDownloadBean.class);
            query.equalTo("lessonId", lessonId);
            VideoDownloadBean downloadBean = (VideoDownloadBean) query.findFirst();
            realm.executeTransaction(r -> {
                if (downloadBean != null) {
                    downloadBean.setDownloadProgress(progress);
                }
            });
            realm.close();
            for (WeakReference<AliDownloadListener> listener : downloadStates.values()) {
                if (listener.get() != null) {
                    listener.get().onProgress(lessonId, progress);
                }
            }
        }
    };

    /* 开始下载 */
    public static void startDownload(LessonItemBean lessonItem) {
        // Runs the one-time private service setup before any downloader is created.
        initPrivateService(ApplicationProvider.app);
        int lessonId = lessonItem.getId();
        AliMediaDownloader ali = AliDownloaderFactory.create(ApplicationProvider.app);
        // From here on, ali is the proxy, so every later call, including setSaveDir and prepare,
        // goes through it.
        ali = new AliVideoDownloaderProxy(lessonId, ali);
        ali.setSaveDir(getDownloadDir(lessonId));
        ((AliVideoDownloaderProxy) ali).downloadListener = downloadListener;
        // 设置VID、PlayAuth参数
        String vid = lessonItem.getExtMediaId();
        // The VOD token becomes the HLS URI token and the play auth authenticates the vid. Both
        // come from the lesson item as given.
        String tokenUrl = lessonItem.getVodToken();
        String playAuth = lessonItem.getPlayAuth();
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(vid);
        vidAuth.setPlayAuth(playAuth);
        VidPlayerConfigGen config = new VidPlayerConfigGen();
        config.setEncryptType(VidPlayerConfigGen.EncryptType.HLSEncryption);
        config.setMtsHlsUriToken(tokenUrl);
        vidAuth.setPlayConfig(config);
        // 设置下载清晰度
        List<Definition> definitions = new ArrayList<>();
        definitions.add(Definition.DEFINITION_HD);
        vidAuth.setDefinition(definitions);
        // The proxy's prepared callback then selects the first track and starts the download.
        ali.prepare(vidAuth);
        // The proxy is stored after prepare, so pause or resume for this lesson finds it from here
        // on.
        downloaders.put(lessonId, ali);
    }

    public static String buildPlayUri(String vid, String tokenUrl, String playAuth) {
        return "alivideo://ali.video?vid=" + vid + "&token=" + tokenUrl + "&playAuth=" + playAuth;
    }

    public static boolean isAliVideoUrl(String url) {
        return url != null && url.startsWith("alivideo");
    }

    /**
     * Separates files by user and lesson. Lesson 42 saves under the app's external alivideo
     * folder, then the user id, then 42.
     */
    public static String getDownloadDir(int lessonId) {
        return ApplicationProvider.app.getExternalFilesDir("alivideo") + "/" + UserManagerKT.getUserId() + "/" + lessonId;
    }

    /**
     * Set before the asset is read, so a failed read is not retried. In that case the data passed
     * is an empty array.
     */
    public static boolean initialized;

    public static void initPrivateService(Context context) {
        if (initialized) return;
        initialized = true;
        byte[] data;
        try (InputStream is = context.getAssets().open("AliVideoEncryptedApp.dat")) {
             data = new byte[is.available()];
             is.read(data);
        } catch (IOException e) {
            e.printStackTrace();
            data = new byte[0];
        }
        PrivateService.initService(context, data);
    }

    /**
     * Callback contract shared by the proxy, the helper's shared sink and the screen listeners.
     * Every event carries the lesson id.
     */
    public interface AliDownloadListener {
        void onStateChanged(int lessonId, DownloadState state);

        void onProgress(int lessonId, int progress);
    }

    /* 暂停下载 */
    public static void pauseDownload(int lessonId) {
        // A live downloader is stopped through the proxy, which marks PAUSE itself. Otherwise the
        // record is marked PAUSE directly, so the database and screens still change.
        AliMediaDownloader alidownloader = downloaders.get(lessonId);
        if (alidownloader != null) {
            alidownloader.stop();
        } else {
            downloadListener.onStateChanged(lessonId, DownloadState.PAUSE);
        }
    }

    /* 继续下载 */
    public static void resumeDownload(int lessonId, VideoDownloadBean download) {
        // A live downloader is restarted in place. Otherwise the record is marked DOWNLOADING at
        // once, the lesson details are fetched again and a new download is built from them.
        AliMediaDownloader ali = downloaders.get(lessonId);
        if (ali != null) {
            ali.start();
        } else {
            // 先改为下载状态
            downloadListener.onStateChanged(lessonId, DownloadState.DOWNLOADING);
            RetrofitApi api = ApiUtil.getInstance().createApi(RetrofitApi.class);
            api.getLessonDetail(download.getLessonId(), String.valueOf(download.getClassroomId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> { })
                    .subscribe(new CommonSubscriber<LessonItemBean>() {
                        @Override
                        public void handleSuccess(LessonItemBean lessonItem) {
                            startDownload(lessonItem);
                        }

                        @Override
                        public void handleError(ApiException apiException) {
                            // Uses the record's lesson id. ERROR also clears the stored progress
                            // before the toast is shown.
                            downloadListener.onStateChanged(download.getLessonId(), DownloadState.ERROR);
                            ToastUtil.showToast(0, ApplicationProvider.app.getResources().getString(R.string.load_course_error));
                        }
                    });
        }
    }
}
