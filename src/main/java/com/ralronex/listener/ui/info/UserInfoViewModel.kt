/*
 * Holds the profile screen's Compose state and loads and saves it through the listener API,
 * running each RxJava call on the io scheduler and delivering results on the main thread. init
 * seeds userState from UserManagerQB, then reloads the full profile and the skill tag tree.
 * saveProfile is the shared write path: it wraps the RxJava request in a cancellable coroutine
 * that resumes with an ActionResult, optionally driving a loading, success or failure toast
 * through toastState. The save extensions await it, then patch userState and record the outcome.
 */
package com.ralronex.listener.ui.info

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateSetOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briroza.compose.core.data.ActionResult
import com.briroza.compose.core.data.ToastData
import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.user.UserManagerQB
import com.ralronex.common.utils.ToastUtil
import com.ralronex.listener.data.SkillTag
import com.ralronex.listener.data.User
import com.ralronex.listener.data.api.ListenerApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds

class UserInfoViewModel : ViewModel() {

  val userState = mutableStateOf(User())
  val pageState = mutableStateOf<PageState>(PageState.Loading)
  val toastState = mutableStateOf(ToastData())
  /**
   * Written only through setActionResult, so it holds null or a Success, never a Failure.
   */
  private val actionResultState = mutableStateOf<ActionResult<*>?>(null)
  val skillTags = mutableStateOf(listOf<SkillTag>())
  /**
   * Filled from second-level tags the server marks as selected; saveSkillTags sends the ids in
   * this set.
   */
  val selectedSkillTags = mutableStateSetOf<SkillTag>()

  fun init() {
    // A positive userId means the state has already been seeded, so repeated init calls return
    // without refetching.
    if (userState.value.userId > 0) {
      return
    }
    viewModelScope.launch {
      val user = UserManagerQB.getUser()
      // A null cached nickname becomes an empty string so the field has text to show.
      userState.value = User(user.userId, user.avatar, user.nickname ?: "", 0, 0)
      requestUserInfo()
      ApiUtil.getInstance().createServerApi(ListenerApi::class.java).getSkillTags()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnTerminate {

        }
        .subscribe(object : CommonSubscriber<BaseEntity<List<SkillTag>>>() {
          override fun handleError(e: ApiException?) {
            e?.let { ToastUtil.showToast(0, it.displayMessage) }
          }

          override fun handleSuccess(data: BaseEntity<List<SkillTag>>?) {
            data?.data?.let {
              skillTags.value = it
              // Each second-level tag gets its parent's id, and those with isSelect equal to 1
              // join the selection, e.g. parent 7 with children 12 (isSelect 1) and 13 (isSelect
              // 0) leaves only 12 selected.
              for (tag in skillTags.value) {
                for (tag2 in tag.twoTagList) {
                  tag2.parentTagId = tag.id
                  if (tag2.isSelect == 1) {
                    selectedSkillTags.add(tag2)
                  }
                }
              }
            }
          }

        })
    }
  }

  fun requestUserInfo() {
    viewModelScope.launch {
      // Every reload waits 500 ms before the request, so callers that save and then call this see
      // the server copy only after that pause.
      delay(500)
      ApiUtil.getInstance().createServerApi(ListenerApi::class.java).getUserInfo(
        mapOf("auditPage" to 1)
      )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnTerminate {

        }
        .subscribe(object : CommonSubscriber<BaseEntity<User>>() {

          override fun handleSuccess(t: BaseEntity<User>?) {
            // Content is shown even if the body has no data; when data exists it replaces
            // userState entirely, overwriting any local edits.
            pageState.value = PageState.Content
            t?.data?.let {
              userState.value = it
            }
          }

          override fun handleError(e: ApiException) {
            pageState.value = PageState.Error
            ToastUtil.showToast(0, e.displayMessage)
          }
        })
    }
  }

  // The given params are merged over the default protocol confirmation flag.
  suspend fun saveProfile(params: Map<String, Any>, toast: Boolean) = suspendCancellableCoroutine<ActionResult<Map<String, Any>>> { continuation ->
    if (toast) {
      // The masked loading toast lasts 120 seconds so it stays up until the success or failure
      // toast replaces it.
      setToastData(
        getToastData().copy(
          title = "请稍侯...",
          icon = ToastIcon.LOADING,
          duration = 120.seconds,
          mask = true,
        )
      )
    }

    // Caller params are added after the default, e.g. {tagIds=[3, 5]} is sent as
    // {protocolConfirm=true, tagIds=[3, 5]}, and a caller's own protocolConfirm would win.
    ApiUtil.getInstance().createServerApi(ListenerApi::class.java)
      .saveProfile(mutableMapOf<String, Any>("protocolConfirm" to true).also { it.putAll(params) })
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnTerminate {

      }
      .subscribe(object : CommonSubscriber<BaseEntity<Any?>>() {
        override fun handleSuccess(t: BaseEntity<Any?>?) {
          if (toast) {
            setToastData(
              getToastData().copy(
                title = "提交成功",
                icon = ToastIcon.SUCCESS,
                duration = 2.seconds,
              )
            )
          }
          // Resumes with the params that were sent, not the response body, so callers read back
          // only what they submitted.
          continuation.resume(ActionResult.Success(params))
        }

        override fun handleError(e: ApiException) {
          if (toast) {
            setToastData(
              getToastData().copy(
                title = e.displayMessage,
                icon = ToastIcon.FAIL,
                duration = 2.seconds,
              )
            )
          }
          // Errors resume normally rather than throwing, carrying the code and display message
          // that uploadImgEmit turns back into an ApiException.
          continuation.resume(ActionResult.Failure(e.code, reason = e.displayMessage))
        }
      })
  }

  fun setToastData(data: ToastData) {
    toastState.value = data
  }

  fun getToastData() = toastState.value

  fun setActionResult(result: ActionResult.Success<*>?) {
    this.actionResultState.value = result
  }

  fun getActionResult(): ActionResult<*>? = actionResultState.value

  companion object {
    /**
     * Each option list pairs integer codes with the labels shown for them.
     */
    val degreeOptions = listOf(
      2 to "博士",
      1 to "研究生",
      0 to "本科",
      -1 to "大专",
    )

    val genderOptions = listOf(
      0 to "男",
      1 to "女",
    )

    val marriageOptions = listOf(
      2 to "已婚已育",
      1 to "已婚",
      0 to "未婚",
    )
  }
}
