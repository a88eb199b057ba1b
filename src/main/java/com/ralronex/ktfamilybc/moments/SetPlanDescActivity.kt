/*
 * Shows one fixed text from resources as the whole screen, under a title also from resources;
 * start opens it from a given context.
 */
package com.ralronex.ktfamilybc.moments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralronex.ktfamilybc.R

/** What the study plan's reminder times mean, opened from the plan page's notice-time tag. */
class SetPlanDescActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.fbc_set_plan_desc_title)
        setContentView(TextView(this).apply {
            setText(R.string.fbc_set_plan_desc)
            // 16dp converted to pixels, e.g. density 2.0 gives 32px on each side.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        })
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SetPlanDescActivity::class.java))
        }
    }
}
