/*
 * Shows a list of speaker views in a fragment and rebuilds it from a keyed map each time
 * addSpeakerView runs. The map is kept in speakerViews, so a call made before the view exists is
 * replayed from onViewCreated. onDestroyView clears that reference. The other lifecycle overrides
 * only forward events to FragmentTrackHelper.
 */
package com.weldemex.live.speak

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import com.weldemex.live.databinding.BjyLiveFragmentSpeakerListBinding
import com.weldemex.live.utils.adjustSpeakerView
import com.weldemex.live.utils.dp
import com.weldemex.live.widgets.SpeakerView
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper

class SpeakerFragment : Fragment() {
    /**
     * Inflated on first access, so every onCreateView call returns this same root.
     */
    private val binding: BjyLiveFragmentSpeakerListBinding by lazy {
        BjyLiveFragmentSpeakerListBinding.inflate(layoutInflater)
    }
    var speakerViews: ArrayMap<String, out View>? = null

    fun addSpeakerView(speakerViews: ArrayMap<String, out View>) {
        this.speakerViews = speakerViews
        // Before attach the map is only stored, and onViewCreated calls back here. Old children
        // are removed first so repeated calls do not stack duplicates.
        if (isAdded && !isDetached) {
            binding.speakerList.removeAllViews()
            // Speakers are laid out in the order of their keys
            speakerViews.keys.sorted().forEach { uid ->
                val speakerView = speakerViews[uid] as SpeakerView?
                if (speakerView != null) {
                    adjustSpeakerView(speakerView)
                }
                // Each speaker gets a fixed 262×197 dp box with 15 dp of left and bottom spacing.
                binding.speakerList.addView(speakerViews[uid], ViewGroup.MarginLayoutParams(262.dp, 197.dp).apply {
                    bottomMargin = 15.dp
                    leftMargin = 15.dp
                })
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        speakerViews = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        speakerViews?.run {
            addSpeakerView(this)
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
