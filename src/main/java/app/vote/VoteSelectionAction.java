/*
 * Kotlin no-argument function that marks either the single-choice or the multi-choice image of a
 * vote widget's content as selected, chosen by mode.
 */
package app.vote;

import com.evdedex.edu.component.teachaids.vote.AgoraTeachAidVoteWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VoteSelectionAction implements Function0 {

    public final int mode;
    public final AgoraTeachAidVoteWidget.AgoraVoteWidgetContent content;

    public VoteSelectionAction(AgoraTeachAidVoteWidget.AgoraVoteWidgetContent agoraVoteWidgetContent, int mode) {
        this.mode = mode;
        this.content = agoraVoteWidgetContent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 picks single choice; any other mode picks multiple, and each branch sets both
        // images so exactly one ends up selected.
        switch (this.mode) {
            case 0:
                // Single choice selected
                this.content.c.multiImg.setSelected(false);
                this.content.c.singleImg.setSelected(true);
                break;
            default:
                // Multiple choice selected
                this.content.c.multiImg.setSelected(true);
                this.content.c.singleImg.setSelected(false);
                break;
        }
        // Function0 requires an object result; Unit.INSTANCE is what Kotlin callers receive from a
        // function with no value.
        return Unit.INSTANCE;
    }
}
