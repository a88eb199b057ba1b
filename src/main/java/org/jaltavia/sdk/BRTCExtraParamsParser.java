/*
 * Holds SDK tuning settings parsed from one JSON object whose top-level keys name sections (app,
 * audio, global, video, field trials, api), kept in a process-wide instance that the rest of the
 * SDK reads through getters. parseExtraParams validates the text, then parseInternal walks each
 * section and hands it to a section parser. Each section parser overwrites a scalar field only
 * when its key is present, appends list entries, and reports each handled key into changeFields.
 * After a full pass the registered listener receives changeFields, which is then emptied. Defaults
 * come from the constructor, and values persist across parses until they are overwritten or, for
 * some lists, until clearRoomParams runs.
 */
package org.jaltavia.sdk;

import com.baijiayun.Size;
import com.baijiayun.utils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import graphics.paths.EventHandlerIterators;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jaltavia.sdk.utils.HandlerManager;
import org.jaltavia.sdk.utils.ParamsChecker;

public class BRTCExtraParamsParser {

    /**
     * One entry of the hw_dec_limit array. codecName stays null and maxInstanceCount stays 0 when
     * the entry lacks Codec or MaxCount. Being a non-static inner class, each instance is tied to
     * the parser that created it.
     */
    public class HardwareDecoderLimitInfo {
        public String codecName;
        public int maxInstanceCount;
    }

    /**
     * One element of the proxies array, filled key by key. Absent keys leave the strings null and
     * delay at 0.
     */
    public class ProxyInfo {
        public String dcurl;
        public int delay;
        public String location;
        public String url;
    }

    /**
     * Called at the end of each section walk in parseInternal that completes without throwing,
     * with the changes from that walk. The list passed in is the parser's own changeFields and is
     * cleared as soon as the callback returns, so a listener must copy it to keep it.
     */
    public interface ExtraParamsChangedEventListener {
        void extraParamsChanged(List<ChangedFieldInfo> changedFieldList);
    }

    private static final String TAG = "BRTCExtraParamsParser";

    /**
     * Lazily created shared instance. volatile makes the double-checked locking in getInstance
     * publish a fully constructed object to other threads.
     */
    private static volatile BRTCExtraParamsParser parserInstance = null;

    //大集合的JSON串
    private String extraParams = "";

    /**
     * Collects one entry per handled key during parsing. It is emptied after the listener is
     * notified, by resetChangeFields and by clearRoomParams. With no listener set, it keeps
     * growing across parses.
     */
    private final List<ChangedFieldInfo> changeFields = new ArrayList<>();

    private String apiUrl;//房间服务域名
    private String apiUrlBackup;
    private BRTCDef.BRTCRoomType roomType;//区分房间
    private boolean silence;//是否静默加入房间
    /**
     * Raw JSON text of the proxies array, kept alongside the parsed proxyInfoList.
     */
    private String proxies;
    private boolean ignoreSSL;//是否信任所有ssl证书
    /**
     * Grows by one ProxyInfo per array element on each parse that has proxies. Nothing in this
     * class empties it.
     */
    private final List<ProxyInfo> proxyInfoList;
    private String comments;
    private boolean enableAec;//是否打开软回音消除
    private boolean enableNs;//是否开软降噪
    private boolean enableAgc;//是否打开音量自动增益
    private boolean enableDelayAgnostic;
    private boolean enableBuiltInAec;//是否打开硬回音消除
    private boolean enableBuiltInNs;//是否打开硬件降噪
    private boolean enableBuiltInAgc;
    private boolean enableHighPassFilter;//是否高通滤波
    private boolean enableDumpAec;//是否开启抓取诊断日志
    /**
     * Device lists filled from the audio section. Entries are appended on every parse, so
     * repeating a parse duplicates items. The exception is audioAgc2BlackList, which skips items
     * already present. clearRoomParams empties all four.
     */
    private final List<String> forceBuiltInAecList;
    private final List<String> delayAgnoticDeviceBlackList;
    private final List<String> specialAudioSourcelList;
    private final List<String> audioAgc2BlackList;

    private boolean enableAgc2;
    private boolean enablePrecreateAudioRecord; //是否开启预先创建 AudioRecord
    private boolean useLegacyAudioTrack; //音频播放是否使用老版本AudioTrack接口
    /**
     * AGC2 gains in dB, defaulting to 10 and 20 in the constructor.
     */
    private int agc2GainDb;
    private int agc2AdaptiveDigitalInitGainDb;

