package com.mibenia.ketang;

import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.router.RoutePathConstants;
import com.ralronex.common.utils.DataStoreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** What the start reads and only the application sets: the brand, the routes and the stores. */
@RunWith(RobolectricTestRunner.class)
public class YhjApplicationTest {
    @Test
    public void startSetsBrandRoutesAndStores() {
        assertTrue(ApplicationProvider.app instanceof YhjApplicationKt);
        assertTrue(ApplicationProvider.isYhj());
        assertEquals("mibenia", ApplicationProvider.getAppFlavor());
        assertEquals("/weldemex/main", RoutePathConstants.mainPath);
        // the first run's flag that StartActivity reads, written and read back through the store
        // (the store outlives a test, so another test may have written it)
        DataStoreUtils.getConfig().putBoolean("splash", false);
        assertFalse(DataStoreUtils.getConfig().getBoolean("splash", true));
        DataStoreUtils.getConfig().putBoolean("splash", true);
        assertTrue(DataStoreUtils.getConfig().getBoolean("splash", false));
        assertSame(DataStoreUtils.getConfig(), DataStoreUtils.getDataStore("config"));
    }
}
