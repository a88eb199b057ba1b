/*
 * Holds the look-and-feel settings for the NFC screens as plain strings, filled in through setters
 * and read back by UI code. Image settings come in pairs, a Base64 string and a path, and each
 * getter returns its string unchanged. Color settings are also stored as strings, but they can
 * only be read back as an int. Each color getter hands the stored string, the caller's default
 * color resource id and a Context to ResourceUtil.getColorOrDefault and returns its result.
 * Instances come from NFCCustomConfigUtil.getConfig, which binds the shared custom JSON through
 * fastjson or falls back to the no-argument constructor.
 */
package com.veldavan.face.nfc.ui;

import android.content.Context;

import com.veldavan.face.utils.ResourceUtil;

/**
 * No constructor is declared, so the implicit public no-argument one serves the fallback in
 * NFCCustomConfigUtil.getConfig. Every field starts as null until a setter or the JSON binding
 * assigns it.
 */
public class NFCConfig {

    /**
     * Each image is stored as two independent strings, Base64 and path. Nothing here checks that
     * either one is set or prefers one over the other, so the code that reads them makes that
     * choice.
     */
    private String chooseIconBase64;
    private String chooseIconPath;

    /**
     * No getter returns these color strings raw; the stored text leaves the class only through the
     * int-returning getters further down.
     */
    private String nextBtnDisableBgColor; // 验证按钮禁用背景色
    private String nextBtnDisableTxtColor; // 验证按钮禁用文字色
    private String nextBtnEnableBgColor; // 验证按钮可点击背景色
    private String nextBtnEnableTxtColor; // 验证按钮可点击文字色

    /**
     * Uses the same Base64/path pairing as chooseIcon; neither string is decoded or validated in
     * this class.
     */
    private String readBackIconBase64;
    private String readBackIconPath;

    private String configExitIconBase64; // 开始读取页--返回键
    private String configExitIconPath; // 开始读取页--返回键

    /**
     * The only color in this group; like the others it is kept as text until its getter resolves
     * it.
     */
    private String configTitleColor; // 开始读取页--title文字色

    /**
     * This pair is kept apart from configExitIcon above, so the two can be set to different
     * images.
     */
    private String readExitIconBase64;
    private String readExitIconPath;

    private String readTitleColor; // 读取页--title文字色
    private String readingAnimBgBase64;
    private String readingAnimBgPath;
    /**
     * Each animation image has its own Base64/path pair, and setting one image's pair leaves the
     * others null.
     */
    private String animIDCardBase64;
    private String animIDCardPath;
    private String animPassportBase64;
    private String animPassportPath;
    private String animFingerBase64;
    private String animFingerPath;
    /**
     * The light and dark colors are separate strings, and each is resolved only by its own getter.
     */
    private String animSignLightColor;
    private String animSignDarkColor;
    private String loadingTxtColor; // 读取页 读取中loading文字色
    private String readHintColor; // 读取页--拿起证件文案色
    private String readDialogBgColor; // 读取失败弹窗--背景色
    private String readDialogErrIconBase64; // 读取失败弹窗-错误icon
    /**
     * Path half of the error-icon pair; the Base64 half is in the field above and neither one
     * falls back to the other.
     */
    private String readDialogErrIconPath;
    private String readDialogTitleColor; // 读取弹窗-title颜色
    private String readDialogMsgColor; // 读取弹窗-msg颜色
    private String readDialogBtnTxtColor; // 读取弹窗-按钮 文字颜色
    private String readDialogBtnBgColor; // 读取弹窗-按钮 背景颜色
    private String readDialogSuccessIconBase64; // success icon
    private String readDialogSuccessIconPath; // success icon
    private String readDialogSuccessMsgColor; // success文字颜色
    private String readBtnTxtColor; // 读取弹窗--取消按钮文字颜色
    private String readBtnBgColor; // 读取弹窗--取消按钮背景颜色
    private String readDialogReadingMsgColor; // 读取弹窗--读取中msg颜色

