/*
 * Handles clicks on the live module banner and creates its page holders, passing the clicked
 * lesson to the layout's item callback. The callback and the module are both read from the layout
 * at click time, so either may change between clicks, and a null at either step ends the click
 * quietly.
 */
package app.learn.listeners;

import com.ralronex.ktfamilybc.api.LessonLive;
import com.ralronex.ktfamilybc.api.Module;
import com.ralronex.ktfamilybc.learn.layout.LearnLiveModuleLayout;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LiveModuleBannerClickListener implements MZBannerView.BannerPageClickListener, MZHolderCreator {
    public final LearnLiveModuleLayout layout;

    public LiveModuleBannerClickListener(LearnLiveModuleLayout layout) {
        this.layout = layout;
    }

    @Override
    public void a(int position) {
        Function1 listener = this.layout.getOnItemClickListener();
        if (listener != null) {
            Module module = this.layout.getModule();
            if (module != null) {
                // getOrNull gives null for a position outside the list, such as position 5 on a
                // three-lesson list, so an out-of-range position or a null entry skips the
                // callback instead of throwing.
                LessonLive lessonLive = (LessonLive) CollectionsKt.getOrNull(module.getList(), position);
                if (lessonLive != null) {
                    listener.invoke(lessonLive);
                }
            }
        }
    }

    @Override // com.zhouwei.mzbanner.holder.MZHolderCreator
    public MZViewHolder c() {
        return this.layout.new BannerViewHolder();
    }
}
