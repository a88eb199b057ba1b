/*
 * Hosts a moments fragment, obtained from FamilyBCServiceProvider, below a back button in an
 * edge-to-edge layout. onCreate inflates the binding and sets the back button listener. It then
 * puts a new fragment instance into contentContainer, with arguments that hide the fragment's own
 * title. Window insets are split between the root view and a top spacer. Each lifecycle override
 * wraps its super call between the matching pre and post calls on
 * EnhancedActivityLifeCycleManager.
 */
package com.ralronex.ktfamilybc.moments

import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import com.ralronex.common.activity.EdgeToEdgeActivity
import com.ralronex.common.provider.FamilyBCServiceProvider
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.databinding.FbcActivityLearningCircleBinding
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager

class LearningCircleActivity : EdgeToEdgeActivity() {
    lateinit var binding: FbcActivityLearningCircleBinding
    override fun onApplyWindowInsets(view: View, insets: Insets) {
        // The root gets only the side and bottom insets, while the top inset goes to topInsect
        // alone with its other padding kept. This way the status-bar space is not added twice.
        view.setPadding(insets.left, 0, insets.right, insets.bottom)
        binding.topInsect.setPadding(binding.topInsect.paddingLeft, insets.top,
            binding.topInsect.paddingRight, binding.topInsect.paddingBottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState)

        binding = FbcActivityLearningCircleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backImage.setOnClickListener(CircleClickListener(this, 1))

        // Needs a registered service that returns a fragment. A null at either step throws
        // NullPointerException here.
        val moduleFragment = FamilyBCServiceProvider.service?.getMomentsFragment()!!
        // A new Bundle replaces any arguments the fragment already had, so showTitle false is the
        // only value passed.
        val bundle = Bundle()
        bundle.putBoolean("showTitle", false)
        moduleFragment.arguments = bundle

        // Runs on every onCreate, including recreation, and replace removes whatever fragment the
        // container held before. commitAllowingStateLoss lets the commit go ahead even after state
        // has been saved, but then the change may not be restored.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.contentContainer, moduleFragment)
            .commitAllowingStateLoss()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    override fun onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    override fun onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    override fun onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    override fun onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    override fun onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    companion object {
        /**
         * Has no bits set. Passed as flags to CircleListFragment.newInstance, it would give
         * onlyMine 1.
         */
        const val DEFAULT_FLAG = 0b0000
    }
}
