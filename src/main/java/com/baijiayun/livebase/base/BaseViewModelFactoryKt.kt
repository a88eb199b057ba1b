/*
 * Extension helpers that fetch a ViewModel scoped to an activity, to a fragment, or to a
 * fragment's host activity. When a creator is passed, it builds the instance through
 * BaseViewModelFactory; otherwise the default factory is used. The provider returns any instance
 * already stored for the same owner and class, so the creator runs only when none exists yet.
 */
@file:JvmName("BaseViewModelFactoryKt")

package com.baijiayun.livebase.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified T : ViewModel> FragmentActivity.getViewModel(noinline creator: (() -> T?)? = null): T = when {
    creator != null -> ViewModelProvider(this, BaseViewModelFactory<T>(creator))
    else -> ViewModelProvider(this)
}.get(T::class.java)

inline fun <reified T : ViewModel> Fragment.getViewModel(noinline creator: (() -> T?)? = null): T = when {
    creator != null -> ViewModelProvider(this, BaseViewModelFactory<T>(creator))
    else -> ViewModelProvider(this)
}.get(T::class.java)

inline fun <reified T : ViewModel> Fragment.getActivityViewModel(noinline creator: (() -> T?)? = null): T = when {
    // activity!! throws if the fragment is not attached; using the activity's store lets sibling
    // fragments share one instance.
    creator != null -> ViewModelProvider(this.activity!!, BaseViewModelFactory<T>(creator))
    else -> ViewModelProvider(this.activity!!)
}.get(T::class.java)
