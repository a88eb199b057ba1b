/*
 * Holds the customisable look of the document-capture screens as plain strings: colours, images
 * given either as Base64 text or as a path, and one opacity value. Setters store each string
 * unchanged. The int colour getters resolve their string at call time through
 * ResourceUtil.getColor, together with a default chosen by the caller, so a value set after a
 * screen has read it is seen only on the next read. The dialog getters bundle four or three
 * colours into a new CustomConfigUtil.DialogConfig, using fixed R.color resources as defaults.
 * getTakePhotoCoverAlpha parses and range-checks its value and falls back to 0.8. getNextBgColor
 * can overwrite its own field from UICustomParams.
 */
package com.veldavan.face.ocr.ui.custom;

import android.content.Context;
import android.text.TextUtils;

import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ui.UICustomParams;
import com.veldavan.face.utils.CustomConfigUtil;
import com.veldavan.face.utils.ResourceUtil;

/**
 * One mutable instance carries every override; nothing here synchronises access, so fill it in
 * with the setters before the screens start reading it.
 */
public class DocConfig {
    /**
     * Step-indicator images come in Base64/Path pairs; both members of a pair are stored
     * independently and handed back raw, so deciding which one wins when both are set is up to the
     * caller.
     */
    private String stageDefaultBgBase64;
    private String stageDefaultBgPath;
    private String stageSelectedBgBase64;
    private String stageSelectedBgPath;
    private String stageDoneBgBase64;
    private String stageDoneBgPath;
    /**
     * Step-indicator text and connector-line colours, kept as unparsed strings until one of the
     * int getters resolves them.
     */
    private String stageDefaultTxtColor;
    private String stageSelectedTxtColor;
    private String stageLineDefaultColor;
    private String stageLineSelectedColor;

    /**
     * Colours for the info page, where the entered certificate number and name are shown along
     * with hints, a divider and a notice strip.
     */
    private String infoTipsColor;
    private String infoCertNoColor;
    private String infoCertNameColor;
    private String infoHintColor;
    private String infoDividerColor;
    private String infoNoticeBgColor;
    private String infoNoticeTxtColor;
    private String infoPageBgColor;
    /**
     * The notice icon follows the same Base64/Path pairing as the stage backgrounds.
     */
    private String infoNoticeIconBase64;
    private String infoNoticeIconPath;
    /**
     * nextBgColor is the one field that a getter writes: getNextBgColor replaces it with
     * UICustomParams.customNextBgColor whenever that static is non-empty.
     */
    private String nextBgColor;
    private String nextTxtColor;
    private String nextDisableBgColor;
    private String nextDisableTxtColor;
    /**
     * Placeholder images for the front and back of the document, plus the entry icons for choosing
     * from the album or taking a photo.
     */
    private String frontDefaultImgBase64;
    private String frontDefaultImgPath;
    private String backDefaultImgBase64;
    private String backDefaultImgPath;
    private String chooseEnterIconBase64;
    private String chooseEnterIconPath;
    private String takeEnterIconBase64;
    private String takeEnterIconPath;

    /**
     * Styling for the request screen shown before capture: title and text colours, an illustration
     * and an exit icon.
     */
    private String takeRequestTitleColor;
    private String takeRequestColor;
    private String takeRequestImgBase64;
    private String takeRequestImgPath;
    private String takeRequestExitIconBase64;
    private String takeRequestExitIconPath;
    /**
     * Capture-screen images (shutter icon, frame rectangle, exit icon), each available as Base64
     * or as a path.
     */
    private String takePhotoIconBase64;
    private String takePhotoIconPath;
    private String takePhotoRectBase64;
    private String takePhotoRectPath;
    private String takePhotoExitIconBase64;
    private String takePhotoExitIconPath;
    /**
     * Kept as text and only parsed in getTakePhotoCoverAlpha, so a malformed value is stored
     * without complaint and shows up only when it is read.
     */
    private String takePhotoCoverAlpha;
    /**
     * Icons for the retake/confirm buttons after a photo, the clean icon and the two flash-state
     * icons.
     */
    private String photoRetakeIconBase64;
    private String photoRetakeIconPath;
    private String photoConfirmIconBase64;
    private String photoConfirmIconPath;
    private String takePhotoTipColor;
    private String cleanIconBase64;
    private String cleanIconPath;
    private String flashOnIconBase64;
    private String flashOnIconPath;
    private String flashOffIconBase64;
    private String flashOffIconPath;

    /**
     * Text colours for the three entries of the photo-source action sheet; ocrActionSheetMaskColor
     * below is the overlay behind it.
     */
    private String chooseFromAlbumColor;
    private String chooseTakePhotoColor;
    private String chooseCancelColor;

    private String ocrActionSheetMaskColor;

