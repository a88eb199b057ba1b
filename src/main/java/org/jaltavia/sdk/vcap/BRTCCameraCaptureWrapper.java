/*
 * Wraps an Android camera capturer as a video source and falls back to a fake capturer when there
 * is no camera permission or no usable device. init reads the capturer config, picks a Camera1 or
 * Camera2 enumerator, and selects a device: first the preferred id, then the requested facing,
 * then the first listed name. It then initializes the capturer on the shared surface texture
 * helper and chains a GPU image processor into the default video processor. Capture-session and
 * switch callbacks update selectedCameraName and cameraFacing and are forwarded to an optional
 * listener. Supported sizes are kept in static lists that the most recent capturer creation fills,
 * and startCapture snaps requests to them.
 */
package org.jaltavia.sdk.vcap;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.baijiayun.Camera1Enumerator;
import com.baijiayun.Camera2Enumerator;
import com.baijiayun.CameraEnumerationAndroid;
import com.baijiayun.CameraEnumerator;
import com.baijiayun.CameraSession;
import com.baijiayun.CameraVideoCapturer;
import com.baijiayun.Logging;
import com.baijiayun.Size;
import com.baijiayun.VloudFakeCameraCapturer;
import com.baijiayun.utils.LogUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jaltavia.webrtc.sdk.BRTCCoreService;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogLevel;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogModuleTag;
import org.jaltavia.webrtc.sdk.video.GPUImageProcessor;
import org.jaltavia.webrtc.sdk.video.ICaptureFrameListener;

public class BRTCCameraCaptureWrapper extends BRTCVideoCapturerWrapper {
    private static final String TAG = "CameraCaptureWrapper";

    /**
     * Static, so every wrapper instance shares it; createCameraCapturer clears and refills it for
     * the selected device, then deduplicates it and sorts it by area.
     */
    private static List<CameraEnumerationAndroid.CaptureFormat> cameraFormatList = new ArrayList<>();
    /**
     * Sizes copied from cameraFormatList in ascending area order; an empty list makes startCapture
     * use the requested size unchanged.
     */
    private static List<Size> cameraSize = new ArrayList<>();

    /**
     * Last size passed to the capturer; restartCapture reuses it, so before any startCapture call
     * it restarts at 640x360.
     */
    private Size captureSize = new Size(640, 360);
    private int captureFps = 30;

    /**
     * An empty value means no explicit API choice, so createCameraEnumerator picks Camera2 when
     * supported and Camera1 otherwise.
     */
    private String cameraEnumType = "";
    private boolean cameraToTexture;
    private CameraEnumerator cameraEnumerator;
    private CameraVideoCapturer cameraCapturer;

    private GPUImageProcessor gpuImageProcessor;

    private CameraFacing cameraFacing;
    private String preferredCameraId = "";
    private String selectedCameraName = "";
    /**
     * Null means no rotation override is pushed to the capturer.
     */
    private Integer overrideRotation = null;

    protected CameraCapturerEventListener cameraCapturerEventListener;
    /**
     * Receives forwarded capturer events; most callbacks carry selectedCameraName rather than a
     * name reported by the camera session.
     */
    public interface CameraCapturerEventListener {
        void onCameraOpening(String cameraName);

        void onCameraOpened(String cameraName);

        void onCameraStartError(String cameraName, CameraSession.FailureType failureType, String errorMsg);

        void onFirstFrameAvailable(String cameraName);

        void onCameraFreezed(String cameraName, String errorReason);

        void onCameraClosed(String cameraName);

        void onCameraSwitchDone(String cameraName, boolean isFrontCamera);

        void onCameraSwitchError(String cameraName, String errorMessage);

        void onCameraDisconnected(String cameraName);

        void onCameraError(String cameraName, CameraSession.FailureType error, String message);

    }