    /**
     * The birthday, passport-number and validity entries each have three separately stored colors,
     * such as birthdayColor, birthdayHintColor and birthdayValueColor.
     */
    private String birthdayColor;
    private String birthdayHintColor;
    private String birthdayValueColor;
    private String passportHintColor;
    private String passportNoColor;
    private String passportNoValueColor;
    private String validityColor;
    private String validityHintColor;
    private String validityValueColor;

    /**
     * The config-error dialog has three colors (title, message and confirm) and, unlike the two
     * permission dialogs below, no cancel color.
     */
    private String dialogConfigErrTitleColor;
    private String dialogConfigErrMsgColor;
    private String dialogConfigErrConfirmColor;

    /**
     * dialogNFCReadPermission and dialogNFCPermission are two separate sets of four colors, and
     * setting one set leaves the other untouched.
     */
    private String dialogNFCReadPermissionTitleColor;
    private String dialogNFCReadPermissionMsgColor;
    private String dialogNFCReadPermissionCancelColor;
    private String dialogNFCReadPermissionConfirmColor;

    /**
     * Same four roles as the group above, but stored in its own fields, which its own getters
     * read.
     */
    private String dialogNFCPermissionTitleColor;
    private String dialogNFCPermissionMsgColor;
    private String dialogNFCPermissionCancelColor;
    private String dialogNFCPermissionConfirmColor;

    private String phoneFrameColor; // 默认框--边框色
    private String phoneBgColor; // 默认框--背景色
    private String positionHintColor; // 摆放姿势提示信息文字色
    private String closePositionHintIconBase64; // 摆放姿势提示弹窗 close icon
    private String closePositionHintIconPath; // 摆放姿势提示弹窗 close icon
    private String positionCheckHintColor; // 测试页--识别结果文字色
    private String positionEntryBase64; //测试页--进场动画图
    private String positionEntryPath; //测试页--进场动画图
    private String verifyLoadingBase64; //验证loading
    private String verifyLoadingPath; //验证loading

    /**
     * The seven date-picker colors each resolve on their own, so setting the background leaves the
     * text and line colors on their defaults.
     */
    private String datePickerBgColor; // 时间选择器--背景
    private String datePickerCancelColor; // 时间选择器--按钮-取消
    private String datePickerConfirmColor; // 时间选择器--按钮-确认
    private String datePickerDividerColor; // 时间选择器--按钮-分割线
    private String datePickerDefaultColor; // 时间选择器--默认日期文字颜色
    private String datePickerLineColor; // 时间选择器--选中行线条颜色
    private String datePickerSelectedColor; // 时间选择器--选中日期文字颜色

    /**
     * Returns the Base64 text exactly as stored, or null if nothing was set; any decoding happens
     * in the caller.
     */
    public String getChooseIconBase64() {
        return chooseIconBase64;
    }

    /**
     * Stores the value as given. fastjson binds the JSON key chooseIconBase64 through this setter
     * during getConfig, so renaming the setter changes which key is read.
     */
    public void setChooseIconBase64(String chooseIconBase64) {
        this.chooseIconBase64 = chooseIconBase64;
    }

    /**
     * Returns the stored path unchanged; the Base64 field is not consulted even when this one is
     * null.
     */
    public String getChooseIconPath() {
        return chooseIconPath;
    }

    public void setChooseIconPath(String chooseIconPath) {
        this.chooseIconPath = chooseIconPath;
    }