    /**
     * No-permission dialog colours. Note that the "ToSet" value becomes the confirm-button colour
     * in getDialogNoPermissionConfig.
     */
    private String dialogNoPermissionTitleColor;
    private String dialogNoPermissionMsgColor;
    private String dialogNoPermissionToSetColor;
    private String dialogNoPermissionCancelColor;

    /**
     * Network-error dialog colours, bundled by getDialogNetworkErrConfig in title, message,
     * confirm, cancel order.
     */
    private String dialogNetworkErrTitleColor;
    private String dialogNetworkErrMsgColor;
    private String dialogNetworkErrCancelColor;
    private String dialogNetworkErrConfirmColor;

    /**
     * Exit-confirmation dialog colours, bundled by getDialogExitConfig.
     */
    private String dialogExitTitleColor;
    private String dialogExitMsgColor;
    private String dialogExitConfirmColor;
    private String dialogExitCancelColor;

    /**
     * Only three colours exist for this dialog, so getDialogFailTooManyConfig sets no cancel
     * colour on its DialogConfig.
     */
    private String dialogFailTooManyTitleColor;
    private String dialogFailTooManyMsgColor;
    private String dialogFailTooManyConfirmColor;

    /**
     * The identify-failure dialog has text, hint, an image and its own exit icon, and no bundling
     * getter; callers read each value separately.
     */
    private String dialogIdentifyFailTitleColor;
    private String dialogIdentifyFailTxtColor;
    private String dialogIdentifyFailHintColor;
    private String dialogIdentifyFailConfirmColor;
    private String dialogIdentifyFailImgBase64;
    private String dialogIdentifyFailImgPath;
    private String dialogIdentifyFailExitIconBase64;
    private String dialogIdentifyFailExitIconPath;

    /**
     * Bottom tip and result-screen colours for the certificate number and name.
     */
    private String bottomTipsColor;
    private String resultCertNoColor;
    private String resultCertNameColor;

    /**
     * Liveness-step colours and images, including a separate loading state with its own
     * background, message and image.
     */
    private String livenessLoadingBgColor;
    private String livenessLoadingMsgColor;
    private String livenessLoadingImgBase64;
    private String livenessLoadingImgPath;
    private String livenessImgBase64;
    private String livenessImgPath;
    private String livenessTipsColor;
    private String livenessMsgColor;

    /**
     * Generic exit icon as a Base64/Path pair.
     */
    private String exitIconBase64;
    private String exitIconPath;

    /**
     * Returns null when never set; callers should check this and its Path partner before falling
     * back to a built-in image.
     */
    public String getBackDefaultImgBase64(){
        return backDefaultImgBase64;
    }

    public String getBackDefaultImgPath(){
        return backDefaultImgPath;
    }

