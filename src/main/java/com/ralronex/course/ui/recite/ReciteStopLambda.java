/*
 * Holds a view model and performs one of two playback actions chosen by $$dirty. Variant 0 stops
 * and releases the player and resets the recite UI state. Any other variant toggles between
 * pausing and calling playReciteAudio.
 */
package com.ralronex.course.ui.recite;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReciteStopLambda implements Function0 {
   // 0: stop and reset playback, otherwise: toggle play/pause
   public final int $$dirty;
   public final ReciteViewModel $viewModel;

   public ReciteStopLambda(final ReciteViewModel viewModel, final int variant) {
      this.$$dirty = variant;
      this.$viewModel = viewModel;
   }

   public final Object invoke() {
      ReciteViewModel viewModel;
      switch(this.$$dirty) {
      case 0:
         viewModel = this.$viewModel;
         Player player = viewModel.player;
         if (player != null) {
            // The player is stopped and then released; nulling the field afterwards means later
            // actions see no player.
            player.stop();
            player.release();
         }

         viewModel.player = null;
         // The text is rebuilt from reciteData through buildStyledText, and the position and
         // duration drop to 0.
         viewModel.setUiState(UIState.copy(viewModel.getUiState(), null, ReciteViewModel.buildStyledText(viewModel.getUiState().reciteData.getReciteText()), false, -1.0, 0.0F, 0L, 0L, false, 17));
         return Unit.INSTANCE;
      default:
         viewModel = this.$viewModel;
         // The choice follows the UI state's playerIsPlaying flag, not the player's own state.
         if (viewModel.getUiState().playerIsPlaying) {
            ExoPlayer exoPlayer = viewModel.player;
            if (exoPlayer != null) {
               ((BasePlayer)exoPlayer).setPlayWhenReady(false);
            }
         } else {
            // Pausing only clears playWhenReady and keeps the player alive, unlike variant 0,
            // which releases it.
            viewModel.playReciteAudio();
         }

         return Unit.INSTANCE;
      }
   }
}