    private int defaultMicVolume;
    private int defaultSpeakerVolume;

    private boolean enableNativeLog;//是否开native日志
    private int nativeLogLevel;//native日志级别
    /**
     * Appended on every parse that has hw_dec_limit and never cleared by this class.
     */
    private final List<HardwareDecoderLimitInfo> hardwareDecoderLimitInfoList;
    private int localMirrorMode;
    private int encodeMirrorMode;
    /**
     * Integer from codec_name, stored as given without any mapping.
     */
    private int videoCodecNameCode;
    private String errorReportUrl;//sdk_domain 日志上传域名
    private boolean showDebugPanel;//是否强制开启调试面板
    /**
     * Set to true whenever debug_debugging_information is present, whatever its value, and never
     * set back to false here.
     */
    private boolean showDebugPanelwithLandscape;
    private boolean useCustomBkColorForVideoView;
    private boolean autoSetSmallStreamRatio;

    private int vtTimeout;//连接房间网络超时时间
    private int vtMaxRetryCount;//超时后的重连次数

    private List<String> videoHardwareEncoderBlackList;//黑名单，android硬件编码
    private List<String> videoHwEncodeExceptionManufactors;
    private String cameraType;
    private boolean cameraToTexture;
    /**
     * Null until the first video_hw_decoder_limit arrives. After that it is one Size object that
     * later parses update in place.
     */
    private Size videoHardwareDecoderSizeLimit;

    /**
     * Field-trial name to value pairs. Later parses overwrite duplicate keys and never remove old
     * ones.
     */
    private Map<String, String> fieldTrialsMap;

    private ExtraParamsChangedEventListener changedEventListener;

    /**
     * Sets defaults that hold until a parse overrides them. Fields not set here take Java defaults
     * (false, 0, null), so for example vtTimeout is 0 and cameraType is null until configured.
     */
    public BRTCExtraParamsParser() {
        enableNativeLog = false;
        nativeLogLevel = 1;
        hardwareDecoderLimitInfoList = new ArrayList<>();

        errorReportUrl = "https://report.vendor.example/sdkreport";   //sdk_domain
        apiUrl = "https://api.vendor.example";
        apiUrlBackup = "https://open.vendor.example";

        roomType = BRTCDef.BRTCRoomType.NORMAL;
        proxyInfoList = new ArrayList<>();

        agc2GainDb = 10;
        agc2AdaptiveDigitalInitGainDb = 20;

        forceBuiltInAecList = new ArrayList<>();
        delayAgnoticDeviceBlackList = new ArrayList<>();
        specialAudioSourcelList = new ArrayList<>();
        audioAgc2BlackList = new ArrayList<>();

        defaultMicVolume = 100;
        defaultSpeakerVolume = 50;

        videoHardwareEncoderBlackList = new ArrayList<>();
        videoHwEncodeExceptionManufactors = new ArrayList<>();
        fieldTrialsMap = new HashMap<>();
    }

    /**
     * Returns the shared instance, creating it on the first call. The outer null check avoids
     * locking once the instance exists. The inner check stops two threads that both saw null from
     * each building an instance.
     */
    public static BRTCExtraParamsParser getInstance() {
        if (parserInstance == null) {
            synchronized (BRTCExtraParamsParser.class) {
                if (parserInstance == null) {
                    parserInstance = new BRTCExtraParamsParser();
                }
            }
        }
        return parserInstance;
    }

    /**
     * Reads only comments from brtc.app.config. getAsJsonObject throws if the section is not a
     * JSON object, and that exception reaches parseExtraParams.
     */
    private void parseAppConfig(JsonElement extraParamObj) {
        JsonObject extraParamsJSONObject = extraParamObj.getAsJsonObject();
        if (extraParamsJSONObject.has("comments")) {
            comments = extraParamsJSONObject.get("comments").getAsString();
            EventHandlerIterators.addChangedField("brtc.app.config", "comments", changeFields);
        }
    }

