/*
 * Keeps a short learn point row's binding for ShortLearnPointAdapter; the given layout becomes the
 * item view.
 */
package com.weldemex.live.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.weldemex.live.databinding.BjyItemShortLearnPointBinding

class PointViewHolder(val binding: BjyItemShortLearnPointBinding, layout: ConstraintLayout) :
    RecyclerView.ViewHolder(layout)
