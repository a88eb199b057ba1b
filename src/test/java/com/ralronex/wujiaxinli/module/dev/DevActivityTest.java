/*
 * Opens the developer page through its route as a signed-in user, then inspects its fragment's
 * adapter and view model directly. One test checks that the list matches the view model's options
 * and that the title names the current user. It then taps the network tool and checks that the env
 * page's host button cycles from ONLINE to PRE and back. The other test taps the home option and
 * checks that the container now holds the home fragment. clickOption finds options by type, not by
 * a fixed position.
 */
package com.ralronex.wujiaxinli.module.dev;

import android.os.Looper;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.env.AppEnvConfigActivity;
import com.ralronex.wujiaxinli.module.dev.bean.DevOptionItemBean;
import com.ralronex.wujiaxinli.module.dev.interf.DevOptionType;
import com.ralronex.wujiaxinli.module.mainhome.MainHomeFragmentV3;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.baijiayun.audio.LiveRoomHelper.buildPostcard;
import static com.ralronex.wujiaxinli.Screens.closePlayer;
import static com.ralronex.wujiaxinli.Screens.openStartedWithPlayer;
import static com.ralronex.wujiaxinli.Screens.row;
import static com.ralronex.wujiaxinli.Screens.signIn;
import static com.ralronex.wujiaxinli.Screens.signOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The developer page (route /wujia/main/mine/dev) lists its tools; the network one opens the env switch, which steps to the next server env. */
@RunWith(RobolectricTestRunner.class)
public class DevActivityTest {
    @After
    public void tearDown() {
        signOut();
        closePlayer();
    }

    @Test
    public void listsToolsAndSwitchesTheServerEnv() {
        signIn("{\"userId\": 7, \"userToken\": \"t7\"}");
        buildPostcard("/wujia/main/mine/dev").navigation(RuntimeEnvironment.getApplication());
        DevActivity dev = openStartedWithPlayer();
        // The tools fragment lives in R.id.container; the home option replaces whatever that
        // container holds.
        DevFragment tools = (DevFragment) dev.getSupportFragmentManager().findFragmentById(R.id.container);
        List<DevOptionItemBean> items = tools.devAdapter.getData();
        // Every option the view model offers appears as a row.
        assertEquals(tools.viewModel.optionItems.getValue().size(), items.size());
        assertTrue(tools.titleView.getText().toString().contains("当前登录用户"));
        clickOption(tools, DevOptionType.PAGE_SWITCH_NETWORK_ENVIRONMENT);

        AppEnvConfigActivity env = openStartedWithPlayer();
        // The page starts on ONLINE, so two clicks bring it back, which shows the button cycling
        // between two values.
        assertEquals("域名配置:ONLINE", env.apiHostButton.getText().toString());
        env.apiHostButton.performClick();
        assertEquals("域名配置:PRE", env.apiHostButton.getText().toString());
        env.apiHostButton.performClick();
        assertEquals("域名配置:ONLINE", env.apiHostButton.getText().toString());
    }

    @Test
    public void opensTheHomePageInItsContainer() {
        signIn("{\"userId\": 7, \"userToken\": \"t7\"}");
        buildPostcard("/wujia/main/mine/dev").navigation(RuntimeEnvironment.getApplication());
        DevActivity dev = openStartedWithPlayer();
        clickOption((DevFragment) dev.getSupportFragmentManager().findFragmentById(R.id.container), DevOptionType.OPEN_HOME_MAIN_V2);
        // Idling lets the container's replacement take effect before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dev.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainHomeFragmentV3);
    }

    /**
     * Finds the option's adapter position by its type; if several items share a type, the last one
     * is tapped.
     */
    private static void clickOption(DevFragment tools, String type) {
        List<DevOptionItemBean> items = tools.devAdapter.getData();
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if (type.equals(items.get(i).getmType())) position = i;
        }
        // row scrolls the position into view and waits for the layout, so the click lands on a
        // bound row.
        row(tools.recyclerView, position).performClick();
    }
}