    /**
     * Every int colour getter works alike: it passes the caller's defColor resource and the stored
     * string to ResourceUtil.getColor with the context, so the stored string is never parsed or
     * cached here and null or empty strings go through unchanged.
     */
    public int getBottomTipsColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,bottomTipsColor,context);
    }

    public int getChooseCancelColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,chooseCancelColor,context);
    }

    public String getChooseEnterIconBase64(){
        return chooseEnterIconBase64;
    }

    public String getChooseEnterIconPath(){
        return chooseEnterIconPath;
    }

    public int getChooseFromAlbumColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,chooseFromAlbumColor,context);
    }

    public int getChooseTakePhotoColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,chooseTakePhotoColor,context);
    }

    public String getCleanIconBase64(){
        return cleanIconBase64;
    }

    public String getCleanIconPath(){
        return cleanIconPath;
    }

    public int getDialogExitCancelColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,dialogExitCancelColor,context);
    }

    /**
     * Builds a new DialogConfig on each call. Each colour pairs a fixed R.color.dtf_dialog_*
     * default with the matching exit field, and the result is independent of later setter calls.
     */
    public CustomConfigUtil.DialogConfig getDialogExitConfig(Context context){
        CustomConfigUtil.DialogConfig config = new CustomConfigUtil.DialogConfig();
        // Argument order is default resource first, override string second, context last, the same
        // as in the single-colour getters.
        config.titleColorInt = ResourceUtil.getColor(R.color.dtf_dialog_title_color, dialogExitTitleColor, context);
        config.msgColorInt = ResourceUtil.getColor(R.color.dtf_dialog_msg_color, dialogExitMsgColor, context);
        config.confirmBtnColorInt = ResourceUtil.getColor(R.color.dtf_dialog_confirm_color, dialogExitConfirmColor, context);
        config.cancelBtnColorInt = ResourceUtil.getColor(R.color.dtf_dialog_cancel_color, dialogExitCancelColor, context);
        return config;
    }

    public int getDialogExitConfirmColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,dialogExitConfirmColor,context);
    }

    public int getDialogExitMsgColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,dialogExitMsgColor,context);
    }

    public int getDialogExitTitleColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,dialogExitTitleColor,context);
    }

    /**
     * Fills title, message and confirm only. cancelBtnColorInt keeps whatever DialogConfig starts
     * with, so any dialog built from this config must not rely on a cancel colour from here.
     */
    public CustomConfigUtil.DialogConfig getDialogFailTooManyConfig(Context context){
        CustomConfigUtil.DialogConfig config = new CustomConfigUtil.DialogConfig();
        config.titleColorInt = ResourceUtil.getColor(R.color.dtf_dialog_title_color, dialogFailTooManyTitleColor, context);
        config.msgColorInt = ResourceUtil.getColor(R.color.dtf_dialog_msg_color, dialogFailTooManyMsgColor, context);
        config.confirmBtnColorInt = ResourceUtil.getColor(R.color.dtf_dialog_confirm_color, dialogFailTooManyConfirmColor, context);
        return config;
    }

    public int getDialogFailTooManyConfirmColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,dialogFailTooManyConfirmColor,context);
    }

    public int getDialogFailTooManyMsgColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,dialogFailTooManyMsgColor,context);
    }

    public int getDialogFailTooManyTitleColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,dialogFailTooManyTitleColor,context);
    }

    public int getDialogIdentifyFailConfirmColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,dialogIdentifyFailConfirmColor,context);
    }

    /**
     * Exit icon for the identify-failure dialog, separate from exitIconBase64/Path so the two can
     * be styled differently.
     */
    public String getDialogIdentifyFailExitIconBase64(){
        return dialogIdentifyFailExitIconBase64;
    }

    public String getDialogIdentifyFailExitIconPath(){
        return dialogIdentifyFailExitIconPath;
    }

    public int getDialogIdentifyFailHintColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,dialogIdentifyFailHintColor,context);
    }

    public String getDialogIdentifyFailImgBase64(){
        return dialogIdentifyFailImgBase64;
    }

    public String getDialogIdentifyFailImgPath(){
        return dialogIdentifyFailImgPath;
    }

    public int getDialogIdentifyFailTitleColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,dialogIdentifyFailTitleColor,context);
    }

    public int getDialogIdentifyFailTxtColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,dialogIdentifyFailTxtColor,context);
    }

    public int getDialogNetworkErrCancelColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,dialogNetworkErrCancelColor,context);
    }

    /**
     * Same four-slot bundle as the exit dialog, drawing from the network-error fields with the
     * shared dtf_dialog defaults.
     */
    public CustomConfigUtil.DialogConfig getDialogNetworkErrConfig(Context context){
        CustomConfigUtil.DialogConfig config = new CustomConfigUtil.DialogConfig();
        config.titleColorInt = ResourceUtil.getColor(R.color.dtf_dialog_title_color, dialogNetworkErrTitleColor, context);
        config.msgColorInt = ResourceUtil.getColor(R.color.dtf_dialog_msg_color, dialogNetworkErrMsgColor, context);
        config.confirmBtnColorInt = ResourceUtil.getColor(R.color.dtf_dialog_confirm_color, dialogNetworkErrConfirmColor, context);
        config.cancelBtnColorInt = ResourceUtil.getColor(R.color.dtf_dialog_cancel_color, dialogNetworkErrCancelColor, context);
        return config;
    }

    public int getDialogNetworkErrConfirmColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,dialogNetworkErrConfirmColor,context);
    }

    public int getDialogNetworkErrMsgColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,dialogNetworkErrMsgColor,context);
    }

    public int getDialogNetworkErrTitleColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,dialogNetworkErrTitleColor,context);
    }

    public int getDialogNoPermissionCancelColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,dialogNoPermissionCancelColor,context);
    }

    /**
     * The confirm slot is filled from dialogNoPermissionToSetColor; there is no field named
     * confirm for this dialog.
     */
    public CustomConfigUtil.DialogConfig getDialogNoPermissionConfig(Context context){
        CustomConfigUtil.DialogConfig config = new CustomConfigUtil.DialogConfig();
        config.titleColorInt = ResourceUtil.getColor(R.color.dtf_dialog_title_color, dialogNoPermissionTitleColor, context);
        config.msgColorInt = ResourceUtil.getColor(R.color.dtf_dialog_msg_color, dialogNoPermissionMsgColor, context);
        config.confirmBtnColorInt = ResourceUtil.getColor(R.color.dtf_dialog_confirm_color, dialogNoPermissionToSetColor, context);
        config.cancelBtnColorInt = ResourceUtil.getColor(R.color.dtf_dialog_cancel_color, dialogNoPermissionCancelColor, context);
        return config;
    }

    public int getDialogNoPermissionMsgColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,dialogNoPermissionMsgColor,context);
    }

    public int getDialogNoPermissionTitleColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,dialogNoPermissionTitleColor,context);
    }

    public int getDialogNoPermissionToSetColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,dialogNoPermissionToSetColor,context);
    }

    /**
     * General exit icon; the capture, request and identify-failure screens have their own
     * exit-icon pairs as well.
     */
    public String getExitIconBase64(){
        return exitIconBase64;
    }

    public String getExitIconPath() {
        return exitIconPath;
    }

    /**
     * Flash icons come in on/off pairs so the capture screen can swap between them as the flash
     * state changes.
     */
    public String getFlashOffIconBase64() {
        return flashOffIconBase64;
    }

    public String getFlashOffIconPath() {
        return flashOffIconPath;
    }

    public String getFlashOnIconBase64() {
        return flashOnIconBase64;
    }

    public String getFlashOnIconPath() {
        return flashOnIconPath;
    }

    public String getFrontDefaultImgBase64() {
        return frontDefaultImgBase64;
    }

    public String getFrontDefaultImgPath() {
        return frontDefaultImgPath;
    }

    /**
     * Info-page colours for the recognised name and number; the result-page equivalents are
     * getResultCertNameColor and getResultCertNoColor.
     */
    public int getInfoCertNameColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,infoCertNameColor,context);
    }

    public int getInfoCertNoColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,infoCertNoColor,context);
    }

    public int getInfoDividerColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,infoDividerColor,context);
    }

    public int getInfoHintColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,infoHintColor,context);
    }

    /**
     * Unlike its siblings, this takes the default as a colour string, turns it into an int with
     * ResourceUtil.parseColor, and passes that int as the default instead of a resource id.
     */
    public int getInfoNoticeBgColor(Context context, String defColor){
        return ResourceUtil.getColor(ResourceUtil.parseColor(defColor),infoNoticeBgColor,context);
    }

    public String getInfoNoticeIconBase64(){
        return infoNoticeIconBase64;
    }

    public String getInfoNoticeIconPath(){
        return infoNoticeIconPath;
    }

    public int getInfoNoticeTxtColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,infoNoticeTxtColor,context);
    }

    public int getInfoPageBgColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,infoPageBgColor,context);
    }

    public int getInfoTipsColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,infoTipsColor,context);
    }

    /**
     * Liveness images are plain getters; only their colours go through ResourceUtil.
     */
    public String getLivenessImgBase64(){
        return livenessImgBase64;
    }

    public String getLivenessImgPath(){
        return livenessImgPath;
    }

    public int getLivenessLoadingBgColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,livenessLoadingBgColor,context);
    }

    public String getLivenessLoadingImgBase64(){
        return livenessLoadingImgBase64;
    }

    public String getLivenessLoadingImgPath(){
        return livenessLoadingImgPath;
    }

    public int getLivenessLoadingMsgColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,livenessLoadingMsgColor,context);
    }

    public int getLivenessMsgColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,livenessMsgColor,context);
    }

    public int getLivenessTipsColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,livenessTipsColor,context);
    }

    /**
     * Has a side effect: a non-empty global UICustomParams.customNextBgColor is copied into this
     * instance's field before resolving, so it takes priority over setNextBgColor.
     */
    public int getNextBgColor(Context context, int defColor){
        // TextUtils.isEmpty treats both null and "" as empty, so an unset global leaves the field
        // as it is.
        if(!TextUtils.isEmpty(UICustomParams.customNextBgColor)){
            // The copy persists, so if the global is cleared later, this instance keeps the last
            // copied value instead of returning to what the setter stored.
            nextBgColor = UICustomParams.customNextBgColor;
        }
        // Resolution then works as in the other colour getters, with the possibly replaced field.
        return ResourceUtil.getColor(defColor,nextBgColor,context);
    }

    /**
     * The disabled-state colours are not touched by UICustomParams; only the enabled background
     * has that global override.
     */
    public int getNextDisableBgColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,nextDisableBgColor,context);
    }

    public int getNextDisableTxtColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,nextDisableTxtColor,context);
    }

    public int getNextTxtColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,nextTxtColor,context);
    }

    /**
     * Mask colour for the overlay behind the photo-source action sheet.
     */
    public int getOcrActionSheetMaskColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,ocrActionSheetMaskColor,context);
    }

    public String getPhotoConfirmIconBase64() {
        return photoConfirmIconBase64;
    }

    public String getPhotoConfirmIconPath() {
        return photoConfirmIconPath;
    }

    public String getPhotoRetakeIconBase64() {
        return photoRetakeIconBase64;
    }

    public String getPhotoRetakeIconPath() {
        return photoRetakeIconPath;
    }

    public int getResultCertNameColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,resultCertNameColor,context);
    }

    public int getResultCertNoColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,resultCertNoColor,context);
    }

    /**
     * Stage backgrounds have three states (default, selected, done), each exposed as a Base64/Path
     * pair.
     */
    public String getStageDefaultBgBase64() {
        return stageDefaultBgBase64;
    }

    public String getStageDefaultBgPath() {
        return stageDefaultBgPath;
    }

    public int getStageDefaultTxtColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,stageDefaultTxtColor,context);
    }

    public String getStageDoneBgBase64() {
        return stageDoneBgBase64;
    }

    public String getStageDoneBgPath() {
        return stageDoneBgPath;
    }

    /**
     * Line colours have only default and selected variants; there is no done-state line colour.
     */
    public int getStageLineDefaultColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,stageLineDefaultColor,context);
    }

    public int getStageLineSelectedColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,stageLineSelectedColor,context);
    }

    public String getStageSelectedBgBase64() {
        return stageSelectedBgBase64;
    }

    public String getStageSelectedBgPath() {
        return stageSelectedBgPath;
    }

    public int getStageSelectedTxtColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,stageSelectedTxtColor,context);
    }

    public String getTakeEnterIconBase64(){
        return takeEnterIconBase64;
    }

    public String getTakeEnterIconPath(){
        return takeEnterIconPath;
    }

    /**
     * Returns an opacity strictly between 0 and 1, or 0.8 otherwise. For example "0.5" gives 0.5,
     * "1" or "0" gives 0.8 with nothing recorded, and "abc" gives 0.8 and records an event.
     */
    public double getTakePhotoCoverAlpha(){
        // Null or empty skips parsing and logging and goes straight to the 0.8 fallback.
        if(!TextUtils.isEmpty(takePhotoCoverAlpha)){
            try {
                // Double.parseDouble trims surrounding whitespace, so " 0.3 " parses to 0.3. It
                // throws for text that is not a number, which the catch below handles.
                double tempCoverAlpha = Double.parseDouble(takePhotoCoverAlpha);
                // Both bounds are exclusive, and "NaN" parses without error but fails both
                // comparisons, so it also falls through to 0.8.
                if(tempCoverAlpha > 0 && tempCoverAlpha < 1){
                    return tempCoverAlpha;
                }
            } catch (Throwable e) {
                // Only parse failures are recorded, as level 3 under "docConfigEx", with the raw
                // text. Out-of-range numbers fall through without a record.
                RecordService.getInstance().recordEvent(3, "docConfigEx", "takePhotoCoverAlpha",takePhotoCoverAlpha);
            }
        }
        // Shared fallback for empty, out-of-range and unparseable values.
        return 0.8;
    }

    public String getTakePhotoExitIconBase64() {
        return takePhotoExitIconBase64;
    }

    public String getTakePhotoExitIconPath() {
        return takePhotoExitIconPath;
    }

    public String getTakePhotoIconBase64(){
        return takePhotoIconBase64;
    }

    public String getTakePhotoIconPath(){
        return takePhotoIconPath;
    }

    /**
     * Frame-rectangle image drawn over the camera preview, given as Base64 or as a path.
     */
    public String getTakePhotoRectBase64(){
        return takePhotoRectBase64;
    }

    public String getTakePhotoRectPath(){
        return takePhotoRectPath;
    }

    public int getTakePhotoTipColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,takePhotoTipColor,context);
    }

    /**
     * Colour for the body text of the request screen; the title has its own getter below.
     */
    public int getTakeRequestColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,takeRequestColor,context);
    }

    public String getTakeRequestExitIconBase64(){
        return takeRequestExitIconBase64;
    }

    public String getTakeRequestExitIconPath(){
        return takeRequestExitIconPath;
    }

    public String getTakeRequestImgBase64(){
        return takeRequestImgBase64;
    }

    public String getTakeRequestImgPath(){
        return takeRequestImgPath;
    }

    public int getTakeRequestTitleColor(Context context, int defColor){
        return ResourceUtil.getColor(defColor,takeRequestTitleColor,context);
    }

    /**
     * Every setter stores its argument as given, with no trimming, validation or parsing, and null
     * is accepted, so errors surface only when a getter resolves the value.
     */
    public void setBackDefaultImgBase64(String backDefaultImgBase64) {
        this.backDefaultImgBase64 = backDefaultImgBase64;
    }

    public void setBackDefaultImgPath(String backDefaultImgPath) {
        this.backDefaultImgPath = backDefaultImgPath;
    }

    public void setBottomTipsColor(String bottomTipsColor) {
        this.bottomTipsColor = bottomTipsColor;
    }

    public void setChooseCancelColor(String chooseCancelColor) {
        this.chooseCancelColor = chooseCancelColor;
    }

    public void setChooseEnterIconBase64(String chooseEnterIconBase64) {
        this.chooseEnterIconBase64 = chooseEnterIconBase64;
    }

    public void setChooseEnterIconPath(String chooseEnterIconPath) {
        this.chooseEnterIconPath = chooseEnterIconPath;
    }

    public void setChooseFromAlbumColor(String chooseFromAlbumColor) {
        this.chooseFromAlbumColor = chooseFromAlbumColor;
    }

    public void setChooseTakePhotoColor(String chooseTakePhotoColor) {
        this.chooseTakePhotoColor = chooseTakePhotoColor;
    }

    public void setCleanIconBase64(String cleanIconBase64) {
        this.cleanIconBase64 = cleanIconBase64;
    }

    public void setCleanIconPath(String cleanIconPath) {
        this.cleanIconPath = cleanIconPath;
    }

    public void setDialogExitCancelColor(String dialogExitCancelColor) {
        this.dialogExitCancelColor = dialogExitCancelColor;
    }

    public void setDialogExitConfirmColor(String dialogExitConfirmColor) {
        this.dialogExitConfirmColor = dialogExitConfirmColor;
    }

    public void setDialogExitMsgColor(String dialogExitMsgColor) {
        this.dialogExitMsgColor = dialogExitMsgColor;
    }

    public void setDialogExitTitleColor(String dialogExitTitleColor) {
        this.dialogExitTitleColor = dialogExitTitleColor;
    }

    public void setDialogFailTooManyConfirmColor(String dialogFailTooManyConfirmColor) {
        this.dialogFailTooManyConfirmColor = dialogFailTooManyConfirmColor;
    }

    public void setDialogFailTooManyMsgColor(String dialogFailTooManyMsgColor) {
        this.dialogFailTooManyMsgColor = dialogFailTooManyMsgColor;
    }

    public void setDialogFailTooManyTitleColor(String dialogFailTooManyTitleColor) {
        this.dialogFailTooManyTitleColor = dialogFailTooManyTitleColor;
    }

    public void setDialogIdentifyFailConfirmColor(String dialogIdentifyFailConfirmColor) {
        this.dialogIdentifyFailConfirmColor = dialogIdentifyFailConfirmColor;
    }

    public void setDialogIdentifyFailExitIconBase64(String dialogIdentifyFailExitIconBase64) {
        this.dialogIdentifyFailExitIconBase64 = dialogIdentifyFailExitIconBase64;
    }

    public void setDialogIdentifyFailExitIconPath(String dialogIdentifyFailExitIconPath) {
        this.dialogIdentifyFailExitIconPath = dialogIdentifyFailExitIconPath;
    }

    public void setDialogIdentifyFailHintColor(String dialogIdentifyFailHintColor) {
        this.dialogIdentifyFailHintColor = dialogIdentifyFailHintColor;
    }

    public void setDialogIdentifyFailImgBase64(String dialogIdentifyFailImgBase64) {
        this.dialogIdentifyFailImgBase64 = dialogIdentifyFailImgBase64;
    }

    public void setDialogIdentifyFailImgPath(String dialogIdentifyFailImgPath) {
        this.dialogIdentifyFailImgPath = dialogIdentifyFailImgPath;
    }

    public void setDialogIdentifyFailTitleColor(String dialogIdentifyFailTitleColor) {
        this.dialogIdentifyFailTitleColor = dialogIdentifyFailTitleColor;
    }

    public void setDialogIdentifyFailTxtColor(String dialogIdentifyFailTxtColor) {
        this.dialogIdentifyFailTxtColor = dialogIdentifyFailTxtColor;
    }

    public void setDialogNetworkErrCancelColor(String dialogNetworkErrCancelColor) {
        this.dialogNetworkErrCancelColor = dialogNetworkErrCancelColor;
    }

    public void setDialogNetworkErrConfirmColor(String dialogNetworkErrConfirmColor) {
        this.dialogNetworkErrConfirmColor = dialogNetworkErrConfirmColor;
    }

    public void setDialogNetworkErrMsgColor(String dialogNetworkErrMsgColor) {
        this.dialogNetworkErrMsgColor = dialogNetworkErrMsgColor;
    }

    public void setDialogNetworkErrTitleColor(String dialogNetworkErrTitleColor) {
        this.dialogNetworkErrTitleColor = dialogNetworkErrTitleColor;
    }

    public void setDialogNoPermissionCancelColor(String dialogNoPermissionCancelColor) {
        this.dialogNoPermissionCancelColor = dialogNoPermissionCancelColor;
    }

    public void setDialogNoPermissionMsgColor(String dialogNoPermissionMsgColor) {
        this.dialogNoPermissionMsgColor = dialogNoPermissionMsgColor;
    }

    public void setDialogNoPermissionTitleColor(String dialogNoPermissionTitleColor) {
        this.dialogNoPermissionTitleColor = dialogNoPermissionTitleColor;
    }

    public void setDialogNoPermissionToSetColor(String dialogNoPermissionToSetColor) {
        this.dialogNoPermissionToSetColor = dialogNoPermissionToSetColor;
    }

    public void setExitIconBase64(String exitIconBase64) {
        this.exitIconBase64 = exitIconBase64;
    }

    public void setExitIconPath(String exitIconPath) {
        this.exitIconPath = exitIconPath;
    }

    public void setFlashOffIconBase64(String flashOffIconBase64){
        this.flashOffIconBase64 = flashOffIconBase64;
    }

    public void setFlashOffIconPath(String flashOffIconPath) {
        this.flashOffIconPath = flashOffIconPath;
    }

    public void setFlashOnIconBase64(String flashOnIconBase64) {
        this.flashOnIconBase64 = flashOnIconBase64;
    }

    public void setFlashOnIconPath(String flashOnIconPath) {
        this.flashOnIconPath = flashOnIconPath;
    }

    public void setFrontDefaultImgBase64(String frontDefaultImgBase64) {
        this.frontDefaultImgBase64 = frontDefaultImgBase64;
    }

    public void setFrontDefaultImgPath(String frontDefaultImgPath) {
        this.frontDefaultImgPath = frontDefaultImgPath;
    }

    public void setInfoCertNameColor(String infoCertNameColor) {
        this.infoCertNameColor = infoCertNameColor;
    }

    public void setInfoCertNoColor(String infoCertNoColor) {
        this.infoCertNoColor = infoCertNoColor;
    }

    public void setInfoDividerColor(String infoDividerColor) {
        this.infoDividerColor = infoDividerColor;
    }

    public void setInfoHintColor(String infoHintColor) {
        this.infoHintColor = infoHintColor;
    }

    /**
     * Stores the override; getInfoNoticeBgColor is the only getter whose default arrives as a
     * string, so its caller must pass a colour string, not a resource id.
     */
    public void setInfoNoticeBgColor(String infoNoticeBgColor) {
        this.infoNoticeBgColor = infoNoticeBgColor;
    }

    public void setInfoNoticeIconBase64(String infoNoticeIconBase64) {
        this.infoNoticeIconBase64 = infoNoticeIconBase64;
    }

    public void setInfoNoticeIconPath(String infoNoticeIconPath) {
        this.infoNoticeIconPath = infoNoticeIconPath;
    }

    public void setInfoNoticeTxtColor(String infoNoticeTxtColor) {
        this.infoNoticeTxtColor = infoNoticeTxtColor;
    }

    public void setInfoPageBgColor(String infoPageBgColor) {
        this.infoPageBgColor = infoPageBgColor;
    }

    public void setInfoTipsColor(String infoTipsColor) {
        this.infoTipsColor = infoTipsColor;
    }

    public void setLivenessImgBase64(String livenessImgBase64) {
        this.livenessImgBase64 = livenessImgBase64;
    }

    public void setLivenessImgPath(String livenessImgPath) {
        this.livenessImgPath = livenessImgPath;
    }

    public void setLivenessLoadingBgColor(String livenessLoadingBgColor) {
        this.livenessLoadingBgColor = livenessLoadingBgColor;
    }

    public void setLivenessLoadingImgBase64(String livenessLoadingImgBase64) {
        this.livenessLoadingImgBase64 = livenessLoadingImgBase64;
    }

    public void setLivenessLoadingImgPath(String livenessLoadingImgPath) {
        this.livenessLoadingImgPath = livenessLoadingImgPath;
    }

    public void setLivenessLoadingMsgColor(String livenessLoadingMsgColor) {
        this.livenessLoadingMsgColor = livenessLoadingMsgColor;
    }

    public void setLivenessMsgColor(String livenessMsgColor) {
        this.livenessMsgColor = livenessMsgColor;
    }

    public void setLivenessTipsColor(String livenessTipsColor) {
        this.livenessTipsColor = livenessTipsColor;
    }

    /**
     * A value set here can be replaced by the next getNextBgColor call if
     * UICustomParams.customNextBgColor is non-empty at that time.
     */
    public void setNextBgColor(String nextBgColor) {
        this.nextBgColor = nextBgColor;
    }

    public void setNextDisableBgColor(String nextDisableBgColor) {
        this.nextDisableBgColor = nextDisableBgColor;
    }

    public void setNextDisableTxtColor(String nextDisableTxtColor) {
        this.nextDisableTxtColor = nextDisableTxtColor;
    }

    public void setNextTxtColor(String nextTxtColor) {
        this.nextTxtColor = nextTxtColor;
    }

    public void setOcrActionSheetMaskColor(String ocrActionSheetMaskColor) {
        this.ocrActionSheetMaskColor = ocrActionSheetMaskColor;
    }

    public void setPhotoConfirmIconBase64(String photoConfirmIconBase64) {
        this.photoConfirmIconBase64 = photoConfirmIconBase64;
    }

    public void setPhotoConfirmIconPath(String photoConfirmIconPath) {
        this.photoConfirmIconPath = photoConfirmIconPath;
    }

    public void setPhotoRetakeIconBase64(String photoRetakeIconBase64) {
        this.photoRetakeIconBase64 = photoRetakeIconBase64;
    }

    public void setPhotoRetakeIconPath(String photoRetakeIconPath) {
        this.photoRetakeIconPath = photoRetakeIconPath;
    }

    public void setResultCertNameColor(String resultCertNameColor) {
        this.resultCertNameColor = resultCertNameColor;
    }

    public void setResultCertNoColor(String resultCertNoColor) {
        this.resultCertNoColor = resultCertNoColor;
    }

    public void setStageDefaultBgBase64(String stageDefaultBgBase64) {
        this.stageDefaultBgBase64 = stageDefaultBgBase64;
    }

    public void setStageDefaultBgPath(String stageDefaultBgPath) {
        this.stageDefaultBgPath = stageDefaultBgPath;
    }

    public void setStageDefaultTxtColor(String stageDefaultTxtColor) {
        this.stageDefaultTxtColor = stageDefaultTxtColor;
    }

    public void setStageDoneBgBase64(String stageDoneBgBase64) {
        this.stageDoneBgBase64 = stageDoneBgBase64;
    }

    public void setStageDoneBgPath(String stageDoneBgPath) {
        this.stageDoneBgPath = stageDoneBgPath;
    }

    public void setStageLineDefaultColor(String stageLineDefaultColor) {
        this.stageLineDefaultColor = stageLineDefaultColor;
    }

    public void setStageLineSelectedColor(String stageLineSelectedColor) {
        this.stageLineSelectedColor = stageLineSelectedColor;
    }

    public void setStageSelectedBgBase64(String stageSelectedBgBase64) {
        this.stageSelectedBgBase64 = stageSelectedBgBase64;
    }

    public void setStageSelectedBgPath(String stageSelectedBgPath) {
        this.stageSelectedBgPath = stageSelectedBgPath;
    }

    public void setStageSelectedTxtColor(String stageSelectedTxtColor) {
        this.stageSelectedTxtColor = stageSelectedTxtColor;
    }

    public void setTakeEnterIconBase64(String takeEnterIconBase64) {
        this.takeEnterIconBase64 = takeEnterIconBase64;
    }

    public void setTakeEnterIconPath(String takeEnterIconPath) {
        this.takeEnterIconPath = takeEnterIconPath;
    }

    /**
     * Any text is accepted; getTakePhotoCoverAlpha decides on each read whether it is usable or
     * falls back to 0.8.
     */
    public void setTakePhotoCoverAlpha(String takePhotoCoverAlpha) {
        this.takePhotoCoverAlpha = takePhotoCoverAlpha;
    }

    /**
     * The parameter name drops the Base64 suffix, but the value still goes into the Base64 field,
     * not the Path one.
     */
    public void setTakePhotoExitIconBase64(String takePhotoExitIcon) {
        this.takePhotoExitIconBase64 = takePhotoExitIcon;
    }

    public void setTakePhotoExitIconPath(String takePhotoExitIconPath) {
        this.takePhotoExitIconPath = takePhotoExitIconPath;
    }

    /**
     * Same naming as above: takePhotoIcon lands in takePhotoIconBase64.
     */
    public void setTakePhotoIconBase64(String takePhotoIcon) {
        this.takePhotoIconBase64 = takePhotoIcon;
    }

    public void setTakePhotoIconPath(String takePhotoIconPath) {
        this.takePhotoIconPath = takePhotoIconPath;
    }

    /**
     * takePhotoRect is stored as the Base64 form of the frame image.
     */
    public void setTakePhotoRectBase64(String takePhotoRect) {
        this.takePhotoRectBase64 = takePhotoRect;
    }

    public void setTakePhotoRectPath(String takePhotoRectPath) {
        this.takePhotoRectPath = takePhotoRectPath;
    }

    public void setTakePhotoTipColor(String takePhotoTipColor) {
        this.takePhotoTipColor = takePhotoTipColor;
    }

    public void setTakeRequestColor(String takeRequestColor) {
        this.takeRequestColor = takeRequestColor;
    }

    /**
     * The value is stored as the Base64 form of the request screen's exit icon.
     */
    public void setTakeRequestExitIconBase64(String takeRequestExitIcon) {
        this.takeRequestExitIconBase64 = takeRequestExitIcon;
    }

    public void setTakeRequestExitIconPath(String takeRequestExitIconPath) {
        this.takeRequestExitIconPath = takeRequestExitIconPath;
    }

    /**
     * The value is stored as the Base64 form of the request illustration.
     */
    public void setTakeRequestImgBase64(String takeRequestImg) {
        this.takeRequestImgBase64 = takeRequestImg;
    }

    public void setTakeRequestImgPath(String takeRequestImgPath) {
        this.takeRequestImgPath = takeRequestImgPath;
    }

    /**
     * Title colour of the request screen, resolved later by getTakeRequestTitleColor.
     */
    public void setTakeRequestTitleColor(String takeRequestTitleColor) {
        this.takeRequestTitleColor = takeRequestTitleColor;
    }
}
