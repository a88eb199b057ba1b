/*
 * Keeps a meeting time row's binding for MeetingTimeAdapter to fill on bind; the given layout
 * becomes the item view.
 */
package com.weldemex.live.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.weldemex.live.databinding.BjyDialogItemMeetingTimeBinding

class MeetingTimeViewHolder(val binding: BjyDialogItemMeetingTimeBinding, layout: ConstraintLayout) :
    RecyclerView.ViewHolder(layout)
