/*
 * Bundles five profile-screen click actions into one no-argument function, with caseIndex choosing
 * the behavior. arg and arg1 are cast differently in each branch. Case 0 runs a callback and then
 * saves the skill tags. Case 1 opens a crop picker whose URIs go to the first stage of
 * ImageUploadFunction. Case 2 opens the gallery for a picture, and case 3 passes the user's
 * nickname to a setter. Any other index toggles a skill tag in the view model's selection.
 */
package com.ralronex.listener.ui.info

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ralronex.common.gallery.GalleryActivity
import com.ralronex.common.mediaselector.PictureSelectorActivity
import com.ralronex.common.utils.ToastUtil
import com.ralronex.listener.data.SkillTag
import com.ralronex.listener.data.User
import kotlinx.coroutines.launch

internal class UserInfoAction(
    private val arg: Any?,
    private val arg1: Any?,
    private val caseIndex: Int
) : () -> Unit {
    /**
     * The parameters are swapped into place: tag becomes arg and viewModel arg1, and index 4 falls
     * into the else branch.
     */
    constructor(
        viewModel: UserInfoViewModel,
        tag: SkillTag
    ) : this(tag, viewModel, 4)

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val function0: () -> Unit = arg as () -> Unit
                val viewModel: UserInfoViewModel = arg1 as UserInfoViewModel
                // The callback runs synchronously before the save coroutine is launched.
                function0.invoke()
                viewModel.viewModelScope.launch {
                    viewModel.saveSkillTags()
                }
            }
            1 -> {
                val viewModel: UserInfoViewModel = arg1 as UserInfoViewModel
                val context: Context = arg as Context
                // The crop is fixed at 720 by 720, and the picked URIs are passed straight into
                // ImageUploadFunction stage 0.
                PictureSelectorActivity.startCropSelector(
                    context,
                    720,
                    720,
                    { uris -> ImageUploadFunction(context, viewModel, 0)(uris) }
                )
            }
            2 -> {
                val picture: String = arg1 as String
                val context: Context = arg as Context
                GalleryActivity.start(context, picture)
            }
            3 -> {
                val currentRecord: User = arg1 as User
                val setValue: (String) -> Unit = arg as (String) -> Unit
                setValue.invoke(currentRecord.userNickname)
            }
            else -> {
                val viewModel: UserInfoViewModel = arg1 as UserInfoViewModel
                val tag: SkillTag = arg as SkillTag
                // The set is mutated in place: a selected tag is removed, and an unselected one is
                // added only while fewer than four are held; for example, with four selected a
                // fifth shows the toast and the set is unchanged.
                val tags: MutableSet<SkillTag> = viewModel.selectedSkillTags
                when {
                    tags.contains(tag) -> tags.remove(tag)
                    tags.size < 4 -> tags.add(tag)
                    else -> ToastUtil.showToast(0, "最多只能选择4个标签")
                }
            }
        }
    }
}
