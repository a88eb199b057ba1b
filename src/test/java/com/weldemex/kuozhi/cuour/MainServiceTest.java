/*
 * Checks that the service KTMainProvider exposes is a MainService, and that its hasPrimaryCourse
 * LiveData turns true when the backend reports paid classrooms. The backend is set up before
 * signing in, and tear-down stops it and signs out so the next test starts clean.
 */
package com.weldemex.kuozhi.cuour;

import androidx.lifecycle.LiveData;

import com.ralronex.backend.LocalBackend;
import com.ralronex.common.provider.KTMainProvider;
import com.ralronex.wujiaxinli.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Other modules reach the KT main service through ARouter (/main/service/ktmain). */
@RunWith(RobolectricTestRunner.class)
public class MainServiceTest {
    private LocalBackend backend;

    @After
    public void tearDown() {
        backend.stop();
        Screens.signOutKT();
    }

    @Test
    public void primaryCourseFollowsTheUsersPaidClassrooms() throws Exception {
        // A payClassroomTotal of 2 is the data under which hasPrimaryCourse is asserted to be TRUE
        // below.
        backend = Screens.backend("{\"data\": {\"honor-api/me/checkPayclassroom\": {\"payClassroomTotal\": 2}}}");
        Screens.signInKT();

        assertTrue(KTMainProvider.service instanceof MainService);
        LiveData<Boolean> hasPrimary = KTMainProvider.service.hasPrimaryCourse();
        // The LiveData has no value until the request comes back, so the wait polls for a non-null
        // value before asserting.
        Screens.waitFor(() -> hasPrimary.getValue() != null);
        assertEquals(Boolean.TRUE, hasPrimary.getValue());
    }
}
