/*
 * Save handler for the four introduction text fields. It snapshots each Compose state value when
 * invoked, then launches saveIntroduction in the view model scope with those snapshots.
 */
package com.ralronex.listener.ui.info

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SaveIntroductionAction(
    private val viewModel: UserInfoViewModel,
    private val introductionState: androidx.compose.runtime.MutableState<String>,
    private val areasOfExpertiseState: androidx.compose.runtime.MutableState<String>,
    private val listeningStyleState: androidx.compose.runtime.MutableState<String>,
    private val trainingState: androidx.compose.runtime.MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The values are read before launching, so edits made while the coroutine is pending do
        // not change what gets saved.
        val introduction = introductionState.value
        val areasOfExpertise = areasOfExpertiseState.value
        val listeningStyle = listeningStyleState.value
        val training = trainingState.value
        viewModel.viewModelScope.launch {
            viewModel.saveIntroduction(introduction, areasOfExpertise, listeningStyle, training)
        }
    }
}
