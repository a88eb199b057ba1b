package com.ralronex.wujiaxinli.commonlib.utils;

import android.app.Application;
import android.content.Intent;

import com.ralronex.wujiaxinli.module.mainhome.bean.JumpableData;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean;
import com.ralronex.wujiaxinli.module.meditation.MeditationIndexActivity;
import com.ralronex.wujiaxinli.module.vip.VipActivity;
import com.ralronex.wujiaxinli.module.web.JSWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jump dispatcher opens the screen that a banner's or a popup's data names, through ARouter's routes. */
@RunWith(RobolectricTestRunner.class)
public class ActivityJumpUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void jumpsGoWhereTheDataSays() {
        // a banner of the course list, with its first-level tag (jumpTagType 1 keeps only that tag)
        JumpableData courses = new JumpableData();
        courses.setJumpType(0);
        courses.setJumpPage(4);
        courses.setJumpTagType(1);
        courses.setJumpOneTagId(5);
        courses.setJumpTwoTagId(9);
        ActivityJumpUtils.jumpFromJumpableData(app, courses);
        Intent index = next();
        assertEquals(MeditationIndexActivity.class.getName(), index.getComponent().getClassName());
        assertEquals(2, index.getIntExtra("data", -1));
        assertEquals(5, index.getIntExtra("one_tag_id", 0));
        assertEquals("课程列表", index.getStringExtra("title"));

        // a link banner opens its page in the app's web screen, without a title bar for page 11
        JumpableData link = new JumpableData();
        link.setJumpType(1);
        link.setJumpPage(11);
        link.setUrl("https://h5.example/act");
        ActivityJumpUtils.jumpFromJumpableData(app, link);
        Intent web = next();
        assertEquals(JSWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.example/act", web.getStringExtra("url"));
        assertFalse(web.getBooleanExtra("show_title", true));

        // a link banner without its link goes nowhere
        link.setUrl(null);
        ActivityJumpUtils.jumpFromJumpableData(app, link);
        assertNull(next());

        // the renewal popup opens the VIP page and says where it came from; an unknown kind is not handled
        PopInfoBean renew = new PopInfoBean();
        renew.jumpType = 1;
        assertTrue(ActivityJumpUtils.jumpFromPopInfo(app, renew));
        Intent vip = next();
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals("renew_popup", vip.getStringExtra("from"));
        renew.jumpType = 12;
        assertFalse(ActivityJumpUtils.jumpFromPopInfo(app, renew));
        assertNull(next());
    }
}
