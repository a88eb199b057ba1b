package com.ralronex.wujiaxinli.module.fastrecommend;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;

/** Quick match (route /wujia/fastrecommend, opened by a page's bridge with the user's choices) loads, then shows the matched listeners one page each. */
@RunWith(RobolectricTestRunner.class)
public class FastRecommendActivityTest {
    private final LocalBackend backend = backend("{\"data\":{\"listener/searchTeacherByBehavior\":["
            + "{\"id\":71,\"userNickname\":\"Lin\",\"userAutograph\":\"I listen\",\"teacherFiled\":[\"sleep\"]},"
            + "{\"id\":81,\"userNickname\":\"Wu\",\"userAutograph\":\"I help\",\"teacherFiled\":[\"family\"]}]}}");

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsTheMatchedListenersPageByPage() {
        // as the bridge's openFastRecommend opens it
        ARouter.getInstance().build("/wujia/fastrecommend").withString("fast_recommend_param", "{\"topic\":\"sleep\"}")
                .withBoolean("fast_recommend_fake", false).navigation(RuntimeEnvironment.getApplication());
        FastRecommendActivity match = Screens.started(FastRecommendActivity.class);
        // the loading animation runs two seconds, then the answer fills the pager (a padded copy at each end)
        waitFor(() -> match.teacherAdapter.getItemCount() == 4);
        RecyclerView pages = (RecyclerView) match.teacherPager.getChildAt(0);
        waitFor(() -> pages.findViewHolderForAdapterPosition(1) != null);
        assertEquals(1, match.teacherPager.getCurrentItem());
        assertEquals("Lin", ((TextView) pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_user_name)).getText().toString());
    }
}