    // Camera events.
    private CameraVideoCapturer.CameraEventsHandler cameraEventsHandler = new CameraVideoCapturer.CameraEventsHandler() {

        // Close, disconnect, error and start-error events drop the enumerator, so the next
        // createCameraCapturer builds a fresh one and getCameraNames falls back to the capturer's
        // own list.
        @Override
        public void onCameraClosed() {
            cameraEnumerator = null;


            if (cameraCapturerEventListener != null) {
                cameraCapturerEventListener.onCameraClosed(selectedCameraName);
            }
        }

        @Override
        public void onCameraOpening(String cameraName) {
            if (cameraCapturerEventListener != null) {
                cameraCapturerEventListener.onCameraOpening(cameraName);
            }
        }

        // The rotation override is applied again once frames arrive, so a value set in init before
        // the session opened still takes effect.
        @Override
        public void onFirstFrameAvailable() {

            if ((cameraCapturer != null) && (overrideRotation != null)) {
                cameraCapturer.setOverrideRotation(overrideRotation);
            }

            if (cameraCapturerEventListener != null) {
                cameraCapturerEventListener.onFirstFrameAvailable(selectedCameraName);
            }
        }

        @Override
        public void onCameraDisconnected() {
            cameraEnumerator = null;

            if (cameraCapturerEventListener != null) {
                cameraCapturerEventListener.onCameraDisconnected(selectedCameraName);
            }
        }

        @Override
        public void onCameraError(CameraSession.FailureType error, String errorDescription) {
            cameraEnumerator = null;
            if (cameraCapturerEventListener != null) {
                cameraCapturerEventListener.onCameraError(selectedCameraName, error, errorDescription);
            }
        }

        @Override
        public void onCameraFreezed(String errorMessage) {
            if (cameraCapturerEventListener != null) {
                cameraCapturerEventListener.onCameraFreezed(selectedCameraName, errorMessage);
            }
        }

        // The name reported by the opened session becomes the selected name used by every later
        // forwarded event.
        @Override
        public void onCameraOpened(String s) {
            LogUtil.i(TAG, "Camera opened: " + s);
            selectedCameraName = s;



            if (cameraCapturerEventListener != null) {
                cameraCapturerEventListener.onCameraOpened(s);
            }
        }

        @Override
        public void onCameraStartError(CameraSession.FailureType failureType, String errorMsg) {
            cameraEnumerator = null;

            if (cameraCapturerEventListener != null) {
                cameraCapturerEventListener.onCameraStartError(selectedCameraName, failureType, errorMsg);
            }
        }
    };

    /**
     * Updates the stored facing and name from the switch result, so enableTorch and later events
     * follow the camera that is actually active.
     */
    private final CameraVideoCapturer.CameraSwitchHandler cameraSwitchHandler = new CameraVideoCapturer.CameraSwitchHandler() {
        @Override
        public void onCameraSwitchDone(String cameraName, boolean isFrontCamera) {
            LogUtil.i(TAG, "onCameraSwitchDone: " + cameraName + ", isFrontCamera: " + isFrontCamera);
            cameraFacing = (isFrontCamera ? CameraFacing.FRONT : CameraFacing.BACK);

            // Video capturer has been switched
            selectedCameraName = cameraName;

            if (cameraCapturerEventListener != null) {
                cameraCapturerEventListener.onCameraSwitchDone(selectedCameraName, isFrontCamera);
            }
        }

        @Override
        public void onCameraSwitchError(String errorMessage) {
            if (cameraCapturerEventListener != null) {
                cameraCapturerEventListener.onCameraSwitchError(selectedCameraName, errorMessage);
            }
        }
    };

    public BRTCCameraCaptureWrapper(Context context) {
        super(context, false);
    }

    /**
     * Builds the id from the identity hash, so two wrappers normally get distinct ids.
     */
    @Override
    public void createUniqueId() {
        capturerUniqueId = "Camera" + this.hashCode();
    }

