/*
 * Handles taps on the share dialog's buttons. Each button gets its own listener, and the integer
 * type chooses the action: copy the room id, share the room link through a system chooser, copy
 * the link, or close the dialog. The tap is reported to CdpAutoTrackHelper after the chosen action
 * runs.
 */
package app.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.evdedex.edu.component.dialog.FcrShareDialog
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import io.agora.agoraeduuikit.R

class ShareDialogClickListener : View.OnClickListener {
    val dialog: FcrShareDialog
    val type: Int

    constructor(dialog: FcrShareDialog, type: Int) {
        this.dialog = dialog
        this.type = type
    }

    override fun onClick(v: View) {
        val context = dialog.a
        when (type) {
            0 -> {
                val roomId = dialog.a().fcrRoomId.text.toString()
                val clip = ClipData.newPlainText("agora", roomId)
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clip)
                Toast.makeText(context, context.getString(R.string.fcr_join_copy_success), Toast.LENGTH_SHORT).show()
            }

            1 -> {
                val link = dialog.a().fcrRoomLink.text.toString()
                // An empty link opens no chooser and shows no message. Type 2, by contrast, copies
                // the link even when it is empty.
                if (link.isNotEmpty()) {
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.putExtra(Intent.EXTRA_TEXT, link)
                    shareIntent.type = "text/plain"
                    context.startActivity(Intent.createChooser(shareIntent, "Share"))
                }
            }

            2 -> {
                val link = dialog.a().fcrRoomLink.text.toString()
                val clip = ClipData.newPlainText("agora", link)
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clip)
                Toast.makeText(context, context.getString(R.string.fcr_join_copy_success), Toast.LENGTH_SHORT).show()
            }

            3 -> {
                // Type 3 and any unlisted code both dismiss c and then b, so an unexpected type
                // closes the dialog rather than doing nothing.
                dialog.c.dismiss()
                dialog.b.dismiss()
            }

            else -> {
                dialog.c.dismiss()
                dialog.b.dismiss()
            }
        }
        // Runs after every branch, including the empty-link case, unless a branch throws first.
        CdpAutoTrackHelper.trackViewOnClick(v)
    }
}
