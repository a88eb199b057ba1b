/*
 * Opens benefit screens from a "route" intent extra. Teacher-list routes get a consent dialog that
 * is not cancelable, and no content is set for them here. Other routes set the Compose navigation
 * at once, and the data board also shows a one-time notice. startRoute builds the intent that
 * carries the extra, and saveAgreementClick reports an accepted notice to the server. Every
 * lifecycle override brackets its super call with pre and post calls to
 * EnhancedActivityLifeCycleManager, and onCreate sends the post-created call on both of its exit
 * paths.
 */
package com.ralronex.qbbenefit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.weldemex.commonlib.view.dialog.StaticInitAction
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.dialog.CommonDialogV2
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.DataStoreUtils
import com.ralronex.listener.ui.listener.ListenerScreenLambda
import com.ralronex.qbbenefit.data.BoardInfo
import com.ralronex.qbbenefit.data.api.BenefitApi
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class QbBenefitRouteActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?): Unit {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // With no route there is nothing to show, so the activity finishes. The post-created call
        // still runs before the early return, so the pre and post calls stay paired.
        val route = getIntent().getStringExtra("route")
        if(route == null) {
            finish()
            EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState)
            return
        }

        // contains matches any route that includes "teacherList", such as
        // "teacherList?classIds=1,2". equals matches only the exact string, so
        // "teacherDataBoard?x=1" would fall through to the plain navigation path with no notice.
        val isTeacherList = route.contains("teacherList",false)
        val isTeacherDataBoard = route.equals("teacherDataBoard")

        // This branch calls no setContent. The route goes to the sure listener instead, and both
        // buttons are handed to listener objects.
        if(isTeacherList) {
            val dialog = CommonDialogV2(
                this,
                "服务须知",
                "在使用咨询服务前，请您承诺并知晓：\n\n1.（1）不具有经医院确诊的精神疾患；  \n  （2）不存在自伤、自杀、伤人的想法、计划或行为；  \n  （3）已年满18周岁；\n\n2. 本平台为来访者、辅导老师双方提供沟通桥梁，辅导老师提供的家庭评估咨询不属于医学诊断、疾病诊断、医疗或治疗服务、心理咨询或相关服务，辅导老师提供的家庭评估咨询服务无法替代医院的心理医疗、治疗服务。",
                "确认后才可继续享受服务",
                0.5f,
                getColor(com.ralronex.baselib.R.color.color_2a4066),
                true
            )
            dialog.sureListener = StudentAgreementClickListener(this, route)
            // The second argument is 0 here and 1 for the data board notice, so the two dialogs
            // use different values.
            dialog.cancelListener = RouteActivityCloseListener(this,0)
            // Setting cancelable to false stops the back key and outside taps from dismissing the
            // dialog, which leaves its two buttons as the only way out.
            dialog.setCancelable(false)
            dialog.show()
        }else {
            setContent {
                QbBenefitNavigation(route)
            }

            // The flag defaults to true, so the notice shows on the first visit. Confirming it
            // writes false, so later data board opens skip it. The content is set just above, so
            // the notice appears over the board.
            if(isTeacherDataBoard && DataStoreUtils.getNewConfig().getBoolean("show_teacher_benefit_dialog",true)) {
                CommonDialogV2(
                    this,
                    "服务须知",
                    "1.本平台为倾诉者、倾听师双方提供沟通桥梁，倾听师提供的倾听服务不属于医学诊断、疾病诊断、医疗或治疗服务、心理咨询或相关服务，倾听师提供的倾听服务无法替代医院的心理医疗、治疗服务。\n" +
                            "\n" +
                            "2.公益倾听服务旨在以倾听传递善意、以关怀守护心灵，因公益服务性质特殊，不保证用户量。",
                    "确认后才可继续享受服务",
                    0.5f,
                    getColor(com.ralronex.baselib.R.color.color_2a4066),
                    true,
                ).apply {
                    // Confirming saves the flag before the request is sent, so the notice stays
                    // suppressed even if the server call fails.
                    sureListener = View.OnClickListener {
                        DataStoreUtils.getNewConfig().putBoolean("show_teacher_benefit_dialog",false)
                        saveAgreementClick(4);
                    }
                    // this@QbBenefitRouteActivity is required because inside apply, a plain this
                    // would be the dialog.
                    cancelListener = RouteActivityCloseListener(this@QbBenefitRouteActivity,1)
                    setCancelable(false)
                    show()
                }
            }
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState)
    }

    override fun onDestroy(): Unit {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this)
        super.onDestroy()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this)
    }

    override fun onPause(): Unit {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this)
        super.onPause()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this)
    }

    override fun onResume(): Unit {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this)
        super.onResume()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this)
    }

    override fun onStart(): Unit {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this)
        super.onStart()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this)
    }

    override fun onStop(): Unit {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this)
        super.onStop()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this)
    }

    companion object {
        /**
         * Builds the intent that onCreate reads. For example, startRoute(context,
         * "teacherDataBoard") opens the board with its notice, and any route containing
         * "teacherList" gets the consent dialog first.
         */
        fun startRoute(context: Context, route: String) {
            val intent = Intent(context, QbBenefitRouteActivity::class.java)
            intent.putExtra("route", route)
            context.startActivity(intent)
        }

        /**
         * Sends the one-entry map {"moduleType": mode}. The subscription runs on the io scheduler
         * and results are observed on the main thread. The doOnSubscribe and doOnTerminate hooks
         * run at subscribe time and when the request finishes, whether it succeeds or fails. The
         * handlers here are empty.
         */
        fun saveAgreementClick(mode: Int) {
            ApiUtil.getInstance().createServerApi(BenefitApi::class.java).saveAgreementClick(
                mapOf<String,Int>(
                    Pair("moduleType", mode),
                )
            ).subscribeOn(Schedulers.io()).doOnSubscribe(
                ListenerResultConsumer(ListenerScreenLambda(12), 0)
            ).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(
                StaticInitAction(5)

            ).subscribe(object : CommonSubscriber<BaseEntity<BoardInfo>>() {
                override fun handleError(e: ApiException) {
                }

                override fun handleSuccess(entity: BaseEntity<BoardInfo>) {
                }
            })
        }
    }
}