    /**
     * Returns a resolved int rather than the stored string. The caller chooses the fallback
     * through defaultColorResId, so different screens can share one setting with different
     * defaults. The argument order is resource id, then stored string, then Context.
     */
    public int getNextBtnDisableBgColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, nextBtnDisableBgColor, context);
    }

    /**
     * Accepts any string without checking its format; whether it is usable is decided only when
     * getNextBtnDisableBgColor passes it to ResourceUtil.
     */
    public void setNextBtnDisableBgColor(String nextBtnDisableBgColor) {
        this.nextBtnDisableBgColor = nextBtnDisableBgColor;
    }

    /**
     * Text color for the disabled state, resolved on every call with no cached result.
     */
    public int getNextBtnDisableTxtColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, nextBtnDisableTxtColor, context);
    }

    public void setNextBtnDisableTxtColor(String nextBtnDisableTxtColor) {
        this.nextBtnDisableTxtColor = nextBtnDisableTxtColor;
    }

    /**
     * The enabled and disabled states each have their own background and text colors, so code
     * switching the button's state reads from the matching getters.
     */
    public int getNextBtnEnableBgColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, nextBtnEnableBgColor, context);
    }

    public void setNextBtnEnableBgColor(String nextBtnEnableBgColor) {
        this.nextBtnEnableBgColor = nextBtnEnableBgColor;
    }

    /**
     * If only the enabled background is set, this text color still resolves from its own null
     * field and the caller's default id.
     */
    public int getNextBtnEnableTxtColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, nextBtnEnableTxtColor, context);
    }

    public void setNextBtnEnableTxtColor(String nextBtnEnableTxtColor) {
        this.nextBtnEnableTxtColor = nextBtnEnableTxtColor;
    }

    /**
     * Returns the raw Base64 string; the matching path getter is separate.
     */
    public String getReadBackIconBase64() {
        return readBackIconBase64;
    }

    public void setReadBackIconBase64(String readBackIconBase64) {
        this.readBackIconBase64 = readBackIconBase64;
    }

    public String getReadBackIconPath() {
        return readBackIconPath;
    }

    public void setReadBackIconPath(String readBackIconPath) {
        this.readBackIconPath = readBackIconPath;
    }

    /**
     * Returns the stored string unchanged, or null when unset.
     */
    public String getConfigExitIconBase64() {
        return configExitIconBase64;
    }

    public void setConfigExitIconBase64(String configExitIconBase64) {
        this.configExitIconBase64 = configExitIconBase64;
    }

    public String getConfigExitIconPath() {
        return configExitIconPath;
    }

    public void setConfigExitIconPath(String configExitIconPath) {
        this.configExitIconPath = configExitIconPath;
    }

    /**
     * Results are not cached: each call runs ResourceUtil.getColorOrDefault on the current string,
     * so a later setConfigTitleColor takes effect on the next read.
     */
    public int getConfigTitleColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, configTitleColor, context);
    }

    /**
     * Overwrites any earlier value, including one bound from JSON.
     */
    public void setConfigTitleColor(String configTitleColor) {
        this.configTitleColor = configTitleColor;
    }

    public String getReadExitIconBase64() {
        return readExitIconBase64;
    }

    public void setReadExitIconBase64(String readExitIconBase64) {
        this.readExitIconBase64 = readExitIconBase64;
    }

    public String getReadExitIconPath() {
        return readExitIconPath;
    }

    public void setReadExitIconPath(String readExitIconPath) {
        this.readExitIconPath = readExitIconPath;
    }

    /**
     * readTitleColor is independent of configTitleColor. When it is unset it never borrows
     * configTitleColor and only the caller's resource id is passed as the fallback.
     */
    public int getReadTitleColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, readTitleColor, context);
    }

    public void setReadTitleColor(String readTitleColor) {
        this.readTitleColor = readTitleColor;
    }

    /**
     * Returns the background image's Base64 text unchanged; it is not decoded here.
     */
    public String getReadingAnimBgBase64() {
        return readingAnimBgBase64;
    }

    public void setReadingAnimBgBase64(String readingAnimBgBase64) {
        this.readingAnimBgBase64 = readingAnimBgBase64;
    }

    public String getReadingAnimBgPath() {
        return readingAnimBgPath;
    }

    public void setReadingAnimBgPath(String readingAnimBgPath) {
        this.readingAnimBgPath = readingAnimBgPath;
    }

    /**
     * Returns the stored Base64 text for the ID-card image; the path version lives in
     * animIDCardPath and is not read here.
     */
    public String getAnimIDCardBase64() {
        return animIDCardBase64;
    }

    public void setAnimIDCardBase64(String animIDCardBase64) {
        this.animIDCardBase64 = animIDCardBase64;
    }

    public String getAnimIDCardPath() {
        return animIDCardPath;
    }

    public void setAnimIDCardPath(String animIDCardPath) {
        this.animIDCardPath = animIDCardPath;
    }

    /**
     * Passport image, Base64 half; same pass-through behavior as the ID-card getter.
     */
    public String getAnimPassportBase64() {
        return animPassportBase64;
    }

    public void setAnimPassportBase64(String animPassportBase64) {
        this.animPassportBase64 = animPassportBase64;
    }

    public String getAnimPassportPath() {
        return animPassportPath;
    }

    public void setAnimPassportPath(String animPassportPath) {
        this.animPassportPath = animPassportPath;
    }

    /**
     * Finger image, Base64 half, returned unchanged.
     */
    public String getAnimFingerBase64() {
        return animFingerBase64;
    }

    public void setAnimFingerBase64(String animFingerBase64) {
        this.animFingerBase64 = animFingerBase64;
    }

    public String getAnimFingerPath() {
        return animFingerPath;
    }

    public void setAnimFingerPath(String animFingerPath) {
        this.animFingerPath = animFingerPath;
    }

    /**
     * Light and dark are resolved separately, with no link between them, so a caller can give each
     * a different default resource id.
     */
    public int getAnimSignLightColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, animSignLightColor, context);
    }

    public void setAnimSignLightColor(String animSignLightColor) {
        this.animSignLightColor = animSignLightColor;
    }

    public int getAnimSignDarkColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, animSignDarkColor, context);
    }

    public void setAnimSignDarkColor(String animSignDarkColor) {
        this.animSignDarkColor = animSignDarkColor;
    }

    /**
     * Resolves the loading text color from its stored string and the caller's fallback id.
     */
    public int getLoadingTxtColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, loadingTxtColor, context);
    }

    public void setLoadingTxtColor(String loadingTxtColor) {
        this.loadingTxtColor = loadingTxtColor;
    }

    /**
     * Example: if the JSON never held readHintColor, the field is null, and the result is whatever
     * getColorOrDefault returns for a null string with the caller's id.
     */
    public int getReadHintColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, readHintColor, context);
    }

    public void setReadHintColor(String readHintColor) {
        this.readHintColor = readHintColor;
    }

    /**
     * Background of the read dialog, resolved the same way as the other colors.
     */
    public int getReadDialogBgColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, readDialogBgColor, context);
    }

    public void setReadDialogBgColor(String readDialogBgColor) {
        this.readDialogBgColor = readDialogBgColor;
    }

    /**
     * Error-icon Base64 text, returned exactly as stored.
     */
    public String getReadDialogErrIconBase64() {
        return readDialogErrIconBase64;
    }

    public void setReadDialogErrIconBase64(String readDialogErrIconBase64) {
        this.readDialogErrIconBase64 = readDialogErrIconBase64;
    }

    public String getReadDialogErrIconPath() {
        return readDialogErrIconPath;
    }

    public void setReadDialogErrIconPath(String readDialogErrIconPath) {
        this.readDialogErrIconPath = readDialogErrIconPath;
    }

    /**
     * This setter and getter come in the reverse order to the other pairs; fastjson matches them
     * by name, so the order has no effect.
     */
    public void setReadDialogSuccessIconBase64(String readDialogSuccessIconBase64) {
        this.readDialogSuccessIconBase64 = readDialogSuccessIconBase64;
    }

    public String getReadDialogSuccessIconBase64() {
        return readDialogSuccessIconBase64;
    }

    public void setReadDialogSuccessIconPath(String readDialogSuccessIconPath) {
        this.readDialogSuccessIconPath = readDialogSuccessIconPath;
    }

    public String getReadDialogSuccessIconPath() {
        return readDialogSuccessIconPath;
    }

    /**
     * Title color for the read dialog, independent of readTitleColor above.
     */
    public int getReadDialogTitleColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, readDialogTitleColor, context);
    }

    public void setReadDialogTitleColor(String readDialogTitleColor) {
        this.readDialogTitleColor = readDialogTitleColor;
    }

    /**
     * The dialog's message color, separate from the success and reading message colors further
     * down.
     */
    public int getReadDialogMsgColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, readDialogMsgColor, context);
    }

    public void setReadDialogMsgColor(String readDialogMsgColor) {
        this.readDialogMsgColor = readDialogMsgColor;
    }

    /**
     * Button text and background are separate fields, so setting one leaves the other on the
     * caller's default.
     */
    public int getReadDialogBtnTxtColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, readDialogBtnTxtColor, context);
    }

    public void setReadDialogBtnTxtColor(String readDialogBtnTxtColor) {
        this.readDialogBtnTxtColor = readDialogBtnTxtColor;
    }

    public int getReadDialogBtnBgColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, readDialogBtnBgColor, context);
    }

    public void setReadDialogBtnBgColor(String readDialogBtnBgColor) {
        this.readDialogBtnBgColor = readDialogBtnBgColor;
    }

    /**
     * The success message color is kept apart from readDialogMsgColor, so the two states can
     * differ.
     */
    public int getReadDialogSuccessMsgColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, readDialogSuccessMsgColor, context);
    }

    public void setReadDialogSuccessMsgColor(String readDialogSuccessMsgColor) {
        this.readDialogSuccessMsgColor = readDialogSuccessMsgColor;
    }

    /**
     * The readBtn colors are distinct from the readDialogBtn colors above, and each pair is
     * resolved on its own.
     */
    public int getReadBtnTxtColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, readBtnTxtColor, context);
    }

    public void setReadBtnTxtColor(String readBtnTxtColor) {
        this.readBtnTxtColor = readBtnTxtColor;
    }

    public int getReadBtnBgColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, readBtnBgColor, context);
    }

    public void setReadBtnBgColor(String readBtnBgColor) {
        this.readBtnBgColor = readBtnBgColor;
    }

    /**
     * Reading-state message color, resolved per call from its own field.
     */
    public int getReadDialogReadingMsgColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, readDialogReadingMsgColor, context);
    }

    public void setReadDialogReadingMsgColor(String readDialogReadingMsgColor) {
        this.readDialogReadingMsgColor = readDialogReadingMsgColor;
    }

    /**
     * The label color for birthday; the hint and value colors below are separate settings.
     */
    public int getBirthdayColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, birthdayColor, context);
    }

    public void setBirthdayColor(String birthdayColor) {
        this.birthdayColor = birthdayColor;
    }

    public int getBirthdayHintColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, birthdayHintColor, context);
    }

    public void setBirthdayHintColor(String birthdayHintColor) {
        this.birthdayHintColor = birthdayHintColor;
    }

    /**
     * Value color for birthday, resolved independently of the label and hint.
     */
    public int getBirthdayValueColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, birthdayValueColor, context);
    }

    public void setBirthdayValueColor(String birthdayValueColor) {
        this.birthdayValueColor = birthdayValueColor;
    }

    /**
     * The passport group stores hint, number and number-value colors as three separate strings.
     */
    public int getPassportHintColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, passportHintColor, context);
    }

    public void setPassportHintColor(String passportHintColor) {
        this.passportHintColor = passportHintColor;
    }

    public int getPassportNoColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, passportNoColor, context);
    }

    public void setPassportNoColor(String passportNoColor) {
        this.passportNoColor = passportNoColor;
    }

    /**
     * Value color for the passport number, resolved from its own field only.
     */
    public int getPassportNoValueColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, passportNoValueColor, context);
    }

    public void setPassportNoValueColor(String passportNoValueColor) {
        this.passportNoValueColor = passportNoValueColor;
    }

    /**
     * The validity group follows the same label, hint and value split as birthday.
     */
    public int getValidityColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, validityColor, context);
    }

    public void setValidityColor(String validityColor) {
        this.validityColor = validityColor;
    }

    public int getValidityHintColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, validityHintColor, context);
    }

    public void setValidityHintColor(String validityHintColor) {
        this.validityHintColor = validityHintColor;
    }

    /**
     * Value color for validity, with the caller's resource id as its fallback.
     */
    public int getValidityValueColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, validityValueColor, context);
    }

    public void setValidityValueColor(String validityValueColor) {
        this.validityValueColor = validityValueColor;
    }

    /**
     * Config-error dialog title color; the dialog's three colors resolve independently.
     */
    public int getDialogConfigErrTitleColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, dialogConfigErrTitleColor, context);
    }

    public void setDialogConfigErrTitleColor(String dialogConfigErrTitleColor) {
        this.dialogConfigErrTitleColor = dialogConfigErrTitleColor;
    }

    public int getDialogConfigErrMsgColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, dialogConfigErrMsgColor, context);
    }

    public void setDialogConfigErrMsgColor(String dialogConfigErrMsgColor) {
        this.dialogConfigErrMsgColor = dialogConfigErrMsgColor;
    }

    /**
     * Confirm color for the config-error dialog; this dialog has no cancel getter.
     */
    public int getDialogConfigErrConfirmColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, dialogConfigErrConfirmColor, context);
    }

    public void setDialogConfigErrConfirmColor(String dialogConfigErrConfirmColor) {
        this.dialogConfigErrConfirmColor = dialogConfigErrConfirmColor;
    }

    /**
     * The first of four read-permission dialog colors; none of them reads the dialogNFCPermission
     * fields.
     */
    public int getDialogNFCReadPermissionTitleColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, dialogNFCReadPermissionTitleColor, context);
    }

    public void setDialogNFCReadPermissionTitleColor(String dialogNFCReadPermissionTitleColor) {
        this.dialogNFCReadPermissionTitleColor = dialogNFCReadPermissionTitleColor;
    }

    public int getDialogNFCReadPermissionMsgColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, dialogNFCReadPermissionMsgColor, context);
    }

    public void setDialogNFCReadPermissionMsgColor(String dialogNFCReadPermissionMsgColor) {
        this.dialogNFCReadPermissionMsgColor = dialogNFCReadPermissionMsgColor;
    }

    public int getDialogNFCReadPermissionCancelColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, dialogNFCReadPermissionCancelColor, context);
    }

    public void setDialogNFCReadPermissionCancelColor(String dialogNFCReadPermissionCancelColor) {
        this.dialogNFCReadPermissionCancelColor = dialogNFCReadPermissionCancelColor;
    }

    /**
     * Confirm color for the read-permission dialog, resolved on every call.
     */
    public int getDialogNFCReadPermissionConfirmColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, dialogNFCReadPermissionConfirmColor, context);
    }

    public void setDialogNFCReadPermissionConfirmColor(String dialogNFCReadPermissionConfirmColor) {
        this.dialogNFCReadPermissionConfirmColor = dialogNFCReadPermissionConfirmColor;
    }

    /**
     * Colors for the other permission dialog, kept in fields separate from the read-permission
     * set.
     */
    public int getDialogNFCPermissionTitleColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, dialogNFCPermissionTitleColor, context);
    }

    public void setDialogNFCPermissionTitleColor(String dialogNFCPermissionTitleColor) {
        this.dialogNFCPermissionTitleColor = dialogNFCPermissionTitleColor;
    }

    public int getDialogNFCPermissionMsgColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, dialogNFCPermissionMsgColor, context);
    }

    public void setDialogNFCPermissionMsgColor(String dialogNFCPermissionMsgColor) {
        this.dialogNFCPermissionMsgColor = dialogNFCPermissionMsgColor;
    }

    public int getDialogNFCPermissionCancelColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, dialogNFCPermissionCancelColor, context);
    }

    public void setDialogNFCPermissionCancelColor(String dialogNFCPermissionCancelColor) {
        this.dialogNFCPermissionCancelColor = dialogNFCPermissionCancelColor;
    }

    /**
     * Confirm color for this dialog, independent of its read-permission counterpart.
     */
    public int getDialogNFCPermissionConfirmColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, dialogNFCPermissionConfirmColor, context);
    }

    public void setDialogNFCPermissionConfirmColor(String dialogNFCPermissionConfirmColor) {
        this.dialogNFCPermissionConfirmColor = dialogNFCPermissionConfirmColor;
    }

    /**
     * Frame and background are stored separately, so each needs its own setter call to change.
     */
    public int getPhoneFrameColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, phoneFrameColor, context);
    }

    public void setPhoneFrameColor(String phoneFrameColor) {
        this.phoneFrameColor = phoneFrameColor;
    }

    public int getPhoneBgColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, phoneBgColor, context);
    }

    public void setPhoneBgColor(String phoneBgColor) {
        this.phoneBgColor = phoneBgColor;
    }

    /**
     * Resolves the position-hint text color from its stored string.
     */
    public int getPositionHintColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, positionHintColor, context);
    }

    public void setPositionHintColor(String positionHintColor) {
        this.positionHintColor = positionHintColor;
    }

    /**
     * Returns the close icon's Base64 text unchanged; the path is kept in its own field.
     */
    public String getClosePositionHintIconBase64() {
        return closePositionHintIconBase64;
    }

    public void setClosePositionHintIconBase64(String closePositionHintIconBase64) {
        this.closePositionHintIconBase64 = closePositionHintIconBase64;
    }

    public String getClosePositionHintIconPath() {
        return closePositionHintIconPath;
    }

    public void setClosePositionHintIconPath(String closePositionHintIconPath) {
        this.closePositionHintIconPath = closePositionHintIconPath;
    }

    /**
     * Color for the check-result text, resolved the same way as the other colors.
     */
    public int getPositionCheckHintColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, positionCheckHintColor, context);
    }

    public void setPositionCheckHintColor(String positionCheckHintColor) {
        this.positionCheckHintColor = positionCheckHintColor;
    }

    /**
     * Returns the entry animation's Base64 string as stored.
     */
    public String getPositionEntryBase64() {
        return positionEntryBase64;
    }

    public void setPositionEntryBase64(String positionEntryBase64) {
        this.positionEntryBase64 = positionEntryBase64;
    }

    public String getPositionEntryPath() {
        return positionEntryPath;
    }

    public void setPositionEntryPath(String positionEntryPath) {
        this.positionEntryPath = positionEntryPath;
    }

    /**
     * Returns the verify-loading image's Base64 text; the path version is separate.
     */
    public String getVerifyLoadingBase64() {
        return verifyLoadingBase64;
    }

    public void setVerifyLoadingBase64(String verifyLoadingBase64) {
        this.verifyLoadingBase64 = verifyLoadingBase64;
    }

    public String getVerifyLoadingPath() {
        return verifyLoadingPath;
    }

    public void setVerifyLoadingPath(String verifyLoadingPath) {
        this.verifyLoadingPath = verifyLoadingPath;
    }

    /**
     * Each date-picker getter resolves only its own field, so a caller can give every part a
     * different default id.
     */
    public int getDatePickerBgColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, datePickerBgColor, context);
    }

    public void setDatePickerBgColor(String datePickerBgColor) {
        this.datePickerBgColor = datePickerBgColor;
    }

    public int getDatePickerCancelColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, datePickerCancelColor, context);
    }

    public void setDatePickerCancelColor(String datePickerCancelColor) {
        this.datePickerCancelColor = datePickerCancelColor;
    }

    /**
     * Confirm button color, paired with the cancel color above but stored separately.
     */
    public int getDatePickerConfirmColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, datePickerConfirmColor, context);
    }

    public void setDatePickerConfirmColor(String datePickerConfirmColor) {
        this.datePickerConfirmColor = datePickerConfirmColor;
    }

    public int getDatePickerDividerColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, datePickerDividerColor, context);
    }

    public void setDatePickerDividerColor(String datePickerDividerColor) {
        this.datePickerDividerColor = datePickerDividerColor;
    }

    /**
     * Color for dates that are not selected; the selected color is resolved by
     * getDatePickerSelectedColor.
     */
    public int getDatePickerDefaultColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, datePickerDefaultColor, context);
    }

    public void setDatePickerDefaultColor(String datePickerDefaultColor) {
        this.datePickerDefaultColor = datePickerDefaultColor;
    }

    public int getDatePickerLineColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, datePickerLineColor, context);
    }

    public void setDatePickerLineColor(String datePickerLineColor) {
        this.datePickerLineColor = datePickerLineColor;
    }

    /**
     * Selected-date text color, with the caller's resource id as the fallback.
     */
    public int getDatePickerSelectedColor(Context context, int defaultColorResId) {
        return ResourceUtil.getColorOrDefault(defaultColorResId, datePickerSelectedColor, context);
    }

    /**
     * Like every setter here, this overwrites the previous value with no check, and passing null
     * stores null.
     */
    public void setDatePickerSelectedColor(String datePickerSelectedColor) {
        this.datePickerSelectedColor = datePickerSelectedColor;
    }
}
