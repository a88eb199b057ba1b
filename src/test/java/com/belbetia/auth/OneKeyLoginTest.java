/*
 * Takes the one-key login service from its provider, registers a listener that records each
 * callback as a string, and calls oneKeyLogin twice on the same activity. The single recorded
 * entry, a failure code joined to its message, shows that the failure reaches the listener once
 * across both calls and that no token is reported.
 */
package com.belbetia.auth;

import android.app.Activity;

import com.ralronex.common.provider.AliOnekeyLoginProvider;
import com.ralronex.common.provider.service.AliTokenResultListener;
import com.ralronex.common.provider.service.IAliOnekeyLoginService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** One-key login through the routed service; the carrier's gateway can't be reached, and the caller gets the failure once. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginTest {

    @Test
    public void aFailedOneKeyLoginReachesTheListenerOnce() {
        IAliOnekeyLoginService service = AliOnekeyLoginProvider.INSTANCE.getService();
        // The environment check has to pass first, so the recorded failure comes from the login
        // call and not from the check.
        assertTrue(service.checkEnvAvailable());
        List<String> got = new ArrayList<>();
        service.setTokenResultListener(new AliTokenResultListener() {
            @Override public void onTokenSuccess(String token) { got.add("token:" + token); }
            @Override public void onTokenFailed(String errorCode, String errorMessage) { got.add(errorCode + ":" + errorMessage); }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        service.oneKeyLogin(activity);
        service.oneKeyLogin(activity);
        assertEquals(List.of("600002:carrier gateway unreachable"), got);
    }
}
