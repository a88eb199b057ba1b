// Stand-in for the update-app kit's UpdateAppService (package update; not served): keeps the app
// running while DownloadAppUtils downloads, and stops once no download runs.
package update

import android.app.Service
import android.content.Intent
import android.os.IBinder

class UpdateAppService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        DownloadAppUtils.onIdle = { stopSelf() }
        return START_NOT_STICKY
    }
}
