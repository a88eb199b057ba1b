/*
 * Shows the signed-in user's avatar and nickname and lets the user change both. A picked avatar is
 * decoded, sent as Base64 to ShuMeiUtils for a content check, and only on a passing result handed
 * as JPEG bytes to UpdateInfoPresenter. The presenter answers through onUpdateInfoSuccess or
 * onUpdateInfoError; success saves the new avatar through UserManagerKT and posts event 37, which
 * onReceiveMessage answers by redrawing from the stored user. newsLayout is a banner for rejected
 * avatars or nicknames, hidden by its icon.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.live.callbacks.CallbackDispatcher2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.weldemex.commonlib.util.ShowImageUtils
import com.weldemex.commonlib.view.dialog.LoadDialog
import com.weldemex.kuozhi.R
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity
import com.weldemex.kuozhi.cuour.module.mainMine.contract.UpdateInfoContract
import com.weldemex.kuozhi.cuour.module.mainMine.presenter.UpdateInfoPresenter
import com.makeramen.roundedimageview.RoundedImageView
import com.ralronex.common.SystemMediaSelector
import com.ralronex.common.activity.base.IPresenter
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.event.MessageEvent
import com.ralronex.common.mediaselector.PictureSelectorActivity
import com.ralronex.common.network.shumei.ShuMeiUtils
import com.ralronex.common.network.shumei.bean.ShuMeiResponseBean
import com.ralronex.common.user.UserKT
import com.ralronex.common.user.UserManagerKT
import com.ralronex.common.user.UserManagerKT.getAccessToken
import com.ralronex.common.user.UserManagerKT.getUser
import com.ralronex.common.user.UserManagerKT.updateUser
import com.ralronex.common.utils.ToastUtil
import org.greenrobot.eventbus.EventBus
import java.io.ByteArrayOutputStream

@Route(path = "/weldemex/mine_info")
class MineInfoActivity : BaseToolbarActivity<UpdateInfoPresenter>(), View.OnClickListener, UpdateInfoContract.IUpdateInfoView {

    private lateinit var avatarLayout: LinearLayout
    private lateinit var nicknameLayout: LinearLayout
    private lateinit var avatarImage: RoundedImageView
    private lateinit var nicknameText: TextView
    private lateinit var backButton11: ImageView
    private lateinit var newsLayout:LinearLayout
    private lateinit var newsTitleText: TextView
    private lateinit var newsIcon: ImageView
    /**
     * Shown by showMessage and dismissed by showError; both ignore their text argument and only
     * drive this spinner.
     */
    private lateinit var loadDialog: LoadDialog

    companion object {
        const val defaultCode = 0
    }

    override fun showMessage(msg: String) {
        loadDialog!!.show()
    }

    override fun createPresenter(): IPresenter {
        return UpdateInfoPresenter(this)
    }

    override fun showError(error: String) {
        loadDialog!!.dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.kt_activity_user_info
    }

    /**
     * Views are bound here before any listener is set, so the lateinit fields are ready when
     * onClick or the check callback uses them.
     */
    override fun initView() {
        avatarLayout = findViewById(R.id.ll_avatar)
        nicknameLayout = findViewById(R.id.ll_nickname)
        avatarImage = findViewById(R.id.iv_avatar)
        nicknameText = findViewById(R.id.tv_nickname)
        loadDialog = LoadDialog.create(contextActivity);
        backButton11 = findViewById(R.id.toolbar_back)
        newsLayout = findViewById(R.id.rl_news)
        newsTitleText = findViewById(R.id.tv_title_news)
        newsIcon = findViewById(R.id.iv_news_icon)

        avatarLayout.setOnClickListener(this)
        nicknameLayout.setOnClickListener(this)
        backButton11.setOnClickListener(this)
        newsIcon.setOnClickListener(this)
        ShowImageUtils.loadUrlImage2(currentActivity,avatarImage,UserManagerKT.getUser().avatar,R.drawable.icon_mine_def_avatar)
        nicknameText.text = UserManagerKT.getUser().nickname
    }

    override fun initData() {
    }

    /**
     * Expects data to be a UserKT; any other payload type makes the casts throw.
     */
    override fun onUpdateInfoSuccess(mineModel: BaseEntity<*>) {
        ToastUtil.showToast(defaultCode,getString(R.string.update_success))
        ShowImageUtils.loadUrlImage2(currentActivity, avatarImage, (mineModel.data as UserKT).avatar, R.drawable.icon_mine_def_avatar)
        // Only the avatar field of the stored user is replaced, so its other fields keep their
        // local values.
        updateUser(UserManagerKT.getUser().copy(avatar = (mineModel.data as UserKT).avatar))
        // Code 37 is the same one onReceiveMessage handles by reloading avatar and nickname.
        EventBus.getDefault().post(MessageEvent<Any>(37))
    }

    override fun onUpdateInfoError(error: String) {
        ToastUtil.showToast(defaultCode,error)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.toolbar_back ->{
                finish()
            }
            // Asks for a 300 by 300 crop; the resulting URI goes to CallbackDispatcher2, built
            // with this activity and the value 13.
            R.id.ll_avatar ->
                PictureSelectorActivity.startCropSelector(this, 300, 300) { uri -> CallbackDispatcher2(this, 13)(uri) }
            R.id.ll_nickname ->
                ARouter.getInstance().build("/weldemex/mine_info/revise_nickname").navigation()
            // Closing the banner only hides it; its text stays until the next rejection overwrites
            // it.
            R.id.iv_news_icon ->{
                newsLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Works on a cached copy of the picked URI; if that copy cannot be decoded as a bitmap, the
     * spinner is dismissed and nothing is sent.
     */
    fun uploadAvatar(uri: Uri) {
        showMessage("") //转圈
        val baos = ByteArrayOutputStream()
        var bitMap: Bitmap? = null
        val path = SystemMediaSelector.copyToCacheFile(this, uri).absolutePath
        bitMap = BitmapFactory.decodeFile(path)
        if (bitMap == null) {
            showError("")
            return
        }
        // The same byte array is both checked, as Base64, and uploaded, so the image that passed
        // the check is the one that gets sent.
        bitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val bitmapByte = baos.toByteArray()
        val encodeToString: String = Base64.encodeToString(bitmapByte, Base64.DEFAULT)
        val shuMeiAdUtils = ShuMeiUtils()
        shuMeiAdUtils.checkImage(encodeToString)
        shuMeiAdUtils.shuMeiDataListener =   object : ShuMeiUtils.ShuMeiDataListener{
            // Only code 1100 with riskLevel "PASS" leads to an upload. Code 1100 with any other
            // level shows the rejection banner and keeps the old avatar, and any other code or a
            // null response shows a failure toast.
            override fun onResult(shumeiBean: ShuMeiResponseBean?) {
                //头像数美审核结果校验
                if (shumeiBean?.code == 1100) {
                    if (shumeiBean.riskLevel == "PASS") {
                        (presenter as UpdateInfoPresenter).uploadCover(getAccessToken(), bitmapByte)
                        // On the passing path the spinner stays up, because this return skips
                        // showError.
                        newsLayout.visibility=View.GONE
                        return
                    }  else {
                        newsLayout.visibility=View.VISIBLE
                        newsTitleText.setText("您新设置的图像不合符规定，已保持原状")
                    }
                    showError("")
                } else {
                    ToastUtil.showToast(defaultCode,"头像修改失败")
                    showError("")
                }
            }

            // A failed check dismisses the spinner and shows the same failure toast as an
            // unexpected code.
            override fun onError() {
                showError("")
                ToastUtil.showToast(defaultCode,"头像修改失败")
            }
        }
    }

    /**
     * Code 37 redraws from the stored user, so it shows whatever updateUser last saved; code 371
     * shows the nickname rejection banner; other codes get only the base class handling above.
     */
    override fun onReceiveMessage(event: MessageEvent<*>) {
        super.onReceiveMessage(event)
        when(event.code){
            37 ->{
                ShowImageUtils.loadUrlImage2(currentActivity,avatarImage,UserManagerKT.getUser().avatar,R.drawable.icon_mine_def_avatar)
                nicknameText.text = UserManagerKT.getUser().nickname
            }
            371 -> {
                newsLayout.visibility=View.VISIBLE
                newsTitleText.setText("您新设置的昵称不合符规定，已保持原状")
            }
        }
    }



    override fun onDestroy() {
        super.onDestroy()
    }

}
