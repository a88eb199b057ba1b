/*
 * Holds the developer screen's state as two LiveData values: the option list, filled by
 * loadOptionItems, and pageSelection, which DevActivity observes to swap its fragment.
 * loadOptionItems builds a fixed list of 35 items, one per DevOptionType key, and publishes it in
 * one step.
 */
package com.ralronex.wujiaxinli.module.dev.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralronex.wujiaxinli.module.dev.bean.DevOptionItemBean;
import com.ralronex.wujiaxinli.module.dev.bean.FragmentPageBean;
import com.ralronex.wujiaxinli.module.dev.interf.DevOptionType;

import java.util.ArrayList;
import java.util.List;

public class DevViewModel extends ViewModel {
    /**
     * Holds no value until loadOptionItems runs, so observers attached earlier receive nothing
     * until then.
     */
    public final MutableLiveData<List<DevOptionItemBean>> optionItems = new MutableLiveData<List<DevOptionItemBean>>();
    /**
     * Each posted bean's name must match a case in DevActivity's switch, such as
     * PermissionRequestFragment, or the activity commits a transaction that replaces nothing.
     */
    public final MutableLiveData<FragmentPageBean> pageSelection = new MutableLiveData<>();

    /**
     * setValue must be called on the main thread, because LiveData throws otherwise. Each call
     * builds a fresh list and notifies observers again even when the contents are unchanged.
     */
    public final void loadOptionItems() {
        List<DevOptionItemBean> dataList = new ArrayList<>();
        // Each item pairs a key from DevOptionType with a label, and the order of these adds is
        // the order of the published list.
        dataList.add(new DevOptionItemBean(DevOptionType.TIME_CHOOSE, "时间选择弹窗"));
        dataList.add(new DevOptionItemBean(DevOptionType.MEMBER_LEVEL, "等级中心"));
        dataList.add(new DevOptionItemBean(DevOptionType.PAGE_VIP_PASS_DATA, "VIP页传递参数"));
        dataList.add(new DevOptionItemBean(DevOptionType.PAGE_START_RE_JUMP, "模拟推送跳转"));
        dataList.add(new DevOptionItemBean(DevOptionType.PAGE_COMMON_PAY, "通用支付页面"));
        dataList.add(new DevOptionItemBean(DevOptionType.PAGE_INCOME_SETTING, "收益结算方式"));
        dataList.add(new DevOptionItemBean(DevOptionType.DIALOG_SET_SERVICE_PRICE_NOTICE, "设置服务价格提示"));
        dataList.add(new DevOptionItemBean(DevOptionType.PAGE_EVALUATION_H5, "新测评h5页面"));
        dataList.add(new DevOptionItemBean(DevOptionType.PAGE_VIP, "VIP会员"));
        dataList.add(new DevOptionItemBean(DevOptionType.DIALOG_SPECIAL_PHONE_LINE, "专线弹窗"));
        dataList.add(new DevOptionItemBean(DevOptionType.PAGE_RECOMMEND_LISTENER, "打开推荐心理服务提供者"));
        dataList.add(new DevOptionItemBean(DevOptionType.PAGE_WORK_BOARD, "打开工作看板"));
        dataList.add(new DevOptionItemBean(DevOptionType.PAGE_BJY_VIDEO_PLAY, "打开百家云视频点播"));
        dataList.add(new DevOptionItemBean(DevOptionType.PAGE_MEDITATION_DETAIL, "打开冥想详情"));
        dataList.add(new DevOptionItemBean(DevOptionType.OPEN_HOME_MAIN_V2, "打开新首页"));
        dataList.add(new DevOptionItemBean(DevOptionType.PAGE_SUBJECT_CHOOSE, "打开选择主题"));
        dataList.add(new DevOptionItemBean(DevOptionType.PAGE_MEDITATION_INDEX, "打开冥想主页"));
        dataList.add(new DevOptionItemBean(DevOptionType.PAGE_MAIN_MINE_PAGE, "打开我的页面"));
        dataList.add(new DevOptionItemBean(DevOptionType.PAGE_ORDER_SUBMIT, "订单提交页面"));
        dataList.add(new DevOptionItemBean(DevOptionType.DIALOG_COUPON_SELECTION, "优惠券弹窗"));
        dataList.add(new DevOptionItemBean(DevOptionType.DIALOG_SERVICE_AGREEMENT, "服务协议弹窗"));
        // Keys are not added in DevOptionType's declaration order; for example,
        // PAGE_TEACHER_C2C_CHAT comes before PAGE_GALLERY here though it is declared after it.
        dataList.add(new DevOptionItemBean(DevOptionType.PAGE_TEACHER_C2C_CHAT, "老师聊天页面"));
        dataList.add(new DevOptionItemBean(DevOptionType.PAGE_PERMISSION_APPLICATION, "应用权限详情"));
        dataList.add(new DevOptionItemBean(DevOptionType.PAGE_PERMISSION_REQUEST, "权限申请"));
        dataList.add(new DevOptionItemBean(DevOptionType.OPEN_C2C_CHAT_PAGE, "打开单聊页面"));
        dataList.add(new DevOptionItemBean(DevOptionType.SEND_C2C_MSG, "发送c2c消息"));
        dataList.add(new DevOptionItemBean(DevOptionType.PAGE_JS_WEB_VIEW, "jsWebView页面"));
        dataList.add(new DevOptionItemBean(DevOptionType.PAGE_GALLERY, "相册页面"));
        dataList.add(new DevOptionItemBean(DevOptionType.SEND_DIALOG_MINE_STATUES_CHANGE, "个人切换状态弹窗"));
        dataList.add(new DevOptionItemBean(DevOptionType.DIALOG_PUSH_OPEN, "开启推送提示弹窗"));
        dataList.add(new DevOptionItemBean(DevOptionType.DIALOG_SHARE_TEACHER, "首页心理服务提供者分享弹窗"));
        dataList.add(new DevOptionItemBean(DevOptionType.PAGE_VIDEO_DETAIL, "视频详情"));
        dataList.add(new DevOptionItemBean(DevOptionType.PAGE_VIDEO_LIST, "视频列表"));
        dataList.add(new DevOptionItemBean(DevOptionType.VIEW_TOAST_TEST, "土司测试"));
        dataList.add(new DevOptionItemBean(DevOptionType.PAGE_SWITCH_NETWORK_ENVIRONMENT, "网络环境切换"));
        // Publishing only after all the adds keeps observers from ever seeing a partly built list.
        optionItems.setValue(dataList);

    }
}