    /**
     * Applies each recognised key of brtc.audio.config in a fixed order. A missing key leaves the
     * current value. A key of the wrong JSON type throws and aborts the rest of the pass, while
     * keys handled before it stay applied.
     */
    private void parseAudioConfig(JsonElement extraParamObj) {
        JsonObject extraParamsJSONObject = extraParamObj.getAsJsonObject();
        if (extraParamsJSONObject.has("aec")) {
            enableAec = extraParamsJSONObject.get("aec").getAsBoolean();
            EventHandlerIterators.addChangedField("brtc.audio.config", "aec", changeFields);
        }
        if (extraParamsJSONObject.has("ns")) {
            enableNs = extraParamsJSONObject.get("ns").getAsBoolean();
            EventHandlerIterators.addChangedField("brtc.audio.config", "ns", changeFields);
        }
        if (extraParamsJSONObject.has("agc")) {
            enableAgc = extraParamsJSONObject.get("agc").getAsBoolean();
            EventHandlerIterators.addChangedField("brtc.audio.config", "agc", changeFields);
        }
        if (extraParamsJSONObject.has("daaec")) {
            enableDelayAgnostic = extraParamsJSONObject.get("daaec").getAsBoolean();
            EventHandlerIterators.addChangedField("brtc.audio.config", "daaec", changeFields);
        }
        if (extraParamsJSONObject.has("builtInaec")) {
            enableBuiltInAec = extraParamsJSONObject.get("builtInaec").getAsBoolean();
            EventHandlerIterators.addChangedField("brtc.audio.config", "builtInaec", changeFields);
        }
        if (extraParamsJSONObject.has("builtInns")) {
            enableBuiltInNs = extraParamsJSONObject.get("builtInns").getAsBoolean();
            EventHandlerIterators.addChangedField("brtc.audio.config", "builtInns", changeFields);
        }
        if (extraParamsJSONObject.has("builtInagc")) {
            enableBuiltInAgc = extraParamsJSONObject.get("builtInagc").getAsBoolean();
            EventHandlerIterators.addChangedField("brtc.audio.config", "builtInagc", changeFields);
        }
        if (extraParamsJSONObject.has("agc2")) {
            enableAgc2 = extraParamsJSONObject.get("agc2").getAsBoolean();
            EventHandlerIterators.addChangedField("brtc.audio.config", "agc2", changeFields);
        }
        if (extraParamsJSONObject.has("agc2_gain_db")) {
            agc2GainDb = extraParamsJSONObject.get("agc2_gain_db").getAsInt();
            EventHandlerIterators.addChangedField("brtc.audio.config", "agc2_gain_db", changeFields);
        }
        if (extraParamsJSONObject.has("highpass_filter")) {
            enableHighPassFilter = extraParamsJSONObject.get("highpass_filter").getAsBoolean();
            EventHandlerIterators.addChangedField("brtc.audio.config", "highpass_filter", changeFields);
        }
        if (extraParamsJSONObject.has("aec_dump_enable")) {
            enableDumpAec = extraParamsJSONObject.get("aec_dump_enable").getAsBoolean();
            EventHandlerIterators.addChangedField("brtc.audio.config", "aec_dump_enable", changeFields);
        }
        if (extraParamsJSONObject.has("android_builtinaec_whitelist")) {
            // getAsJsonArray throws if the value is not an array, and each element must convert to
            // a string or the loop throws midway, leaving earlier elements already added.
            for (JsonElement listItem : extraParamsJSONObject.getAsJsonArray("android_builtinaec_whitelist")) {
                String builtInAecItem = listItem.getAsString();
                forceBuiltInAecList.add(builtInAecItem);
            }
            EventHandlerIterators.addChangedField("brtc.audio.config", "android_builtinaec_whitelist", changeFields);
        }

        if (extraParamsJSONObject.has("android_daaec_blacklist")) {
            for (JsonElement listItem : extraParamsJSONObject.getAsJsonArray("android_daaec_blacklist")) {
                String blackListItem = listItem.getAsString();
                delayAgnoticDeviceBlackList.add(blackListItem);
            }
            EventHandlerIterators.addChangedField("brtc.audio.config", "android_daaec_blacklist", changeFields);
        }

        if (extraParamsJSONObject.has("android_audio_source_whitelist")) {
            for (JsonElement listItem : extraParamsJSONObject.getAsJsonArray("android_audio_source_whitelist")) {
                String audioSourceItem = listItem.getAsString();
                specialAudioSourcelList.add(audioSourceItem);
            }
            EventHandlerIterators.addChangedField("brtc.audio.config", "android_audio_source_whitelist", changeFields);
        }

        // Updated without a changed-field entry, so listeners are not told about this key.
        if (extraParamsJSONObject.has("agc2_adaptive_digital_init_gain_db")) {
            agc2AdaptiveDigitalInitGainDb = extraParamsJSONObject.get("agc2_adaptive_digital_init_gain_db").getAsInt();
        }

        // Unlike the other audio lists, duplicates are skipped. Parsing ["a","a"] over an existing
        // ["a"] still leaves a single "a".
        if (extraParamsJSONObject.has("android_audio_agc2_blacklist")) {
            for (JsonElement listItem : extraParamsJSONObject.getAsJsonArray("android_audio_agc2_blacklist")) {
                String audioAgc2Item = listItem.getAsString();
                if (!audioAgc2BlackList.contains(audioAgc2Item)) {
                    audioAgc2BlackList.add(audioAgc2Item);
                }
            }
            EventHandlerIterators.addChangedField("brtc.audio.config", "android_audio_agc2_blacklist", changeFields);
        }

        if (extraParamsJSONObject.has("sdk_default_microphone_volume")) {
            defaultMicVolume = extraParamsJSONObject.get("sdk_default_microphone_volume").getAsInt();
            EventHandlerIterators.addChangedField("brtc.audio.config", "sdk_default_microphone_volume", changeFields);
        }
        if (extraParamsJSONObject.has("sdk_default_speaker_volume")) {
            defaultSpeakerVolume = extraParamsJSONObject.get("sdk_default_speaker_volume").getAsInt();
            EventHandlerIterators.addChangedField("brtc.audio.config", "sdk_default_speaker_volume", changeFields);
        }

        if (extraParamsJSONObject.has("precreate_audiorecord")) {
            enablePrecreateAudioRecord = extraParamsJSONObject.get("precreate_audiorecord").getAsBoolean();
            EventHandlerIterators.addChangedField("brtc.audio.config", "precreate_audiorecord", changeFields);
        }

        if (extraParamsJSONObject.has("use_legacy_audio_track")) {
            useLegacyAudioTrack = extraParamsJSONObject.get("use_legacy_audio_track").getAsBoolean();
            EventHandlerIterators.addChangedField("brtc.audio.config", "use_legacy_audio_track", changeFields);
        }
    }

