package com.ralronex.wujiaxinli.module.mainhome;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralronex.backend.LocalBackend;
import com.ralronex.common.env.AppEnvConfig;
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.ui.RecommendListFragmentV3;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.host;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;

/** W3: the consultation home shows the server's listener tags as tabs and, under the first, the listeners of that tag. */
@RunWith(RobolectricTestRunner.class)
public class MainHomeFragmentV3Test {
    private final LocalBackend backend = backend("{\"data\":{"
            + "\"home/getNewHomeInfoV4\":{\"hotTags\":[\"sleep\"],\"bottomTeacherTags\":{\"sortChoice\":[],\"genderChoice\":[],"
            + "\"priceChoice\":[],\"oneTagList\":[{\"id\":7,\"tagName\":\"Emotion\"},{\"id\":8,\"tagName\":\"Family\"}]}},"
            + "\"listener/getTeacherList\":{\"pages\":1,\"records\":[{\"id\":71,\"tagId\":7,\"userNickname\":\"Lin\"},"
            + "{\"id\":81,\"tagId\":8,\"userNickname\":\"Wu\"}]}}}");

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsTheSeededListenersOfTheFirstTag() {
        // as the main screen's consultation tab creates it
        MainHomeFragmentV3 home = new MainHomeFragmentV3();
        Bundle args = new Bundle();
        args.putBoolean("from_key", true);
        home.setArguments(args);
        host(home);
        waitFor(() -> home.getSpeakTabAdapter().getData().size() == 2);
        assertEquals(Arrays.asList("Emotion", "Family"), home.getSpeakTabAdapter().getData());

        waitFor(() -> firstPage(home) != null && firstPage(home).teacherAdapter.getData().size() == 1);
        assertEquals("Lin", ((TeacherInfoBean) firstPage(home).teacherAdapter.getData().get(0)).getUserNickname());
    }

    @Test
    public void withoutTheServerThePageShowsTheNetworkError() {
        AppEnvConfig.setApiHost("http://127.0.0.1:1");
        MainHomeFragmentV3 home = host(new MainHomeFragmentV3());
        waitFor(() -> home.getPageStatusLayout().errorState == PageStatuesLayout.NET_ERROR);
        assertEquals(0, home.getSpeakTabAdapter().getData().size());
    }

    private static RecommendListFragmentV3 firstPage(MainHomeFragmentV3 home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof RecommendListFragmentV3 && "7".equals(((RecommendListFragmentV3) f).oneTag)) return (RecommendListFragmentV3) f;
        }
        return null;
    }
}
