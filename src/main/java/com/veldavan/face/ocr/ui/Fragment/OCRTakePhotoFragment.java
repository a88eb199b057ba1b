/*
 * Runs the camera screen for photographing one side of a document: the preview, a dimmed mask with
 * a clear crop window, and buttons to capture, confirm, retake, close or switch the flash. All
 * camera work goes through the ITakePhotoCallback given to setOCRCallback. onCreateView puts that
 * callback's SurfaceView into the preview container, so the callback must be set first or no
 * preview is attached. onSurfaceChanged sizes the preview, the photo view and the mask to the
 * preview's aspect ratio and places the crop window. setTakenPicture, callable from any thread,
 * shows the still and stores the window as fractions of the mask size, which the confirm button
 * hands back with the bitmap.
 */
package com.veldavan.face.ocr.ui.Fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.camera.ICamCallback;
import com.veldavan.face.camera.utils.DisplayUtil;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRTakePhotoFragment;
import com.veldavan.face.ocr.ui.OCRUIUtil;
import com.veldavan.face.ocr.ui.widget.RectMaskView;
import com.veldavan.face.utils.CustomConfigUtil;
import com.veldavan.face.utils.MultiLangUtils;
import com.veldavan.face.utils.ResourceUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class OCRTakePhotoFragment extends OCRBaseFragment implements IDTOCRTakePhotoFragment {
    private View viewMask;
    private View viewPhotoRect;
    private View btnClose;
    private ImageView ivTakenPhoto;
    private View btnTakePhoto;
    private View btnConfirmPhoto;
    private View btnFlash;
    private View btnRetake;

    /**
     * Crop window as fractions (0..1) of the mask's width and height, computed by setTakenPicture;
     * null until the first picture arrives, and kept as the fallback result of getCropRect.
     */
    private RectF rectCrop = null;
    private SurfaceView surfaceView;
    private Bitmap takenPicture;
    /**
     * Resolved lazily by isFront and kept once non-null; it decides which tip text is shown.
     */
    public OCRConst.OCRStage stage;
    /**
     * Mirrors the flash state last reported by the camera callback, not the state last requested;
     * it starts off.
     */
    boolean isFlashOpen = false;

    /**
     * Mask alpha while the live preview shows; replaced from the document config in initView,
     * while showTakenPicture raises the mask to 1 over a taken photo.
     */
    private double takePhotoAlpha = 0.8;

    /**
     * Resizes the preview surface to the preview's aspect ratio, giving the same size to the photo
     * view and mask, then positions the crop window on the mask; width and height are the preview
     * size and screenWidth is the device width in pixels.
     */
    public void initRectMaskUI(double width, double height, float screenWidth) {
        View viewFrame = findViewById(R.id.take_photo_screen_frame);
        int rectTopOffset = 0;
        int screenH;
        int screenW;
        if (viewFrame != null) {
            screenW = viewFrame.getWidth();
            screenH = viewFrame.getHeight();
            // Keeps one side of the frame and grows the other so the view keeps the preview's
            // ratio and covers the frame; e.g. frame 1080x1920 and preview 1440x1920 give ratio
            // 1.333 < 1.778, so the width becomes 1920 / 1.333 = 1440 and the height stays 1920.
            double previewRatio = height / width;
            if (previewRatio < ((double) screenH / screenW)) {
                // 高全屏
                screenW = (int) (screenH / previewRatio);
            } else {
                // 宽全屏
                screenH = (int) (screenW * previewRatio);
            }
        } else {
            // Without the frame view the surface, photo and mask all get 0x0 layout sizes.
            screenH = 0;
            screenW = 0;
        }
        if (null != surfaceView) {
            ViewGroup.LayoutParams userParams = surfaceView.getLayoutParams();
            userParams.width = screenW;
            userParams.height = screenH;
            surfaceView.setLayoutParams(userParams);
        }
        // 调整照片和蒙层宽高
        adjustPictureViews(screenW, screenH);
        int rectWidthPx;
        int rectHeightPx;
        // The window's size and top are read from the laid-out placeholder; before layout these
        // read as 0, so onSurfaceChanged runs this from a posted task.
        if (viewPhotoRect != null) {
            rectWidthPx = viewPhotoRect.getWidth();
            rectHeightPx = viewPhotoRect.getHeight();
            rectTopOffset = viewPhotoRect.getTop();
        } else {
            rectWidthPx = 0;
            rectHeightPx = 0;
        }
        int leftMargin = (int) ToygerConfig.getInstance().getContext().getResources().getDimension(R.dimen.dtf_comm_margin_size_30);
        // The window's top is the placeholder's own top plus the same margin used on the left in
        // portrait.
        int topMargin = (int) (ToygerConfig.getInstance().getContext().getResources().getDimension(R.dimen.dtf_comm_margin_size_30) + rectTopOffset);
        final View mask = getMask();
        viewMask = mask;
        if (mask != null && mask instanceof RectMaskView) {
            RectMaskView rectMaskView = (RectMaskView) mask;
            rectMaskView.setRectTop(topMargin);
            // 横屏时左边距为屏幕宽度的 1/4
            int rectLeft = ToygerConfig.getInstance().landscapeMode ? (int) (0.5 * (0.5 * screenWidth)) : leftMargin;
            rectMaskView.setRectLeft(rectLeft);
            // 横屏蒙层宽度为屏幕的 1/2
            int rectWidth = ToygerConfig.getInstance().landscapeMode ? (int) (0.5 * screenWidth) : rectWidthPx;
            rectMaskView.setRectWidth(rectWidth);
            rectMaskView.setRectHeight(rectHeightPx);
            rectMaskView.setRectRoundCx(1);
            // The preview alpha is applied here so a re-layout during preview shows the dimmed
            // mask again.
            viewMask.setAlpha((float) takePhotoAlpha);
            rectMaskView.invalidate();
        }
    }

    // 调整照片和蒙层宽高
    private void adjustPictureViews(int width, int height) {
        // Gives the taken-photo image and the mask the surface's size so the still and the crop
        // window line up with the preview; getCropRect divides by this mask size.
        ImageView pictureImg = getIvTakenPhoto();
        ivTakenPhoto = pictureImg;
        if (pictureImg != null) {
            ViewGroup.LayoutParams userParams = pictureImg.getLayoutParams();
            userParams.width = width;
            userParams.height = height;
            pictureImg.setLayoutParams(userParams);
        }
        final View mask = getMask();
        viewMask = mask;
        if (null != mask) {
            ViewGroup.LayoutParams userParams = mask.getLayoutParams();
            userParams.width = width;
            userParams.height = height;
            mask.setLayoutParams(userParams);
        }
    }

    /**
     * Must be called before onCreateView for the camera surface to be attached, and before any
     * button is used, since every handler checks this callback first.
     */
    @Override
    public void setOCRCallback(ITakePhotoCallback listener) {
        takePhotoCallback = listener;
    }

    /**
     * Shows nothing and returns false for every request.
     */
    @Override
    public boolean onMessageBoxShow(String title, String msg,
                                    String positiveStr,
                                    String negativeStr,
                                    String checkText,
                                    IDTUICallBack.MessageBoxCallBack callBack) {
        return false;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_fragment_ocr_take_photo;
    }

    /**
     * Looks up each control, installs its click handler and applies any custom icon from the
     * document config, then places the close and flash controls and sets the tip text.
     */
    @Override
    public void initView() {
        super.initView();
        // 初始化相机蒙层透明度
        takePhotoAlpha = OCRCustomConfigUtil.getDocConfig().getTakePhotoCoverAlpha();
        viewPhotoRect = getPhotoRect();
        btnTakePhoto = getBtnTakePhoto();
        if (btnTakePhoto != null) {
            btnTakePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (takePhotoCallback != null) {
                        // The capture button is disabled before onCaptureStart so a second tap
                        // cannot start another capture; it is only enabled again by the retake
                        // handler through enableTakePhotoButtons(true).
                        btnTakePhoto.setEnabled(false);
                        takePhotoCallback.onCaptureStart();
                    }
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // A custom icon from base64 or a file path replaces the layout's icon; when none
            // loads, the layout icon stays.
            Drawable d = CustomConfigUtil.loadIcon(Color.WHITE,
                    OCRCustomConfigUtil.getDocConfig().getTakePhotoIconBase64(),
                    OCRCustomConfigUtil.getDocConfig().getTakePhotoIconPath());
            if (d != null) {
                OCRUIUtil.setIcon(btnTakePhoto, d);
            }
        }
        btnConfirmPhoto = getBtnConfirm();
        if (btnConfirmPhoto != null) {
            btnConfirmPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (takePhotoCallback != null) {
                        // All three buttons are disabled before the bitmap and the stored crop
                        // fractions go to onPhotoCropped, then onRetake is called, the same
                        // callback the back button uses.
                        enableTakePhotoButtons(false);
                        takePhotoCallback.onPhotoCropped(takenPicture, rectCrop);
                        takePhotoCallback.onRetake();
                    }
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
            Drawable d = CustomConfigUtil.loadIcon(Color.WHITE,
                    OCRCustomConfigUtil.getDocConfig().getPhotoConfirmIconBase64(),
                    OCRCustomConfigUtil.getDocConfig().getPhotoConfirmIconPath());
            if (d != null) {
                OCRUIUtil.setIcon(btnConfirmPhoto, d);
            } else {
                // With no custom confirm icon, a drawable id is looked up by this name, with the
                // bundled placeholder passed as the default.
                String drawableName = "ocr_take_photo_confirm";
                int iconId = ResourceUtil.getDrawableId(R.drawable.dtf_ocr_take_photo_confirm_placeholder, drawableName);
                if (btnConfirmPhoto instanceof ImageView) {
                    ImageView imageView = (ImageView) btnConfirmPhoto;
                    imageView.setImageResource(iconId);
                    int checkIconColor = ToygerConfig.getInstance().ocrCheckIconColor;
                    // ocrCheckIconColor is used as a color resource id, and 0 means no tint; only
                    // the layer with id dtf_ocr_check_icon is tinted, and only when the image is a
                    // LayerDrawable.
                    if (checkIconColor != 0) {
                        try {
                            Drawable drawable = imageView.getDrawable();
                            if (drawable instanceof LayerDrawable) {
                                LayerDrawable ld = (LayerDrawable) drawable;
                                Drawable check = ld.findDrawableByLayerId(R.id.dtf_ocr_check_icon);
                                if (check != null) {
                                    try {
                                        // mutate gives this drawable its own state so the color
                                        // filter does not spread to other users of the same
                                        // resource; any failure is recorded and the icon stays
                                        // untinted.
                                        check = check.mutate();
                                        check.setColorFilter(ToygerConfig.getInstance().getContext().getResources().getColor(checkIconColor),
                                                PorterDuff.Mode.SRC_IN);
                                    } catch (Throwable e) {
                                        RecordService.getInstance().recordException(e);
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            RecordService.getInstance().recordException(e);
                        }
                    }
                } else {
                    // A confirm control that is not an ImageView gets the drawable as its
                    // background.
                    Drawable drawable = ToygerConfig.getInstance().getContext().getDrawable(iconId);
                    btnConfirmPhoto.setBackground(drawable);
                }
            }
        }
        btnRetake = getBtnRetake();
        if (btnRetake != null) {
            btnRetake.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (takePhotoCallback != null) {
                        // Retake tells the callback the camera is ready, hides the still and
                        // brings back the capture button and placeholder;
                        // enableTakePhotoButtons(true) afterwards enables retake again along with
                        // capture and confirm.
                        takePhotoCallback.onCameraReady();
                    }
                    btnRetake.setEnabled(false);
                    showTakenPicture(false, null);
                    enableTakePhotoButtons(true);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
            Drawable d = CustomConfigUtil.loadIcon(Color.WHITE,
                    OCRCustomConfigUtil.getDocConfig().getPhotoRetakeIconBase64(),
                    OCRCustomConfigUtil.getDocConfig().getPhotoRetakeIconPath());
            if (d != null) {
                OCRUIUtil.setIcon(btnRetake, d);
            }
        }
        btnClose = getBtnClose();
        if (btnClose != null) {
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing goes through onBackPressed, so it ends in
                    // takePhotoCallback.onRetake.
                    onBackPressed();
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });

            Drawable mExitIcon = CustomConfigUtil.loadIcon(Color.WHITE,
                    OCRCustomConfigUtil.getDocConfig().getTakePhotoExitIconBase64(),
                    OCRCustomConfigUtil.getDocConfig().getTakePhotoExitIconPath());

            OCRUIUtil.setIcon(btnClose, mExitIcon);
        }
        btnFlash = getBtnFlash();
        if (null != btnFlash) {
            // 打开闪光灯
            Drawable drawableFlashOpen = CustomConfigUtil.loadIcon(Color.WHITE,
                    OCRCustomConfigUtil.getDocConfig().getFlashOnIconBase64(),
                    OCRCustomConfigUtil.getDocConfig().getFlashOnIconPath());
            // 关闭闪光灯
            Drawable drawableFlashClose = CustomConfigUtil.loadIcon(Color.WHITE,
                    OCRCustomConfigUtil.getDocConfig().getFlashOffIconBase64(),
                    OCRCustomConfigUtil.getDocConfig().getFlashOffIconPath());
            // The flash state is shown on a separate image, not on the button itself; the layout's
            // mipmaps are passed for when the custom icon is absent.
            final View sharkView = findViewById(R.id.ocr_close_shark_img);
            if (sharkView != null) {
                if (isFlashOpen) {
                    OCRUIUtil.setIconOrDefault(sharkView, drawableFlashOpen, R.mipmap.dtf_ocr_open_shark);
                } else {
                    OCRUIUtil.setIconOrDefault(sharkView, drawableFlashClose, R.mipmap.dtf_ocr_close_shark);
                }
            }
            btnFlash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 切换闪光灯
                    if (takePhotoCallback != null) {
                        // Asks the camera for the opposite of the current state; isFlashOpen only
                        // changes when the result arrives, and the icon update is posted to the UI
                        // thread because the result's thread is not fixed.
                        takePhotoCallback.onCaptureResult(!isFlashOpen, new ICamCallback<Boolean>() {
                            @Override
                            public void onResult(final Boolean data) {
                                if (null != data) {
                                    isFlashOpen = data;
                                    if (getActivity() != null) {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (null != sharkView) {
                                                    if (isFlashOpen) {
                                                        OCRUIUtil.setIconOrDefault(sharkView, drawableFlashOpen, R.mipmap.dtf_ocr_open_shark);
                                                    } else {
                                                        OCRUIUtil.setIconOrDefault(sharkView, drawableFlashClose, R.mipmap.dtf_ocr_close_shark);
                                                    }
                                                }
                                            }
                                        });
                                    }
                                } else {
                                    // A null result leaves the flash state and icon unchanged and
                                    // is only logged.
                                    RecordService.getInstance().recordEvent(3,
                                            "ocrTakePhotoSwitchFlash",
                                            "errMsg",
                                            "dataIsNull");
                                }
                            }
                        });
                    }
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // 检查 UI 监听器，看看是否监听了按钮的位置。
        IDTUIListener uiListener = ToygerConfig.getInstance().uiListener;
        if (null != uiListener) {
            // Close and flash always go to opposite sides: whichever side the listener picks for
            // close, the flash controls take the other.
            boolean isLeft = uiListener.onIsPageScanCloseImageLeft();

            DisplayUtil.placeViewsLeft(isLeft, btnClose, findViewById(R.id.ocr_close_icon));
            DisplayUtil.placeViewsLeft(!isLeft, btnFlash, findViewById(R.id.ocr_close_shark_img));
        }

        setTakePhotoTips();
    }

    /**
     * Sets the enabled state of capture, retake and confirm together; any control not found is
     * skipped.
     */
    private void enableTakePhotoButtons(boolean enable) {
        btnTakePhoto = getBtnTakePhoto();
        if (btnTakePhoto != null) {
            btnTakePhoto.setEnabled(enable);
        }
        btnRetake = findViewById(R.id.ocr_take_photo_retry);
        if (btnRetake != null) {
            btnRetake.setEnabled(enable);
        }
        btnConfirmPhoto = getBtnConfirm();
        if (btnConfirmPhoto != null) {
            btnConfirmPhoto.setEnabled(enable);
        }
    }

    /**
     * Converts the mask's window to fractions of the mask's own size, which adjustPictureViews
     * made equal to the preview surface; e.g. a 1080x2160 mask with window left 90, top 300,
     * 900x570 gives left 0.083, top 0.139, right 0.917, bottom 0.403.
     */
    private RectF getCropRect() {
        if (viewMask != null && viewMask instanceof RectMaskView) {
            RectMaskView rectMaskView = (RectMaskView) viewMask;
            int screenWidth = rectMaskView.getWidth();
            int screenHeight = rectMaskView.getHeight();
            int rectLeft = (int) rectMaskView.getRectLeft();
            int rectTop = (int) rectMaskView.getRectTop();
            int rectWidth = (int) rectMaskView.getRectWidth();
            int rectHeight = (int) rectMaskView.getRectHeigth();
            RectF rectResult = new RectF();
            rectResult.left = rectLeft / (float) screenWidth;
            rectResult.top = rectTop / (float) screenHeight;
            rectResult.right = rectWidth / (float) screenWidth + rectResult.left;
            rectResult.bottom = rectHeight / (float) screenHeight + rectResult.top;
            return rectResult;
        } else {
            // If the mask is not a RectMaskView the last stored rectangle is returned, null when
            // none was stored.
            return rectCrop;
        }
    }

    @Override
    public void setTakenPicture(final Bitmap bmp) {
        // Calls off the main thread re-post this method to the UI thread; if the activity is null
        // the picture is dropped and only an event is logged.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            if (mOCRActivity != null) {
                mOCRActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 所有运行在主线程的代码
                        setTakenPicture(bmp);
                    }
                });
            } else {
                RecordService.getInstance().recordEvent(4, "ocrTakePhoto", "errMsg", "mOCRActivityIsNull");
            }
            return;
        }
        takenPicture = bmp;
        showTakenPicture(true, takenPicture);
        // The crop is computed after the still is shown, from the mask's window as it is at that
        // moment.
        rectCrop = getCropRect();
    }

    /**
     * true shows the given bitmap with the retry/confirm row and hides the capture button and
     * placeholder; false reverses this, leaving the old bitmap in the now invisible image view.
     */
    private void showTakenPicture(boolean show, Bitmap bitmap) {
        btnTakePhoto = getBtnTakePhoto();
        View photoRetryConfirm = findViewById(R.id.ocr_take_photo_button_retry_confirm);
        viewPhotoRect = getPhotoRect();
        final View mask = getMask();
        viewMask = mask;
        RectMaskView rectMask = null;
        if (null != mask && mask instanceof RectMaskView) {
            rectMask = (RectMaskView) mask;
        }
        ivTakenPhoto = getIvTakenPhoto();
        if (show) {
            if (ivTakenPhoto != null) {
                ivTakenPhoto.setImageBitmap(bitmap);
            }
            DisplayUtil.setVisibility(View.INVISIBLE, btnTakePhoto, viewPhotoRect);
            DisplayUtil.setVisibility(View.VISIBLE, photoRetryConfirm, ivTakenPhoto);
        } else {
            DisplayUtil.setVisibility(View.INVISIBLE, ivTakenPhoto, photoRetryConfirm);
            DisplayUtil.setVisibility(View.VISIBLE, btnTakePhoto, viewPhotoRect);
        }
        if (rectMask != null) {
            // Over a taken photo the mask is fully opaque, leaving only the window clear; back in
            // preview it returns to takePhotoAlpha.
            rectMask.setAlpha(show ? 1f : (float) takePhotoAlpha);
        }
    }

    /**
     * Colors the tip with the configured color (white by default) and picks the front or back text
     * by isFront.
     */
    public void setTakePhotoTips() {
        TextView tipsTxt = findViewById(R.id.ocr_take_photo_rect_frame_tips);
        if (null != tipsTxt) {
            tipsTxt.setTextColor(OCRCustomConfigUtil.getDocConfig().getTakePhotoTipColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_white));
            if (isFront()) {
                tipsTxt.setText(MultiLangUtils.getString(R.string.dtf_ocr_take_photo_front_tips, "takeFrontTips", ToygerConfig.getInstance().getContext()));
            } else {
                tipsTxt.setText(MultiLangUtils.getString(R.string.dtf_ocr_take_photo_back_tips, "takeBackTips", ToygerConfig.getInstance().getContext()));
            }
        }
    }

    /**
     * This and every getter below look the view up only while the cached field is null, so a
     * missing view is searched for again on each call and a found one is kept.
     */
    public ImageView getIvTakenPhoto() {
        if (ivTakenPhoto == null) {
            ivTakenPhoto = (ImageView) findViewById(R.id.ocr_taken_picture_img);
        }
        return ivTakenPhoto;
    }

    public View getMask() {
        if (viewMask == null) {
            viewMask = findViewById(R.id.ocr_take_photo_rect_mask);
        }
        return viewMask;
    }

    public View getBtnConfirm() {
        if (btnConfirmPhoto == null) {
            btnConfirmPhoto = findViewById(R.id.ocr_take_photo_confirm);
        }
        return btnConfirmPhoto;
    }

    public View getBtnRetake() {
        if (btnRetake == null) {
            btnRetake = findViewById(R.id.ocr_take_photo_retry);
        }
        return btnRetake;
    }

    public View getBtnTakePhoto() {
        if (btnTakePhoto == null) {
            btnTakePhoto = findViewById(R.id.ocr_do_take_picture);
        }
        return btnTakePhoto;
    }

    public View getBtnClose() {
        if (btnClose == null) {
            btnClose = findViewById(R.id.ocr_take_photo_close);
        }
        return btnClose;
    }

    public View getBtnFlash() {
        if (btnFlash == null) {
            btnFlash  = findViewById(R.id.ocr_take_photo_shark);
        }
        return btnFlash;
    }

    public View getPhotoRect() {
        if (viewPhotoRect == null) {
            viewPhotoRect = findViewById(R.id.ocr_photo_rect);
        }
        return viewPhotoRect;
    }

    /**
     * Null until setOCRCallback; every handler that talks to the camera is a no-op without it.
     */
    private ITakePhotoCallback takePhotoCallback;

    /**
     * The stage is taken once from the callback, or set to front when there is no callback; if the
     * callback returns null, the field stays null, this call returns false and the next call asks
     * again.
     */
    public boolean isFront() {
        OCRConst.OCRStage stage = OCRConst.OCRStage.DTFOCRVerifyFront;
        if (this.stage == null) {
            if (takePhotoCallback != null) {
                this.stage = takePhotoCallback.getStage();
            } else {
                this.stage = stage;
            }
        }
        return stage == this.stage;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Moves the title views below the status bar, records the screen size in dp for
        // onConfigurationChanged, then adds the callback's camera surface to the preview
        // container.
        super.onCreateView(inflater, container, savedInstanceState);
        fixImmersiveStyle();
        screenSizeDp = DisplayUtil.getScreenSizeDp(null);
        if (takePhotoCallback != null) {
            FrameLayout curFrameLayout = findViewById(R.id.preview_container);
            surfaceView = takePhotoCallback.getCameraView();
            if (null != curFrameLayout && null != surfaceView) {
                curFrameLayout.addView(surfaceView);
            }
        }
        return mRootView;
    }

    @Override
    public boolean onBackPressed() {
        if (takePhotoCallback != null) {
            takePhotoCallback.onRetake();
        }
        return true;
    }

    /**
     * On API 26 and up an entering fragment slides in from the right edge over 250 ms and exit
     * gets an empty set; on older versions null is returned, leaving it to the framework.
     */
    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AnimatorSet set = new AnimatorSet();
            if (enter) {
                DisplayMetrics dm = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                ObjectAnimator animator = ObjectAnimator.ofFloat(getView(), "translationX", dm.widthPixels, 0);
                set.setInterpolator(new AccelerateInterpolator());
                set.setDuration(250);
                set.play(animator);
            }
            return set;
        }
        return null;
    }

    /*
     * 全面屏适配
     * */
    public void fixImmersiveStyle() {
        // Both title views are pushed down by the status bar height; the casts need the title bar
        // inside a LinearLayout and the click area inside a FrameLayout.
        getOCRActivity().setImmersive(false, false);
        int statusBarHeight = DisplayUtil.getStatusBarHeight(ToygerConfig.getInstance().getContext());
        // 1. 处理标题栏
        View titleRl = findViewById(R.id.rl_title_bar);
        LinearLayout.LayoutParams rlLp = (LinearLayout.LayoutParams) titleRl.getLayoutParams();
        rlLp.topMargin = statusBarHeight;
        titleRl.setLayoutParams(rlLp);

        // 2. 处理关闭按钮背景
        View titleClick = findViewById(R.id.rl_title_click);
        FrameLayout.LayoutParams close_lp = (FrameLayout.LayoutParams) titleClick.getLayoutParams();
        close_lp.topMargin = statusBarHeight;
        titleClick.setLayoutParams(close_lp);
    }

    /**
     * Only a change of width in dp counts: e.g. rotating from 360 to 640 dp logs the change and
     * calls onRetake, while a new width of 0 is ignored; the stored size is replaced in every
     * case.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 检测屏幕全面发生变化
        Point newScreen = DisplayUtil.getScreenSizeDp(newConfig);
        if (0 != newScreen.x) {
            if (screenSizeDp.x != newScreen.x) {
                RecordService.getInstance().recordEvent(2,
                        "ocrScreenSizeChanged",
                        "screenSize",
                        screenSizeDp.toString(),
                        "newScreenSize", newScreen.toString()
                );
                if (takePhotoCallback != null) {
                    takePhotoCallback.onRetake();
                }
            }
        }
        screenSizeDp = newScreen;
    }

    /**
     * Starts as (0, 0) and is replaced in onCreateView; onConfigurationChanged compares against
     * it.
     */
    private Point screenSizeDp = new Point(0, 0);

    @Override
    public void onDestroy() {
        try {
            // An exception from the base class teardown is recorded instead of being thrown.
            super.onDestroy();
        } catch (Throwable e) {
            RecordService.getInstance().recordException(e);
        }
    }

    /**
     * Runs on the UI thread through the root view's queue; in landscape the placeholder is first
     * set to half the screen width and the mask set-up is posted again, so initRectMaskUI reads
     * the new width after layout.
     */
    @Override
    public void onSurfaceChanged(final double width, final double height) {
        if (mRootView != null) {
            mRootView.post(new Runnable() {
                @Override
                public void run() {
                    float screenWidth = DisplayUtil.getScreenSize(ToygerConfig.getInstance().getContext()).x;
                    if (ToygerConfig.getInstance().landscapeMode) {
                        viewPhotoRect = getPhotoRect();
                        ViewGroup.LayoutParams userParams = viewPhotoRect.getLayoutParams();
                        userParams.width = (int) (0.5 * screenWidth);
                        viewPhotoRect.setLayoutParams(userParams);
                        viewPhotoRect.post(new Runnable() {
                            @Override
                            public void run() {
                                // The preview size is cut to whole pixels before being passed on,
                                // dropping any fraction.
                                initRectMaskUI((int) width, (int) height, screenWidth);
                            }
                        });
                    } else {
                        initRectMaskUI((int) width, (int) height, screenWidth);
                    }
                }
            });
        }
    }

    /**
     * Empty, as is onVerifyEnd below: nothing on this screen changes when verification begins or
     * ends.
     */
    @Override
    public void onVerifyBegin() {

    }

    @Override
    public void onVerifyEnd() {

    }
}
