package androidx.navigation.internal

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ralronex.course.ui.clock.ClockCalendarViewModel
import com.ralronex.listener.R
import java.util.Calendar

/** Lifecycle observer whose behaviour is selected by [kind]; [target] is the object it acts on. */
class b(@JvmField val target: Any?, @JvmField val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Any kind other than 2 takes the last branch, so target must then be a
        // MutableState<Int>. The navigation and saved-state observers that R8 merged here as
        // kinds 0 and 1 stay in their libraries.
        when (kind) {
            // A target that does not match its kind throws ClassCastException here.
            2 -> {
                val model = target as ClockCalendarViewModel
                // Runs on every resume, not only the first one.
                if (event == Lifecycle.Event.ON_RESUME) {
                    model.requestCalendar()
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<Int>
                if (event == Lifecycle.Event.ON_START) {
                    // Pick the slogan image for the current time of day
                    val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                    // Hours 6 to 10 give slogan1 and 11 to 16 give slogan2. Everything else,
                    // including midnight, gives slogan3. For example, 14:30 gives slogan2.
                    state.value = if (6 <= hour && hour < 11) R.mipmap.listener_ic_home_slogan1
                    else if (11 <= hour && hour < 17) R.mipmap.listener_ic_home_slogan2
                    else R.mipmap.listener_ic_home_slogan3
                }
            }
        }
    }
}