    /**
     * Has no effect before init succeeds, because gpuImageProcessor is only created at the end of
     * init.
     */
    public void setCaptureFrameListener(ICaptureFrameListener frameHandler) {
        if (gpuImageProcessor != null) {
            gpuImageProcessor.setVideoFrameListener(frameHandler);
        }
    }

    /**
     * Config values are stored before the readiness check, so they survive an early return and
     * apply to a later init or resetCameraCapture.
     */
    @Override
    public void init(final BRTCVideoCapturerConfig config) {
        super.init(config);
        this.cameraFacing = config.cameraFacing;
        this.preferredCameraId = config.preferredCameraId;

        this.overrideRotation = config.overrideRotation;

        if (!TextUtils.isEmpty(config.cameraEnumType)) {
            setCameraEnumerator(config.cameraEnumType, config.cameraToTexture);
        }

        // Returns early without any capturer or GPU processor when the helper or video source is
        // missing.
        if ((surfaceTextureHelper == null) || (videoSource.get() == null)) {
            Logging.e(TAG, "init() called before surfaceTextureHelper or videoSource is ready.");
            return;
        }

        // Without camera permission the fake capturer is used, even if a real one already exists.
        if (!BRTCUtils.hasCameraPermission(this.context)) {
            cameraCapturer = new VloudFakeCameraCapturer();
        } else {
            // A real capturer that already exists is kept, so calling init again does not reopen
            // the camera.
            if ((cameraCapturer == null) || (cameraCapturer instanceof VloudFakeCameraCapturer)) {
                if (!createCameraCapturer()) {
                    BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.WARNING, BRTCCoreLogModuleTag.LM_VDM,
                            "Failed to create physical camera capture, use fake camera capture");
                    cameraCapturer = new VloudFakeCameraCapturer();
                }
            }
        }
        if (cameraCapturer != null) {
            cameraCapturer.initialize(surfaceTextureHelper, context, proxyCaptureObserver);
        }


