/*
 * Exercises the address view model directly, with no screen, against a local backend whose host is
 * set at construction. An address missing its area must raise the incomplete-address toast and
 * send no save request. A complete address is posted and raises the success toast. submitted turns
 * true only after the main looper's clock moves on further.
 */
package com.ralronex.registration

import android.os.Looper
import com.ralronex.backend.LocalBackend
import com.ralronex.common.env.AppEnvConfig
import com.ralronex.registration.data.ReceivingInfo
import com.ralronex.registration.ui.address.AddAddressViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The registration's mailing address: an incomplete address is refused on the spot, a complete one is saved. */
@RunWith(RobolectricTestRunner::class)
class AddAddressTest {
    private val backend = LocalBackend().apply { AppEnvConfig.setApiHost(start()) }

    /**
     * Every field is filled here; the refused case is built by blanking one of them.
     */
    private val complete = ReceivingInfo(userName = "Li Lei", mobile = "13800000000", province = "P", city = "C", area = "A", address = "Road 1")

    @After
    fun stop() = backend.stop()

    @Test
    fun incompleteAddressIsNotSent() {
        val model = AddAddressViewModel(complete.copy(id = "9"))
        // Clearing area alone must be enough to block the save.
        model.addressState.value = model.address.copy(area = "")
        model.submit()
        // Running the queued main-looper work lets the validation toast post; the null get below
        // then shows that no request reached the backend.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("地址不完整，请继续编辑", model.toastState.value.title)
        assertNull(backend.get("honor-api/user/address/save"))
    }

    @Test
    fun completeAddressIsSavedAndThePageCloses() {
        val model = AddAddressViewModel(complete)
        model.addressState.value = model.address.copy(mobile = "13800000000", address = "Road 1")
        model.submit()
        val deadline = System.currentTimeMillis() + 30_000
        // Polls for up to 30 s, idling the main looper between sleeps, because the save reply
        // comes back from the backend's thread.
        while (model.toastState.value.title != "保存成功" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val saved = backend.get("honor-api/user/address/save").asJsonArray.single().asJsonObject
        assertEquals("A", saved["area"].asString)
        assertEquals("Li Lei", saved["userName"].asString)
        // submitted is still false when the success toast shows and becomes true only once the
        // looper's clock has advanced one second.
        assertFalse(model.submitted.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(model.submitted.value)
    }
}
