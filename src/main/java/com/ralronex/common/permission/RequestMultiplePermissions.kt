/*
 * Adapts the framework's permission request to a contract that also owns a reason snackbar.
 * getSynchronousResult either answers at once or creates the snackbar, createIntent builds the
 * system request, and parseResult dismisses the snackbar and turns the returned arrays into a map.
 * The snackbar lives in a field between those calls.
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

/**
 * RequestPermission for several permissions at once: the result maps each to whether it is
 * granted. While the system asks, [permission] (the reason) shows in a snackbar; all granted, or
 * none asked, answers at once.
 */
class RequestMultiplePermissions(val permission: String) :
    ActivityResultContract<Array<String>, Map<String, Boolean>>() {
    var snackBar: Snackbar? = null

    override fun createIntent(context: Context, input: Array<String>): Intent =
        Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
            .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, input)

    override fun getSynchronousResult(context: Context, input: Array<String>): SynchronousResult<Map<String, Boolean>>? {
        if (input.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            return SynchronousResult(input.associateWith { true })
        }
        // Only an Activity has a window to anchor the snackbar; from any other context the request
        // goes ahead with no snackbar.
        if (context is Activity) {
            snackBar = SnackBarUtils.createStyledSnackbar(context, context.window.decorView, permission)
        }
        return null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        snackBar?.dismiss()
        // A cancelled request or a missing extra gives an empty map, not a map of false values.
        if (intent == null || resultCode != Activity.RESULT_OK) return emptyMap()
        val permissions = intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS) ?: return emptyMap()
        val grants = intent.getIntArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS) ?: return emptyMap()
        // Names and grants are paired by index: [CAMERA, RECORD_AUDIO] with grants [0, -1] gives
        // CAMERA true and RECORD_AUDIO false. A name with no grant entry counts as false.
        return permissions.indices.associate { permissions[it] to (grants.getOrNull(it) == PackageManager.PERMISSION_GRANTED) }
    }
}
