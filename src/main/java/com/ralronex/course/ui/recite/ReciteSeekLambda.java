/*
 * Ends a seek gesture. It clears the seeking flag, turns the float slider value into a long
 * position, seeks the player, publishes a UI state with the new position and the player's
 * duration, and resumes playback if it was paused.
 */
package com.ralronex.course.ui.recite;

import androidx.compose.runtime.MutableState;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReciteSeekLambda implements Function0 {
   public final ReciteViewModel $viewModel;
   public final MutableState $seekValue$delegate;
   public final MutableState $isSeeking$delegate;

   public ReciteSeekLambda(final ReciteViewModel viewModel, final MutableState isSeeking, final MutableState seekValue) {
      this.$viewModel = viewModel;
      this.$isSeeking$delegate = isSeeking;
      this.$seekValue$delegate = seekValue;
   }

   public final Object invoke() {
      // Runs before the player check, so the seeking flag is cleared even when no player exists.
      this.$isSeeking$delegate.setValue(false);
      // The cast truncates the fraction, so a slider value of 1234.9 seeks to 1234, which
      // ExoPlayer reads as milliseconds.
      long seekPos = (long)((Number)this.$seekValue$delegate.getValue()).floatValue();
      ReciteViewModel viewModel = this.$viewModel;
      Player player = viewModel.player;
      // With no player, only the flag change above takes effect.
      if (player != null) {
         BasePlayer basePlayer = (BasePlayer)player;
         basePlayer.seekTo(seekPos);
         // The published position is seekPos itself, not a fresh read from the player, so the UI
         // shows the target at once.
         viewModel.setUiState(UIState.copy(viewModel.getUiState(), null, null, false, 0.0, 0.0F, seekPos, player.getDuration(), false, 159));
         if (!basePlayer.isPlaying()) {
            viewModel.playReciteAudio();
         }
      }

      return Unit.INSTANCE;
   }
}