    /**
     * Copies each entry of brtc.field.trials into fieldTrialsMap, skipping pairs whose key or
     * value is empty. A single changed-field entry is reported for the whole section, even when no
     * pair was added. Values pass through getAsString, so an object value throws and ends the
     * pass.
     */
    private void parseFieldTrials(JsonElement extraParamObj) {
        JsonObject jsonObject = extraParamObj.getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue().getAsString();

            // 检查 key 和 value 是否合法
            if (!key.isEmpty() && !value.isEmpty()) {
                fieldTrialsMap.put(key, value);
            }
        }
        EventHandlerIterators.addChangedField("brtc.field.trials", "brtc.field.trials", changeFields);
    }

    /**
     * Applies brtc.global.config keys. As in the audio section, only present keys change state,
     * and the first value of the wrong type throws and stops the pass.
     */
    private void parseGlobalConfig(JsonElement extraParamObj) {
        JsonObject extraParamsJSONObject = extraParamObj.getAsJsonObject();
        // Inside native_log, enable and level are each optional. native_log is still reported as
        // changed even if neither is present.
        if (extraParamsJSONObject.has("native_log")) {
            JsonObject nativeLogJsonObject = extraParamsJSONObject.getAsJsonObject("native_log");
            if (nativeLogJsonObject.has("enable")) {
                enableNativeLog = nativeLogJsonObject.get("enable").getAsBoolean();
            }
            if (nativeLogJsonObject.has("level")) {
                nativeLogLevel = nativeLogJsonObject.get("level").getAsInt();
            }
            EventHandlerIterators.addChangedField("brtc.global.config", "native_log", changeFields);
        }
        if (extraParamsJSONObject.has("debug_debugging_information")) {
            showDebugPanel = extraParamsJSONObject.get("debug_debugging_information").getAsBoolean();
            showDebugPanelwithLandscape = true;
            EventHandlerIterators.addChangedField("brtc.global.config", "debug_debugging_information", changeFields);
        }

        // Each array element must be an object. A new HardwareDecoderLimitInfo is appended per
        // element, so two parses with one entry each leave two entries.
        if (extraParamsJSONObject.has("hw_dec_limit")) {
            for (JsonElement listItem : extraParamsJSONObject.getAsJsonArray("hw_dec_limit")) {
                HardwareDecoderLimitInfo limitInfo = new HardwareDecoderLimitInfo();
                JsonObject limitJSON = listItem.getAsJsonObject();
                if (limitJSON.has("Codec")) {
                    limitInfo.codecName = limitJSON.get("Codec").getAsString();
                }
                if (limitJSON.has("MaxCount")) {
                    limitInfo.maxInstanceCount = limitJSON.get("MaxCount").getAsInt();
                }
                hardwareDecoderLimitInfoList.add(limitInfo);
            }
            EventHandlerIterators.addChangedField("brtc.global.config", "hw_dec_limit", changeFields);
        }
        if (extraParamsJSONObject.has("sdk_domain")) {
            // Replaces the report URL default set in the constructor, with no format check.
            errorReportUrl = extraParamsJSONObject.get("sdk_domain").getAsString();
            EventHandlerIterators.addChangedField("brtc.global.config", "sdk_domain", changeFields);
        }

        if (extraParamsJSONObject.has("api_url")) {
            // api_url and api_url_backup overwrite the constructor defaults as plain strings.
            apiUrl = extraParamsJSONObject.get("api_url").getAsString();
            EventHandlerIterators.addChangedField("brtc.global.config", "api_url", changeFields);
        }

        if (extraParamsJSONObject.has("api_url_backup")) {
            apiUrlBackup = extraParamsJSONObject.get("api_url_backup").getAsString();
            EventHandlerIterators.addChangedField("brtc.global.config", "api_url_backup", changeFields);
        }

        if (extraParamsJSONObject.has("room_type")) {
            int roomTypeCode = extraParamsJSONObject.get("room_type").getAsInt();
            // Maps the code to an enum constant by declaration position, so code 0 picks the first
            // constant of BRTCRoomType. A negative or too-large code throws
            // ArrayIndexOutOfBoundsException, which parseExtraParams catches and turns into false.
            roomType = BRTCDef.BRTCRoomType.values()[roomTypeCode];
            EventHandlerIterators.addChangedField("brtc.global.config", "room_type", changeFields);
        }

        if (extraParamsJSONObject.has("silence")) {
            silence = extraParamsJSONObject.get("silence").getAsBoolean();
            EventHandlerIterators.addChangedField("brtc.global.config", "silence", changeFields);
        }

        if (extraParamsJSONObject.has("proxies")) {
            // proxies 是数组，保存其 JSON 文本
            proxies = extraParamsJSONObject.get("proxies").toString();
            for (JsonElement listItem : extraParamsJSONObject.getAsJsonArray("proxies")) {
                ProxyInfo proxyInfo = new ProxyInfo();
                JsonObject proxyInfoJSON = listItem.getAsJsonObject();
                if (proxyInfoJSON.has("dcurl")) {
                    proxyInfo.dcurl = proxyInfoJSON.get("dcurl").getAsString();
                }
                if (proxyInfoJSON.has("delay")) {
                    proxyInfo.delay = proxyInfoJSON.get("delay").getAsInt();
                }
                if (proxyInfoJSON.has("location")) {
                    proxyInfo.location = proxyInfoJSON.get("location").getAsString();
                }
                if (proxyInfoJSON.has("url")) {
                    proxyInfo.url = proxyInfoJSON.get("url").getAsString();
                }
                proxyInfoList.add(proxyInfo);
            }
            EventHandlerIterators.addChangedField("brtc.global.config", "proxies", changeFields);
        }

        if (extraParamsJSONObject.has("trust_all_ssl")) {
            ignoreSSL = extraParamsJSONObject.get("trust_all_ssl").getAsBoolean();
            EventHandlerIterators.addChangedField("brtc.global.config", "trust_all_ssl", changeFields);
        }

        // vt_timeout and vt_max_retry are stored as given with no range check. Both stay 0 until
        // set.
        if (extraParamsJSONObject.has("vt_timeout")) {
            vtTimeout = extraParamsJSONObject.get("vt_timeout").getAsInt();
            EventHandlerIterators.addChangedField("brtc.global.config", "vt_timeout", changeFields);
        }

        if (extraParamsJSONObject.has("vt_max_retry")) {
            vtMaxRetryCount = extraParamsJSONObject.get("vt_max_retry").getAsInt();
            EventHandlerIterators.addChangedField("brtc.global.config", "vt_max_retry", changeFields);
        }
        
        if (extraParamsJSONObject.has("debug_view_back_color")) {
            useCustomBkColorForVideoView = extraParamsJSONObject.get("debug_view_back_color").getAsBoolean();
            EventHandlerIterators.addChangedField("brtc.global.config", "debug_view_back_color", changeFields);
        }
    }

    /**
     * Parses the whole string into a JsonObject and dispatches each top-level section in the order
     * Gson iterates it, which for JsonObject is the order keys appear in the text. Unknown
     * sections are logged and skipped. It returns true whenever it finishes, so every failure
     * surfaces as an exception thrown out to parseExtraParams.
     */
    private boolean parseInternal(String extraParams) {
        JsonObject allDataJSONObject = new Gson().fromJson(extraParams, JsonObject.class);
        for (Map.Entry<String, JsonElement> section : allDataJSONObject.entrySet()) {
            String sectionName = section.getKey();
            JsonElement sectionData = section.getValue();

            switch (sectionName) {
                case "brtc.app.config":
                    parseAppConfig(sectionData);
                    break;
                case "brtc.audio.config":
                    parseAudioConfig(sectionData);
                    break;
                case "brtc.global.config":
                    parseGlobalConfig(sectionData);
                    break;
                case "brtc.video.params":
                    parseVideoParams(sectionData);
                    break;
                case "brtc.field.trials":
                    parseFieldTrials(sectionData);
                    break;
                // The "api" section is not parsed field by field. The whole input string is stored
                // as the extraParams text instead, once the whole parse has succeeded.
                case "api":
                    EventHandlerIterators.addChangedField("api", "api", changeFields);
                    break;
                default:
                    LogUtil.w(TAG, "Unknown extra params section: " + sectionName);
                    break;
            }
        }

        // The listener is notified only after every section is processed, and only if the walk did
        // not throw. Without a listener, changeFields is left intact so getChangeFields can still
        // be read.
        if (null != changedEventListener) {
            changedEventListener.extraParamsChanged(changeFields);
            changeFields.clear();
        }

        return true;
    }

    /**
     * Applies brtc.video.params keys. Mirror modes and codec_name are kept as raw integers.
     */
    private void parseVideoParams(JsonElement extraParamObj) {
        JsonObject extraParamsJSONObject = extraParamObj.getAsJsonObject();
        if (extraParamsJSONObject.has("local_mirror")) {
            localMirrorMode = extraParamsJSONObject.get("local_mirror").getAsInt();
            EventHandlerIterators.addChangedField("brtc.video.params", "local_mirror", changeFields);
        }
        if (extraParamsJSONObject.has("enc_mirror")) {
            encodeMirrorMode = extraParamsJSONObject.get("enc_mirror").getAsInt();
            EventHandlerIterators.addChangedField("brtc.video.params", "enc_mirror", changeFields);
        }
        if (extraParamsJSONObject.has("codec_name")) {
            videoCodecNameCode = extraParamsJSONObject.get("codec_name").getAsInt();
            EventHandlerIterators.addChangedField("brtc.video.params", "codec_name", changeFields);
        }
        if (extraParamsJSONObject.has("android_hardware_encode_blacklist")) {
            for (JsonElement listItem : extraParamsJSONObject.getAsJsonArray("android_hardware_encode_blacklist")) {
                String hardwareDecoderLimitItem = listItem.getAsString();
                videoHardwareEncoderBlackList.add(hardwareDecoderLimitItem);
            }
            EventHandlerIterators.addChangedField("brtc.video.params", "android_hardware_encode_blacklist", changeFields);
        }
        if (extraParamsJSONObject.has("android_hw_enc_except_manufactors")) {
            for (JsonElement listItem : extraParamsJSONObject.getAsJsonArray("android_hw_enc_except_manufactors")) {
                String exceptionManufactorItem = listItem.getAsString();
                videoHwEncodeExceptionManufactors.add(exceptionManufactorItem);
            }
            EventHandlerIterators.addChangedField("brtc.video.params", "android_hw_enc_except_manufactors", changeFields);
        }
        if (extraParamsJSONObject.has("camera_enum_type")) {
            // type and to_texture are each optional, and a missing one keeps its previous value,
            // while camera_enum_type itself is still reported as changed.
            JsonObject cameraEnumTypeObject = extraParamsJSONObject.getAsJsonObject("camera_enum_type");
            if (cameraEnumTypeObject.has("type")) {
                cameraType = cameraEnumTypeObject.get("type").getAsString();
            }
            if (cameraEnumTypeObject.has("to_texture")) {
                cameraToTexture = cameraEnumTypeObject.get("to_texture").getAsBoolean();
            }
            EventHandlerIterators.addChangedField("brtc.video.params", "camera_enum_type", changeFields);
        }
        if (extraParamsJSONObject.has("video_hw_decoder_limit")) {
            JsonObject videoHwDecoderLimitObject = extraParamsJSONObject.getAsJsonObject("video_hw_decoder_limit");
            // Reusing one Size means omitted dimensions survive. After {width:1920,height:1080}
            // and then {width:1280}, the limit is 1280x1080.
            if (videoHardwareDecoderSizeLimit == null) {
                videoHardwareDecoderSizeLimit = new Size(0, 0);
            }
            if (videoHwDecoderLimitObject.has("width")) {
                videoHardwareDecoderSizeLimit.width = videoHwDecoderLimitObject.get("width").getAsInt();
            }
            if (videoHwDecoderLimitObject.has("height")) {
                videoHardwareDecoderSizeLimit.height = videoHwDecoderLimitObject.get("height").getAsInt();
            }
            EventHandlerIterators.addChangedField("brtc.video.params", "video_hw_decoder_limit", changeFields);
        }
        // Read as a boolean and reported. It stays false until this key sets it.
        if (extraParamsJSONObject.has("auto_set_smallstream_ratio")) {
            autoSetSmallStreamRatio = extraParamsJSONObject.get("auto_set_smallstream_ratio").getAsBoolean();
            EventHandlerIterators.addChangedField("brtc.video.params", "auto_set_smallstream_ratio", changeFields);
        }
    }

    /**
     * Empties the stored text, changeFields and the six string lists. Scalar settings, proxies,
     * proxyInfoList, hardwareDecoderLimitInfoList, fieldTrialsMap and the decoder size limit keep
     * their values.
     */
    public void clearRoomParams() {
        extraParams = "";
        changeFields.clear();

        forceBuiltInAecList.clear();
        delayAgnoticDeviceBlackList.clear();
        specialAudioSourcelList.clear();
        audioAgc2BlackList.clear();

        videoHardwareEncoderBlackList.clear();
        videoHwEncodeExceptionManufactors.clear();

    }

    public int getAgc2AdaptiveDigitalInitGainDb() {
        return agc2AdaptiveDigitalInitGainDb;
    }

    public int getAgc2GainDb() {
        return agc2GainDb;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getApiUrlBackup() {
        return apiUrlBackup;
    }

    /**
     * Collection getters return the live objects, so callers see later appends and the clears done
     * by clearRoomParams.
     */
    public List<String> getAudioAgc2BlackList() {
        return audioAgc2BlackList;
    }

    public String getCameraType() {
        return cameraType;
    }

    /**
     * Returns the live accumulation list. Its content depends on whether a listener is registered,
     * since notification empties it.
     */
    public List<ChangedFieldInfo> getChangeFields() {
        return changeFields;
    }

    public String getComments() {
        return comments;
    }

    public int getDefaultMicVolume() {
        return defaultMicVolume;
    }

    public int getDefaultSpeakerVolume() {
        return defaultSpeakerVolume;
    }

    public List<String> getDelayAgnoticDeviceBlackList() {
        return delayAgnoticDeviceBlackList;
    }

    public int getEncodeMirrorMode() {
        return encodeMirrorMode;
    }

    public String getErrorReportUrl() {
        return errorReportUrl;
    }

    /**
     * Last text accepted by parseExtraParams. It is empty before any success and after
     * clearRoomParams.
     */
    public String getExtraParams() {
        return extraParams;
    }

    public Map<String, String> getFieldTrialsMap() {
        return fieldTrialsMap;
    }

    public List<String> getForceBuiltInAecList() {
        return forceBuiltInAecList;
    }

    public List<HardwareDecoderLimitInfo> getHardwareDecoderLimitInfoList() {
        return hardwareDecoderLimitInfoList;
    }

    public int getLocalMirrorMode() {
        return localMirrorMode;
    }

    public int getNativeLogLevel() {
        return nativeLogLevel;
    }

    public String getProxies() {
        return proxies;
    }

    public List<ProxyInfo> getProxyInfoList() {
        return proxyInfoList;
    }

    public BRTCDef.BRTCRoomType getRoomType() {
        return roomType;
    }

    public boolean getSilence() {
        return silence;
    }

    public List<String> getSpecialAudioSourcelList() {
        return specialAudioSourcelList;
    }

    public int getVideoCodecNameCode() {
        return videoCodecNameCode;
    }

    /**
     * Null until a video_hw_decoder_limit section has been parsed.
     */
    public Size getVideoHardwareDecoderSizeLimit() {
        return videoHardwareDecoderSizeLimit;
    }

    public List<String> getVideoHardwareEncoderBlackList() {
        return videoHardwareEncoderBlackList;
    }

    public List<String> getVideoHwEncodeExceptionManufactors() {
        return videoHwEncodeExceptionManufactors;
    }

    public int getVtMaxRetryCount() {
        return vtMaxRetryCount;
    }

    public int getVtTimeout() {
        return vtTimeout;
    }

    public boolean isAutoSetSmallStreamRatio() {
        return autoSetSmallStreamRatio;
    }

    public boolean isCameraToTexture() {
        return cameraToTexture;
    }

    public boolean isEnableAec() {
        return enableAec;
    }

    public boolean isEnableAgc() {
        return enableAgc;
    }

    public boolean isEnableAgc2() {
        return enableAgc2;
    }

    public boolean isEnableBuiltInAec() {
        return enableBuiltInAec;
    }

    public boolean isEnableBuiltInAgc() {
        return enableBuiltInAgc;
    }

    public boolean isEnableBuiltInNs() {
        return enableBuiltInNs;
    }

    public boolean isEnableDelayAgnostic() {
        return enableDelayAgnostic;
    }

    public boolean isEnableDumpAec() {
        return enableDumpAec;
    }

    public boolean isEnableHighPassFilter() {
        return enableHighPassFilter;
    }

    public boolean isEnableNativeLog() {
        return enableNativeLog;
    }

    public boolean isEnableNs() {
        return enableNs;
    }

    public boolean isEnablePrecreateAudioRecord() {
        return enablePrecreateAudioRecord;
    }

    public boolean isIgnoreSSL() {
        return ignoreSSL;
    }

    public boolean isShowDebugPanel() {
        return showDebugPanel;
    }

    public boolean isShowDebugPanelwithLandscape() {
        return showDebugPanelwithLandscape;
    }

    public boolean isUseLegacyAudioTrack() {
        return useLegacyAudioTrack;
    }

    /**
     * Entry point for new settings. The thread check runs first, and text rejected by
     * ParamsChecker.checkJSON returns false before any field is touched. Any exception during
     * parsing is logged and yields false. In that case extraParams keeps its previous text,
     * although fields applied before the exception keep their new values. Only on success is the
     * input stored as extraParams, which is how the api section's content is kept.
     */
    public boolean parseExtraParams(String extraParams) {
        HandlerManager.instance().checkIsOnApiTaskThread(false);
        if (!ParamsChecker.checkJSON(extraParams)) {
            return false;
        }
        try {
            boolean isOK = parseInternal(extraParams);
            if (isOK) {
                this.extraParams = extraParams;
                return true;
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "parseExtraParams failed: " + e.getMessage());
        }
        return false;
    }

    /**
     * Lets a caller without a listener discard accumulated changes between parses.
     */
    public void resetChangeFields() {
        changeFields.clear();
    }

    /**
     * Replaces any previous listener. Passing null stops notifications and lets changeFields
     * accumulate.
     */
    public void setExtraParamsChangedEventListener(ExtraParamsChangedEventListener extraParamsChangedEventListener) {
        changedEventListener = extraParamsChangedEventListener;
    }

    /**
     * Immutable pair naming one handled key: blockName is the top-level section and fieldName the
     * key inside it. For field trials and api, the parse code passes the section name as both
     * values.
     */
    public static class ChangedFieldInfo {

        public final String blockName;
        public final String fieldName;

        public ChangedFieldInfo(String blockName, String fieldName) {
            this.blockName = blockName;
            this.fieldName = fieldName;
        }
    }
    
    /**
     * True only after debug_view_back_color sets it, and false by default.
     */
    public boolean isUseCustomBkColorForVideoView() {
        return useCustomBkColorForVideoView;
    }
}
