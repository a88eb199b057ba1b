/*
 * Fetches the user's gain status through RetrofitApi, shows it as a certificate image and wraps
 * each lifecycle callback in pre and post notifications. The request runs on the io scheduler and
 * delivers on the main thread. On success a separate layout is inflated without a parent, its text
 * fields are filled from the bean, and it is measured, laid out and drawn into a bitmap. That
 * bitmap is set on certificateView, so the success callback needs initView to have assigned that
 * view first. Errors only show a toast.
 */
package com.ralronex.wujiaxinli.module.myachievements;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.kuozhi.cuour.module.signIn.ui.SwitchingCallbackAdapter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.mytask.bean.UserGainStatusBean;
import com.ralronex.wujiaxinli.module.mytask.model.MyTaskModel;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * description：我的成果
 */
@Route(path = "/wujia/mine/myachievementsv2")
public class MyAchievementsActivityV2 extends BaseToolbarActivity {
    /**
     * Passed as the first argument of ToastUtil.showToast when the request fails.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Assigned in initView and null until then; receives the rendered certificate bitmap in
     * handleSuccess.
     */
    public ImageView certificateView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_achievements_v2;
    }

    @Override
    public void initData() {
        // The model's existing api is reused if set, otherwise one is created from ApiUtil, and it
        // is stored back so the model and this request share one instance.
        MyTaskModel model = new MyTaskModel();
        RetrofitApi api = model.retrofitApi;
        if (api == null) {
            api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.retrofitApi = api;
        // Work is subscribed on the io scheduler but observed on the main thread, so handleSuccess
        // and handleError may touch views directly.
        api.getUserGainStatus()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<UserGainStatusBean>>() {
                    @Override
                    public void handleError(ApiException e) {
                        // Shows the exception's displayMessage; nothing else on screen changes on
                        // failure.
                        ToastUtil.showToast(DEFAULT_CODE, e.displayMessage);
                    }

                    @Override
                    public void handleSuccess(BaseEntity<UserGainStatusBean> baseEntity) {
                        // data may be null, in which case every field keeps the text from the
                        // layout and the certificate is still drawn.
                        UserGainStatusBean data = baseEntity.getData();
                        AchievementsBitmapGenerator generator = new AchievementsBitmapGenerator();
                        // The activity is kept in this wrapper, and getTarget is later cast back
                        // to MyAchievementsActivityV2 to reach certificateView.
                        generator.activityRef = new SwitchingCallbackAdapter(MyAchievementsActivityV2.this, 28);
                        // With a null parent the view is never attached to a window, so it has no
                        // size until it is measured and laid out by hand below.
                        generator.contentView = LayoutInflater.from(MyAchievementsActivityV2.this)
                                .inflate(R.layout.layout_my_achievements_v2, null);
                        TextView trueNameView = generator.contentView.findViewById(R.id.tv_true_name);
                        TextView examDateView = generator.contentView.findViewById(R.id.tv_exam_date);
                        TextView lessonCount1View = generator.contentView.findViewById(R.id.tv_lesson_count1);
                        TextView lessonCount2View = generator.contentView.findViewById(R.id.tv_lesson_count2);
                        TextView lessonCount3View = generator.contentView.findViewById(R.id.tv_lesson_count3);
                        TextView yearView = generator.contentView.findViewById(R.id.tv_date_year);
                        TextView monthView = generator.contentView.findViewById(R.id.tv_date_month);
                        TextView dayView = generator.contentView.findViewById(R.id.tv_date_day);
                        if (data != null) {
                            trueNameView.setText(data.getUserTruename());
                            examDateView.setText(data.getCerYear());
                            // Concatenating with "" hands setText a String, so an int value is
                            // never taken as a resource id.
                            lessonCount1View.setText("" + data.getCerTrainTime());
                            lessonCount2View.setText("" + data.getCerSupervisorTime());
                            lessonCount3View.setText("" + data.getOfflineStudyTime());
                            // A missing date leaves the year, month and day views at their layout
                            // defaults.
                            String showNewDate = data.getShowNewDate();
                            if (showNewDate != null) {
                                // date is given as year/month/day
                                String[] parts = showNewDate.split("/");
                                // Each part is set only if it exists, so a value without slashes
                                // fills only the year.
                                if (parts.length > 0) {
                                    yearView.setText(parts[0]);
                                }
                                if (parts.length > 1) {
                                    monthView.setText(parts[1]);
                                }
                                if (parts.length > 2) {
                                    dayView.setText(parts[2]);
                                }
                            }
                        }

                        // render the off-screen certificate layout into a bitmap
                        generator.contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        View contentView = generator.contentView;
                        // Both specs were UNSPECIFIED, so the view reports its natural size;
                        // laying it out at (0,0) with that size gives getWidth and getHeight real
                        // values. Skipping layout would leave them at zero, and
                        // Bitmap.createBitmap throws for a zero width or height.
                        contentView.layout(0, 0, contentView.getMeasuredWidth(), generator.contentView.getMeasuredHeight());
                        // RGB_565 stores no alpha channel, so any transparent area of the layout
                        // is not kept in the image.
                        Bitmap bitmap = Bitmap.createBitmap(generator.contentView.getWidth(),
                                generator.contentView.getHeight(), Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(bitmap);
                        // Drawing into a Canvas backed by the bitmap copies the laid-out view into
                        // it; the bitmap then goes to certificateView through the activity from
                        // activityRef.
                        generator.contentView.draw(canvas);
                        ((MyAchievementsActivityV2) generator.activityRef.getTarget()).certificateView.setImageBitmap(bitmap);
                    }
                });
    }

    @Override
    public void initView() {
        setToolbarTitle("我的成果");
        getToolbar().setTitleTextColor(getColor(R.color.color_323C32));
        // Must run before handleSuccess uses certificateView.
        certificateView = findViewById(R.id.iv_certificate);
    }

    /**
     * Every lifecycle override below follows the same order: the manager's pre hook, then super,
     * then the post hook, so the manager sees the framework work bracketed on both sides.
     */
    @Override
    public void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
