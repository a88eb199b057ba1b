/*
 * Fragment that shows a course introduction either as one image or as plain text, reading the
 * course from the activity's MeditationCourseDetailViewModel. initView fetches the shared
 * ViewModel, registers an observer on its eventLiveData and finds the two views. afterViewInit
 * then renders any value the LiveData already holds, and showCourseIntro does the rendering.
 */
package com.ralronex.wujiaxinli.module.meditation.tab;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.baijiayun.liveshow.ui.LiveShowObserver;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseFragment;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.vm.MeditationCourseDetailViewModel;

/**
 * 章节介绍
 */
public class MeditationIntroduceFragment extends NewBaseFragment {

    public TextView introduceText;
    public ImageView introduceImage;
    public MeditationCourseDetailViewModel courseViewModel;

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_meditation_introduce, container, false);
    }

    @Override
    public final void initView(View rootView) {
        // ViewModelProviders.of(getActivity()) scopes the ViewModel to the activity, so this
        // fragment sees the same instance and data as the other fragments of that activity.
        courseViewModel = ViewModelProviders.of(getActivity()).get(MeditationCourseDetailViewModel.class);
        courseViewModel.eventLiveData.observe(this, new LiveShowObserver(this, 8));
        introduceText = (TextView) findView(R.id.tv_practice_introduce);
        introduceImage = (ImageView) findView(R.id.iv_introduce);
    }

    @Override
    public final void afterViewInit() {
        // Only a value that is already present is shown here. That value must be a BaseEntity
        // whose data is a CourseBean, or the casts throw ClassCastException.
        if (courseViewModel != null && courseViewModel.eventLiveData.getValue() != null) {
            CourseBean courseBean = (CourseBean) ((BaseEntity) courseViewModel.eventLiveData.getValue()).getData();
            showCourseIntro(courseBean);
        }
    }


    /**
     * A null course leaves both views untouched. Only content type 1 with a non-empty image URL
     * shows the image; everything else, such as type 1 with an empty URL, falls back to the course
     * text. Each branch only makes its own view visible.
     */
    public final void showCourseIntro(CourseBean courseBean) {
        if (courseBean == null){
            return;
        }
        if (courseBean.getContentType() == 1 && !TextUtils.isEmpty(courseBean.getContentImg())) {
            introduceImage.setVisibility(View.VISIBLE);
            // Integer.MIN_VALUE is Glide's original-size value, so the image is not scaled to the
            // view's size. RGB_565 stores 2 bytes per pixel instead of 4, for both bitmaps and GIF
            // frames.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .priority(Priority.HIGH)
                    .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
                    .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565);
            // requireActivity() throws if the fragment is detached. Glide.with(activity) ties the
            // load to that activity's lifecycle, and the default options apply to later loads made
            // through the same manager.
            FragmentActivity activity = requireActivity();
            RequestManager manager = Glide.with(activity);
            // 为该 RequestManager 设置默认请求参数
            manager.setDefaultRequestOptions(options);
            ((RequestBuilder) manager
                    .load(courseBean.getContentImg())
                    .placeholder(R.drawable.img_banner_default_bg))
                    .into(introduceImage);
        } else {
            introduceText.setVisibility(View.VISIBLE);
            introduceText.setText(courseBean.getCourseContent());
        }
    }
}
