/*
 * Wraps one runtime-permission request as an activity-result contract whose result is true when
 * the permission is granted. If the permission is already held, getSynchronousResult answers at
 * once and nothing is launched. Otherwise it builds a styled snackbar on the activity's window and
 * returns null, so the framework launches the intent from createIntent. parseResult then reads the
 * grant results and dismisses that snackbar once the permission is granted.
 */
package com.ralronex.common.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

class RequestPermission(val permission: String) :
    ActivityResultContract<String, Boolean>() {
    override fun createIntent(context: Context, input: String): Intent =
        Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
            .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, arrayOf(input))


    /**
     * Set only when the request goes on to the system dialog from an Activity context, and built
     * for the constructor's permission rather than the launch input.
     */
    var snackBar: Snackbar? = null
    override fun getSynchronousResult(
        context: Context,
        input: String
    ): SynchronousResult<Boolean>? {
        if (ContextCompat.checkSelfPermission(
                context,
                input
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return SynchronousResult(true)
        }
        if (context is Activity) {
            val decorView = context.window.decorView
            snackBar = SnackBarUtils.createStyledSnackbar(context, decorView, permission)
        }
        return null
    }


    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // A cancelled request or a missing result intent counts as denied, and the snackbar is
        // left as it is.
        if (intent == null || resultCode != Activity.RESULT_OK) return false
        val grantResults = intent.getIntArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS)
        // createIntent sends a single permission, so any granted entry means it was granted; a
        // missing array gives false.
        val result = grantResults?.any { it == PackageManager.PERMISSION_GRANTED } ?: false
        if (result) {
            snackBar?.dismiss()
        }
        return result
    }

}
