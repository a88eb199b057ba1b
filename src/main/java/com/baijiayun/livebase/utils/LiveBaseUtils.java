/*
 * Static helpers for entering a room from a URI and for saving an image to the gallery.
 * parseEnterRoomUrl reads a fixed list of query parameters into a map keyed by the camelCase name,
 * each accepted under either its camelCase or its snake_case name. The join-code and sign parsers
 * build their enter-room models from that map and return null when their required value is
 * missing. savePictureToGallery requests permission, then on an io thread downloads the image,
 * copies it into a public pictures folder and registers it with the media store, and then shows a
 * toast on the main thread.
 */
package com.baijiayun.livebase.utils;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.baijiahulian.common.permission.AppPermissions;
import com.baijiayun.bjyutils.toast.ToastCompat;
import com.baijiayun.glide.Glide;
import com.baijiayun.livebase.R;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPJoinCodeEnterRoomModel;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livebase.models.LPUserModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class LiveBaseUtils {

    /**
     * Used as a filter: a granted request passes through, while a denial shows a toast and returns
     * false, so nothing further is emitted.
     */
    private static boolean checkPermission(Activity activity, Boolean granted) {
        if (granted) {
            return true;
        }
        ToastCompat.showToast(activity, activity.getString(R.string.live_no_write_permission), Toast.LENGTH_SHORT);
        return false;
    }

    private static File downloadAndInsertImage(String url, Activity activity, Boolean granted) throws Exception {
        // 创建保存图片的文件夹
        File savePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "bjhl_lp_image");
        // Creates the folder under the public Pictures directory when needed; the result of mkdir
        // is not checked.
        if (!savePath.exists()) {
            savePath.mkdir();
        }
        // Only a ".gif" suffix keeps the gif extension; every other URL is saved with ".jpg"
        // whatever its real format.
        boolean isGif = url.endsWith(".gif");
        // 将图片保存到该文件夹中
        String fileName = System.currentTimeMillis() + (isGif ? ".gif" : ".jpg");
        File file = new File(savePath, fileName);
        // get() blocks until Glide finishes downloading, so this has to run off the main thread,
        // which savePictureToGallery arranges with observeOn(Schedulers.io()).
        File sourceFile = Glide.with(activity).downloadOnly().load(url).submit().get();
        FileUtils.copy(sourceFile, file);
        // 把文件插入到系统图库
        MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getAbsolutePath(), fileName, null);
        return file;
    }

    private static void showSaveSuccess(Activity activity, File file) {
        ToastCompat.showToast(activity, activity.getString(R.string.bjy_base_pic_save_to_gallery), Toast.LENGTH_SHORT);
    }

    /**
     * Each pair is the key used in the result map, then an alternative query name that is tried
     * only when the first is empty.
     */
    private static String[][] paramNames = {
            {"replaceUserNumber", "replace_user_number"},
            {"replaceUserRole", "replace_user_role"},
            {"joinCode", "code"},
            {"userName", "user_name"},
            {"userType", "user_role"},
            {"classType", "class_type"},
            {"roomId", "room_id"},
            {"userNumber", "user_number"},
            {"userAvatar", "user_avatar"},
            {"sign", "sign"},
            {"groupId", "group_id"},
            {"privateDomain", "private_domain"},
            {"privateDomainPrefix", "private_domain_prefix"},
            {"privateDomainSuffix", "private_domain_suffix"},
            {"apiDomainPrefix", "api_domain_prefix"},
    };

    public static Map<String, String> parseEnterRoomUrl(Uri uri) {
        Map<String, String> result = new HashMap<>();
        for (String[] names : paramNames) {
            String firstName = names[0];
            String secondName = names[1];
            String firstValue = uri.getQueryParameter(firstName);
            // For example "?userName=&user_name=Tom" gives "Tom"; a parameter missing under both
            // names is still put into the map, with a null value.
            if (TextUtils.isEmpty(firstValue)) {
                firstValue = uri.getQueryParameter(secondName);
            }
            result.put(firstName, firstValue);
        }
        return result;
    }

    public static LPJoinCodeEnterRoomModel parseJoinCodeEnterRoomModel(Uri uri) {
        Map<String, String> params = parseEnterRoomUrl(uri);

        String joinCode = params.get("joinCode");
        String userName = params.get("userName");

        if (TextUtils.isEmpty(joinCode)) {
            return null;
        }

        LPJoinCodeEnterRoomModel homeScheme = new LPJoinCodeEnterRoomModel(joinCode, userName);
        homeScheme.userAvatar = params.get("userAvatar");
        String userTypeStr = params.get("userType");
        // A missing userType becomes 0; a non-numeric value throws NumberFormatException from
        // Integer.parseInt.
        homeScheme.userType = LPConstants.LPUserType.from(TextUtils.isEmpty(userTypeStr) ? 0 : Integer.parseInt(userTypeStr));
        // customStr is read straight from the URI, not through the name table, so it has no
        // snake_case alternative.
        homeScheme.customStr = uri.getQueryParameter("customStr");
        return homeScheme;
    }

    public static LPSignEnterRoomModel parseSignEnterRoomModel(Uri uri) {
        Map<String, String> params = parseEnterRoomUrl(uri);
        //读取入参
        String userName = params.get("userName");
        String userType = params.get("userType");
        String roomId = params.get("roomId");
        String userNumber = params.get("userNumber");
        String replaceUserNumber = params.get("replaceUserNumber");
        String replaceUserRole = params.get("replaceUserRole");
        String userAvatar = params.get("userAvatar");
        String sign = params.get("sign");
        String groupId = params.get("groupId");
        // sign is the one required value here; without it the method returns null before anything
        // else is parsed.
        if (TextUtils.isEmpty(sign)) {
            return null;
        }

        String customStr = uri.getQueryParameter("customStr");

        if (!TextUtils.isEmpty(userAvatar)) {
            try {
                // getQueryParameter has already decoded the value once, so this is a second
                // decode; for example "%253A" in the URI arrives as "%3A" and becomes ":".
                userAvatar = URLDecoder.decode(userAvatar, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // A missing groupId becomes -1, and a missing roomId or userType becomes 0; a non-numeric
        // value throws NumberFormatException.
        int group_id = TextUtils.isEmpty(groupId) ? -1 : Integer.parseInt(groupId);

        //parse room id
        long _roomId = TextUtils.isEmpty(roomId) ? 0 : Long.parseLong(roomId);

        //parse usertype
        int _userType = TextUtils.isEmpty(userType) ? 0 : Integer.parseInt(userType);

        //bind user model
        LPUserModel user = new LPUserModel();
        user.name = userName;
        user.number = userNumber;
        user.type = LPConstants.LPUserType.from(_userType);
        user.groupId = group_id;
        user.avatar = userAvatar;
        LPSignEnterRoomModel model = new LPSignEnterRoomModel(_roomId, user, sign);
        model.customStr = customStr;
        model.replaceUserRole = replaceUserRole;
        model.replaceUserNumber = replaceUserNumber;
        return model;
    }

    public static Observable savePictureToGallery(Activity context, String imageUrl) {
        // From API level 33 (TIRAMISU) the request is for READ_MEDIA_IMAGES; earlier versions ask
        // for WRITE_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // The download and file copy run on an io thread and the success toast on the main thread;
        // an exception from downloadAndInsertImage reaches the subscriber as onError.
        return AppPermissions.newPermissions(context)
                .request(permission)
                .filter(granted -> checkPermission(context, granted))
                .observeOn(Schedulers.io())
                .map(granted -> downloadAndInsertImage(imageUrl, context, granted))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(file -> showSaveSuccess(context, file));
    }
}