        // The processor runs on the surface texture helper's handler and is added as a beauty
        // observer and as a stage of the default processor chain.
        gpuImageProcessor = new GPUImageProcessor(surfaceTextureHelper.getHandler());
        BRTCCoreService.getBeautyManager().addObserver(gpuImageProcessor);
        defaultVideoProcessor.addProcessor(gpuImageProcessor);
    }

    @Override
    public void destroy() {
        LogUtil.i(TAG, "destroy CameraCaptureWrapper");
        // stopCapture disposes the capturer; the references are cleared afterwards so no later
        // call reaches the disposed object.
        stopCapture();





        cameraEnumerator = null;
        cameraCapturer = null;

        super.destroy();
    }

    public void setCameraCapturerEventListener(CameraCapturerEventListener listener) {
        this.cameraCapturerEventListener = listener;
    }

    public String getCurrentSelectCameraName() {
        return this.selectedCameraName;

    }

    /**
     * Prefers the enumerator's device list; after a close or error event clears the enumerator,
     * the capturer's list is used, and an empty array is returned when neither exists.
     */
    @NonNull
    public String[] getCameraNames() {
        if (cameraEnumerator != null) {
            return cameraEnumerator.getDeviceNames();
        }

        if (cameraCapturer != null) {
            return cameraCapturer.getCameraNames();
        }

        return new String[]{};
    }

    /**
     * Only records the id and reports whether it changed; it affects selection only when
     * createCameraCapturer next runs with an empty selectedCameraName, as resetCameraCapture
     * arranges.
     */
    public boolean setPreferredCameraId(String preferredCameraId) {
        boolean result = false;
        if (!this.preferredCameraId.equals(preferredCameraId)) {
            this.preferredCameraId = preferredCameraId;
            result = true;
        }
        return result;
    }

    /**
     * Like setPreferredCameraId, this only stores the value; the facing is read on the next device
     * search and by enableTorch.
     */
    public boolean setCameraFacing(CameraFacing facing) {
        boolean result = false;
        if (this.cameraFacing != facing) {
            this.cameraFacing = facing;
            result = true;
        }
        return result;
    }

    /**
     * Stored as well as applied, so onFirstFrameAvailable can reapply it to a session that opens
     * later.
     */
    public void setOverrideRotation(int rotation) {
        this.overrideRotation = rotation;
        if (cameraCapturer != null) {
            cameraCapturer.setOverrideRotation(rotation);
        }
    }

    public CameraFacing getCameraFacing() {
        return cameraFacing;
    }

    /**
     * Decided by the stored facing: a front-facing selection returns false without asking the
     * capturer.
     */
    public boolean enableTorch(boolean enable) {
        if (cameraFacing == CameraFacing.FRONT) {
            return false;
        }

        if (cameraCapturer != null) {
            return cameraCapturer.enableTorch(enable);
        }

        return false;
    }

    public boolean isCameraAutoFocusEnable() {
        if (cameraCapturer == null) {
            return false;
        }
        return cameraCapturer.isAutoFocusEnable();
    }

    public int enableCameraAutoFocus(boolean enable) {
        if (cameraCapturer == null) {
            return 0;
        }
        return cameraCapturer.enableCameraAutoFocus(enable);
    }

    public int setFocusPosition(int xRatio, int yRatio) {
        if (cameraCapturer == null) {
            return 0;
        }
        return cameraCapturer.setCameraFocusPosition(xRatio, yRatio);
    }

    public boolean isCameraTorchSupported() {
        if (cameraCapturer == null) {
            return false;
        }
        return cameraCapturer.isCameraTorchSupported();
    }

    public boolean isCameraZoomSupported() {
        if (cameraCapturer == null) {
            return false;
        }
        return cameraCapturer.isCameraZoomSupported();
    }

    public float getCameraZoomMaxRatio() {
        if (cameraCapturer == null) {
            return 0;
        }
        return cameraCapturer.getCameraZoomMaxRatio();
    }

    public void setZoom(int zoomRatio) {
        if (cameraCapturer == null) {
            return;
        }
        cameraCapturer.setZoom(zoomRatio);
    }

    public boolean isCameraFake() {
        return cameraCapturer instanceof VloudFakeCameraCapturer;
    }

    /**
     * An existing real capturer counts as success; a fake one is replaced. The enumerator is set
     * up in two steps: preCreateCameraEnumerator honours an explicit Camera1 or Camera2 choice,
     * and createCameraEnumerator fills any gap with the default.
     */
    private boolean createCameraCapturer() {
        if ((cameraCapturer != null) && !(cameraCapturer instanceof VloudFakeCameraCapturer)) {
            return true;
        }

        if (!BRTCUtils.hasCameraPermission(this.context)) {
            BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.ERROR, BRTCCoreLogModuleTag.LM_VDM,
                    "Failed to create camera capture because insufficient permissions");
            return false;
        }

        if (!TextUtils.isEmpty(cameraEnumType)) {
            if (!preCreateCameraEnumerator()) {
                LogUtil.w(TAG, "Prepare selection camera: " + cameraEnumType + "(toTexture: " + cameraToTexture + ") is not support, Use the default creation method");
            }
        }

        if (!createCameraEnumerator()) {
            LogUtil.w(TAG, "Failed to create camera capture because CameraEnumerator is null object");
            return false;
        }

        // Each later step indexes this array, so an empty list fails before deviceNames[0] could
        // be read.
        String[] deviceNames = cameraEnumerator.getDeviceNames();
        if (deviceNames.length == 0) {
            LogUtil.e(TAG, "Failed to create camera capture because not found any camera device name");
            return false;

        }

        LogUtil.i(TAG, "Create camera capture with facing " + cameraFacing.toString());

        for (String deviceName : deviceNames) {
            LogUtil.i(TAG, "Found camera device name: " + deviceName);
        }

        // The match ignores case but stores preferredCameraId as given; for example, a preference
        // of "abc" matching device "ABC" leaves selectedCameraName as "abc".
        if (!preferredCameraId.isEmpty()) {
            for (String deviceName : deviceNames) {
                if (deviceName.compareToIgnoreCase(preferredCameraId) == 0) {
                    selectedCameraName = preferredCameraId;
                    break;
                }
            }
        }

        // The facing search runs only while no name is set, so a name left from an earlier
        // selection skips both the preferred-id and facing searches.
        if (TextUtils.isEmpty(selectedCameraName)) {
            LogUtil.i(TAG, "Not set camera name, search camera with facing " + cameraFacing.toString());
            for (String deviceName : deviceNames) {
                if (cameraFacing == CameraFacing.FRONT) {
                    // First, try to find front facing camera
                    if (cameraEnumerator.isFrontFacing(deviceName)) {
                        selectedCameraName = deviceName;
                        break;
                    }
                } else if (cameraFacing == CameraFacing.BACK) {
                    // First, try to find back facing camera
                    if (cameraEnumerator.isBackFacing(deviceName)) {
                        selectedCameraName = deviceName;
                        break;
                    }
                }
            }
        }

        // Reached when the facing matches no device, for example BACK on a device list that has
        // only a front camera.
        if (selectedCameraName.isEmpty()) {
            LogUtil.w(TAG, "Not found camera device name by facing(" + cameraFacing.toString() + "), use the first one");
            selectedCameraName = deviceNames[0];
        }

        LogUtil.i(TAG, "Select camera (" + selectedCameraName + "), facing: " + cameraFacing.toString());

        cameraCapturer = cameraEnumerator.createCapturer(selectedCameraName, cameraEventsHandler);
        // Formats replace the contents of the static list shared by every wrapper. They are then
        // deduplicated, sorted by area and copied into cameraSize. getClosestSizeByResolution
        // picks from cameraSize.
        List<CameraEnumerationAndroid.CaptureFormat> supportedFormats = cameraEnumerator.getSupportedFormats(selectedCameraName);

        cameraFormatList.clear();
        cameraSize.clear();
        for (CameraEnumerationAndroid.CaptureFormat format : supportedFormats) {
            cameraFormatList.add(format);
        }

        removeRepeatFormat();
        sortCaptureFormat();
        formatCameraSize();
        String formatString = new Gson().toJson(cameraSize);

        // The API label comes from the enumerator class: Camera1Enumerator prints Camera1, and any
        // other enumerator prints Camera2.
        BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.WARNING, BRTCCoreLogModuleTag.LM_VDM,
                "Create camera with " + (cameraEnumerator instanceof Camera1Enumerator ? "Camera1" : "Camera2") + ", device names: " + Arrays.toString(deviceNames) + ", preferredCameraId: " + preferredCameraId + ", selectedCameraName(" + selectedCameraName + ") supported formats: " + formatString);

        // Success depends only on the capturer being created; empty format lists do not cause a
        // failure.
        return cameraCapturer != null;
    }

    /**
     * An existing enumerator, including one made by preCreateCameraEnumerator, is reused
     * unchanged.
     */
    private boolean createCameraEnumerator() {
        if (cameraEnumerator == null) {
            if (Camera2Enumerator.isSupported(context)) {
                cameraEnumerator = new Camera2Enumerator(context);
                LogUtil.i(TAG, "Use Camera2 API.");
            } else {
                // The default Camera1 path always passes true, while the explicit camera1 choice
                // passes the configured cameraToTexture flag.
                cameraEnumerator = new Camera1Enumerator(true);
                LogUtil.i(TAG, "Does not support Camera2 API, use Camera1 instead");
            }
        }
        return cameraEnumerator != null;
    }

    /**
     * Returns true when the type or the texture flag differs from the stored values; the new
     * setting is used only when an enumerator is next created, which requires the current one to
     * be null.
     */
    public boolean setCameraEnumerator(String cameraType, boolean toTexture) {
        boolean result = (!this.cameraEnumType.equals(cameraType) || (this.cameraToTexture != toTexture));
        this.cameraEnumType = cameraType;
        this.cameraToTexture = toTexture;
        return result;
    }

    /**
     * Matches "camera1" or "camera2" ignoring case; any other string leaves the enumerator null
     * and returns false, so createCameraEnumerator chooses the default.
     */
    private boolean preCreateCameraEnumerator() {
        if (cameraEnumerator == null) {
            if (cameraEnumType.equalsIgnoreCase("camera1")) {
                cameraEnumerator = new Camera1Enumerator(cameraToTexture);
                LogUtil.i(TAG, "PreSelection Use Camera1 API.(toTexture: " + cameraToTexture + ")");
            } else if (cameraEnumType.equalsIgnoreCase("camera2")) {
                cameraEnumerator = new Camera2Enumerator(context);
                LogUtil.i(TAG, "PreSelection Use Camera2 API.");
            } else {
                LogUtil.i(TAG, "PreSelection Use " + cameraEnumType + " API is not support");
            }
        }
        return cameraEnumerator != null;
    }


    /**
     * The requested size is snapped to the closest entry in the shared size list; the snapped size
     * and fps are stored even when no capturer exists, so restartCapture can use them later.
     */
    @Override
    public void startCapture(int width, int height, int fps) {
        this.captureSize = getClosestSizeByResolution(width, height);
        this.captureFps = fps;

        if (cameraCapturer != null) {
            BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.INFO, BRTCCoreLogModuleTag.LM_VDM,
                    "Update closest camera capture resolution, request(" + width + "x" + height + "), closest(" + captureSize.width + "x" + captureSize.height + ")");
            cameraCapturer.startCapture(captureSize.width, captureSize.height, captureFps);
        }

    }

    /**
     * Clearing the selected name forces a new device search with the current preferred id and
     * facing; the result is always true because the fake capturer covers a failed creation.
     */
    public boolean resetCameraCapture() {
        stopCapture();
        cameraEnumerator = null;
        cameraCapturer = null;
        selectedCameraName = "";

        if (!createCameraCapturer()) {
            BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.WARNING, BRTCCoreLogModuleTag.LM_VDM,
                    "Failed to create physical camera capture, use fake camera capture");
            cameraCapturer = new VloudFakeCameraCapturer();
        }
        if (cameraCapturer != null) {
            cameraCapturer.initialize(surfaceTextureHelper, context, proxyCaptureObserver);
        }
        return true;
    }

    /**
     * Restarts with the stored size and fps instead of taking new values; stopCapture on the
     * capturer can throw InterruptedException, which is only logged.
     */
    public void restartCapture() {
        try {
            if (cameraCapturer != null) {
                cameraCapturer.stopCapture();
                cameraCapturer.startCapture(captureSize.width, captureSize.height, captureFps);
            }

        } catch (InterruptedException e) {
            e.printStackTrace();
            LogUtil.e(TAG, "Restart capture failed: " + e.getMessage());
        }
    }

    /**
     * Disposes the capturer rather than only stopping it, and the reference is kept afterwards.
     */
    @Override
    public void stopCapture() {
        if (cameraCapturer != null) {
            cameraCapturer.dispose();
        }
    }

    /**
     * Returns true once the request is issued; the outcome arrives later through
     * cameraSwitchHandler.
     */
    public boolean switchCamera() {
        if (cameraCapturer != null) {
            cameraCapturer.switchCamera(cameraSwitchHandler);
            return true;
        }
        return false;
    }

    /**
     * A target equal to the current name, ignoring case, is rejected, so no switch callback
     * follows.
     */
    public boolean switchCameraWithId(String cameraDeviceName) {
        LogUtil.i(TAG, "Want to switch camera from [" + selectedCameraName + "] to [" + cameraDeviceName + "] for " + cameraCapturer);

        if ((cameraCapturer == null) || (selectedCameraName.compareToIgnoreCase(cameraDeviceName) == 0)) {
            LogUtil.w(TAG, "CameraCapture has not ready, or current select camera(" + selectedCameraName + ") does not need to switch. [" + cameraDeviceName + "]");
            return false;
        }

        cameraCapturer.switchCamera(this.cameraSwitchHandler, cameraDeviceName);
        return true;
    }

    /**
     * 移除重复的视频尺寸
     */
    private void removeRepeatFormat() {
        // Treats a size and its transpose as duplicates, so with 640x480 and 480x640 the later
        // entry is removed; after each removal the method recurses to scan the shrunken list
        // again.
        for (int i = 0; i < cameraFormatList.size(); i++) {
            for (int j = i + 1; j < cameraFormatList.size(); j++) {
                if ((cameraFormatList.get(i).width == cameraFormatList.get(j).width && cameraFormatList.get(i).height == cameraFormatList.get(j)
                        .height) || (cameraFormatList.get(i).width == cameraFormatList.get(j).height && cameraFormatList.get(i).height == cameraFormatList.get(j)
                        .width)) {
                    cameraFormatList.remove(j);
                    removeRepeatFormat();
                }
            }
        }
    }

    /**
     * 对视频尺寸进行排序
     */
    private void sortCaptureFormat() {
        // Exchange sort by ascending area: each position i swaps with any later, smaller entry.
        // For areas [4,1,3], i=0 gives [1,4,3] and i=1 gives [1,3,4].
        for (int i = 0; i < cameraFormatList.size(); i++) {
            int j = i + 1;
            while (j < cameraFormatList.size()) {
                if (cameraFormatList.get(i).width * cameraFormatList.get(i).height > cameraFormatList.get(j).width * cameraFormatList
                        .get(j).height) {
                    CameraEnumerationAndroid.CaptureFormat tmp = cameraFormatList.get(i);
                    cameraFormatList.set(i, cameraFormatList.get(j));
                    cameraFormatList.set(j, tmp);
                    j = j + 1;
                } else {
                    j = j + 1;
                }
            }
        }
    }

    /**
     * Queries the enumerator directly, so the result is neither deduplicated nor sorted; it is
     * empty when the enumerator has been cleared or the name is empty.
     */
    public List<CameraEnumerationAndroid.CaptureFormat> getCameraSupportFormats(String cameraName) {
        if (cameraEnumerator == null || cameraName.isEmpty()) {
            return Collections.emptyList();
        }

        return cameraEnumerator.getSupportedFormats(cameraName);
    }

    /**
     * Appends to cameraSize without clearing it, relying on createCameraCapturer to clear it
     * first.
     */
    private List<Size> formatCameraSize() {
        if (cameraFormatList != null && !cameraFormatList.isEmpty()) {
            for (int index = 0; index < cameraFormatList.size(); index++) {
                Size size = new Size(cameraFormatList.get(index).width, cameraFormatList.get(index).height);

                LogUtil.i(TAG, "Camera size: [" + size.width + "x" + size.height + ", fps range: [" + cameraFormatList.get(index).framerate.min + "~" + cameraFormatList.get(index).framerate.max + "]");

                cameraSize.add(size);
            }
        }

        return cameraSize;
    }

    /*
    getClosestSupportedSize
     */
    private Size getClosestSizeByResolution(int width, int height) {
        // cameraSize is empty until a real capturer has been created, so the request passes
        // through unchanged, for example 1280x720 stays 1280x720.
        if (cameraSize.isEmpty()) {
            return new Size(width, height);
        }

        return CameraEnumerationAndroid.getClosestSupportedSize(cameraSize, width, height);
    }

    /**
     * Camera facing
     */
    public enum CameraFacing {
        /**
         * The id is a numeric code returned by getId, and the type string is what toString returns
         * in log messages.
         */
        FRONT(0, "FRONT"),
        BACK(1, "BACK");

        private int id;
        private String type;

        CameraFacing(int id, String type) {
            this.id = id;
            this.type = type;
        }

        public int getId() {
            return id;
        }

        @Override
        public String toString() {
            return type;
        }
    }
}
