/*
 * Collects a learner's name and ID number, plus a mobile number and an exam province and city for
 * protocol type "1", and hands them to the presenter to submit and sign a classroom agreement.
 * initData reads the protocol type and flags from the launching intent, shows or hides the extra
 * fields, and builds province and city adapters from a fixed province list. initView wires text
 * watchers that enable the submit button only while isFormComplete holds. Tapping the region field
 * opens a popup where a province tap asks the presenter for cities, which come back through
 * showCities, and a city tap stores cityId and testPlaceId. Submit checks the ID number before
 * calling submitAgreement; showSignSuccess sends the type-dependent fields with classroomId to
 * signAgreement, and showSubmitSuccess closes the shared agreement dialog and finishes.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.kuozhi.R;
import com.weldemex.commonlib.util.IDCard;
import com.weldemex.commonlib.view.dialog.AgreementDialog;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.classroom.adapter.CityAdapter;
import com.weldemex.kuozhi.cuour.module.classroom.adapter.ProvinceAdapter;
import com.weldemex.kuozhi.cuour.module.classroom.bean.CityBean;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ProvinceBean;
import com.weldemex.kuozhi.cuour.module.classroom.contract.ClassroomAgreementContract;
import com.weldemex.kuozhi.cuour.module.classroom.presenter.ClassroomAgreementPresenter;
import com.google.gson.Gson;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.utils.RexUtil;
import com.ralronex.common.utils.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.text.ParseException;
import java.util.HashMap;
import java.util.List;

/**
 * 签署协议并填写报考信息
 */
@Route(path = "/weldemex/classroom/agreement")
public class ClassroomAgreementActivity extends BaseToolbarActivity<ClassroomAgreementPresenter> implements ClassroomAgreementContract.IClassAgreementView, View.OnClickListener {

    //填写考试信息EditText
    public EditText et_name, et_phone, et_number, et_region;
    /**
     * iv_arrow, view_phone and view_region are shown only for protocol type "1" and hidden for "2"
     * and "3", together with the phone and region fields.
     */
    public ImageView iv_arrow;
    /**
     * iv_icon, like tv_tips, is hidden for type "3" and shown for type "2".
     */
    public View view_phone, view_region, iv_icon;
    // 选择考试城市弹框
    public PopupWindow popupWindow;
    /**
     * Both lists are looked up again from a freshly inflated popup view on every region tap; the
     * left one always gets provinceAdapter.
     */
    public RecyclerView recyclerLeft;
    /**
     * The right list always gets cityAdapter, so the cities shown are whatever showCities last
     * delivered.
     */
    public RecyclerView recyclerRight;
    /**
     * Reused across popups, so its selectedPosition carries over between openings and is read both
     * for the first city request and for testPlaceId.
     */
    public ProvinceAdapter provinceAdapter;
    /**
     * All three are intent extras read in initData; the type picks the "1" or "2"/"3" layout, and
     * both flags are forwarded unchanged as setInsurance and setProtocol.
     */
    public String insuranceProtocolType, protocolFlag, insuranceFlag;
    //考试城市id
    public String cityId;
    // cityId所属省份id
    private String testPlaceId;
    /**
     * Starts with no data and is filled only by showCities.
     */
    public CityAdapter cityAdapter;

    public static final int DEFAULT_INDEX = 0;
    public TextView tv_submit, tv_tips;
    /**
     * Sent only with signAgreement; submitAgreement receives just name and ID number.
     */
    public String classroomId;

    @Override
    public final IPresenter createPresenter() {
        // The presenter gets this activity as its view and reports back through the show methods
        // below.
        return new ClassroomAgreementPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_classroom_agreement;
    }

    @Override
    public final void showSignSuccess() {
        HashMap<String, String> params = new HashMap<>();
        // Type "1" sends seven keys including phone, region and city ids; "2" and "3" send four;
        // any other value leaves the map empty.
        switch (insuranceProtocolType) {
            case "1":
                params.put("truename", et_name.getText().toString());
                params.put("mobile", et_phone.getText().toString());
                params.put("idcard", et_number.getText().toString());
                // testPlace and testCity both come from the last city tapped and the province it
                // was picked under. Picking a new province without tapping a city keeps the old
                // pair.
                params.put("testPlace", testPlaceId);
                params.put("testCity", cityId);
                params.put("setInsurance", insuranceFlag);
                params.put("setProtocol", protocolFlag);
                break;
            case "2":
            case "3":
                params.put("truename", et_name.getText().toString());
                params.put("idcard", et_number.getText().toString());
                params.put("setInsurance", insuranceFlag);
                params.put("setProtocol", protocolFlag);
                break;
        }
        // classroomId identifies which classroom the agreement is signed for.
        presenter.signAgreement(classroomId, params);
    }

    @Override
    public final void showSubmitSuccess() {
        //关闭协议弹框并通知其监听器
        AgreementDialog dialog = AgreementDialog.instance;
        // AgreementDialog.instance is a static shared reference; when it is null the method only
        // finishes the activity.
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
            if (dialog.listener != null) {
                dialog.listener.onClick();
            }
            // Clearing the static field means a later call skips the dialog and goes straight to
            // finish.
            AgreementDialog.instance = null;
        }
        finish();
    }

    @Override
    public final void initData() {

        // isFormComplete and showSignSuccess branch on this same value, so all three places agree
        // on which fields count.
        insuranceProtocolType = getIntent().getStringExtra("isReadInsuranceProtocol");
        protocolFlag = getIntent().getStringExtra("setProtocol");
        insuranceFlag = getIntent().getStringExtra("setInsurance");
        classroomId = getIntent().getStringExtra("classroomId");

        switch (insuranceProtocolType) {
            case "1":
                et_phone.setVisibility(View.VISIBLE);
                et_region.setVisibility(View.VISIBLE);
                iv_arrow.setVisibility(View.VISIBLE);
                view_phone.setVisibility(View.VISIBLE);
                view_region.setVisibility(View.VISIBLE);
                break;
            case "2":
            case "3":
                et_phone.setVisibility(View.GONE);
                et_region.setVisibility(View.GONE);
                iv_arrow.setVisibility(View.GONE);
                view_phone.setVisibility(View.GONE);
                view_region.setVisibility(View.GONE);
                // Type "3" hides the tips and icon as well; type "2" keeps them visible.
                tv_tips.setVisibility("3".equalsIgnoreCase(insuranceProtocolType) ? View.GONE : View.VISIBLE);
                iv_icon.setVisibility("3".equalsIgnoreCase(insuranceProtocolType) ? View.GONE : View.VISIBLE);
                break;
        }
        //省份列表
        final String result = "{cityList : {\"city\":[{\"id\":\"1\",\"name\":\"北京\"},{\"id\":\"2\",\"name\":\"天津市\"},{\"id\":\"3\",\"name\":\"河北\"},{\"id\":\"4\",\"name\":\"山西\"},{\"id\":\"5\",\"name\":\"内蒙古\"},{\"id\":\"6\",\"name\":\"辽宁\"},{\"id\":\"7\",\"name\":\"吉林\"},{\"id\":\"8\",\"name\":\"黑龙江\"},{\"id\":\"9\",\"name\":\"上海市\"},{\"id\":\"10\",\"name\":\"江苏\"},{\"id\":\"11\",\"name\":\"浙江\"},{\"id\":\"12\",\"name\":\"安徽\"},{\"id\":\"13\",\"name\":\"福建\"},{\"id\":\"14\",\"name\":\"江西\"},{\"id\":\"15\",\"name\":\"山东\"},{\"id\":\"16\",\"name\":\"河南\"},{\"id\":\"17\",\"name\":\"湖北\"},{\"id\":\"18\",\"name\":\"湖南\"},{\"id\":\"19\",\"name\":\"广东\"},{\"id\":\"20\",\"name\":\"广西\"},{\"id\":\"21\",\"name\":\"海南\"},{\"id\":\"22\",\"name\":\"重庆\"},{\"id\":\"23\",\"name\":\"四川\"},{\"id\":\"24\",\"name\":\"贵州\"},{\"id\":\"25\",\"name\":\"云南\"},{\"id\":\"26\",\"name\":\"西藏\"},{\"id\":\"27\",\"name\":\"陕西\"},{\"id\":\"28\",\"name\":\"甘肃\"},{\"id\":\"29\",\"name\":\"青海\"},{\"id\":\"30\",\"name\":\"宁夏\"},{\"id\":\"31\",\"name\":\"新疆\"},{\"id\":\"32\",\"name\":\"台湾\"},{\"id\":\"33\",\"name\":\"香港\"},{\"id\":\"34\",\"name\":\"澳门\"}]}}";
        // In this fixed list the entry at index n has id n+1, which the region tap relies on when
        // it builds a province id from a position.
        ProvinceBean bean = new Gson().fromJson(result, ProvinceBean.class);

        // The adapter and the click listener both read the same parsed list, so a row position
        // maps straight to its province.
        provinceAdapter = new ProvinceAdapter(R.layout.item_province_adapter, bean.getCityList().getCity());
        cityAdapter = new CityAdapter(R.layout.item_city_adapter, null);

        provinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Cities arrive later through showCities; the selection moves at once, before they
                // come back.
                presenter.loadCities(bean.getCityList().getCity().get(position).getId());

                provinceAdapter.selectedPosition = position;
                // Redraws every row so the adapter can reflect the new selectedPosition.
                provinceAdapter.notifyDataSetChanged();
                ToastUtil.showToast(0, bean.getCityList().getCity().get(position).getName());
            }
        });

        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismissing fires the dismiss listener, which restores full window brightness.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // cityId and testPlaceId are set only here, pairing the tapped city with the
                // province selected at that moment.
                cityId = cityAdapter.getData().get(position).getCityId();
                testPlaceId = provinceAdapter.getData().get(provinceAdapter.selectedPosition).getId();
                // Shows "province city" separated by a space; setting the text fires the region
                // watcher, which rechecks the submit button.
                et_region.setText(provinceAdapter.getData().get(provinceAdapter.selectedPosition).getName() + " " + cityAdapter.getData().get(position).getCity());
            }
        });

    }

    @Override
    public final void initView() {
        tv_submit = findViewById(R.id.tv_submit);
        et_region = findViewById(R.id.et_region);
        et_name = findViewById(R.id.et_name);
        et_phone = findViewById(R.id.et_phone);
        et_number = findViewById(R.id.et_number);
        iv_arrow = findViewById(R.id.iv_down_gray);
        view_phone = findViewById(R.id.view_phone);
        view_region = findViewById(R.id.view_region);
        tv_tips = findViewById(R.id.tv_tips);
        iv_icon = findViewById(R.id.iv_icon);

        // Submit clicks go to this activity's onClick.
        tv_submit.setOnClickListener(this);

        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each of the four watchers recomputes the submit state after any edit; fields
                // hidden for types "2" and "3" are not checked for those types.
                tv_submit.setEnabled(isFormComplete(ClassroomAgreementActivity.this));
            }
        });

        et_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_submit.setEnabled(isFormComplete(ClassroomAgreementActivity.this));
            }
        });

        // Focus changes on the ID number field are handled by IdCardFocusListener, which is given
        // this activity.
        et_number.setOnFocusChangeListener(new IdCardFocusListener(this));

        et_phone.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // Accepts exactly eleven digits starting with 1; ten digits, or a leading 2,
                // fails. Failure only shows a toast and does not block submit or clear the text.
                if (!RexUtil.matchesRegex(et_phone.getText().toString(), "^[1]\\d{10}$")) {
                    ToastUtil.showToast(0, getResources().getString(R.string.mobile_format_error));
                }
            }
        });

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_submit.setEnabled(isFormComplete(ClassroomAgreementActivity.this));
            }
        });
        et_region.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_submit.setEnabled(isFormComplete(ClassroomAgreementActivity.this));
            }
        });
        // Opens the province and city picker; the field's text is then set by a city tap.
        et_region.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the soft keyboard before the popup appears at the bottom of the screen.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                View view = getWindow().peekDecorView();
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                // Both branches give position + 1: position 0 gives "1", position 4 gives "5",
                // matching the ids of the fixed list, so reopening reloads the last chosen
                // province.
                presenter.loadCities(provinceAdapter.selectedPosition == 0 ? "1" : String.valueOf(provinceAdapter.selectedPosition + 1));

                // A new view and PopupWindow are made on every tap, while the adapters are reused
                // so selection and city list carry over.
                View selectRegionView = getLayoutInflater().inflate(R.layout.popup_region, null);
                recyclerLeft = selectRegionView.findViewById(R.id.recycler_left);
                recyclerRight = selectRegionView.findViewById(R.id.recycler_right);
                recyclerLeft.setLayoutManager(new LinearLayoutManager(contextActivity));
                recyclerLeft.setAdapter(provinceAdapter);

                WindowManager.LayoutParams lp = contextActivity.getWindow().getAttributes();
                // Dims the activity to 0.6 while the popup is open; onDismiss sets it back to 1.
                lp.alpha = 0.6f;
                contextActivity.getWindow().setAttributes(lp);

                recyclerRight.setLayoutManager(new LinearLayoutManager(contextActivity));
                recyclerRight.setAdapter(cityAdapter);

                popupWindow = new PopupWindow(selectRegionView,
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        true);
                popupWindow.setContentView(selectRegionView);
                // With a background set and outside touch enabled, a tap outside the popup
                // dismisses it.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setOutsideTouchable(true);
                //设置popupWindow能否获得焦点，true表示popupWindow能获得焦点
                popupWindow.setFocusable(true);
                //显示popupWindow
                popupWindow.showAtLocation(et_region, Gravity.BOTTOM, 0, 0);

                //关闭窗口
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = contextActivity.getWindow().getAttributes();
                        lp.alpha = 1f;
                        contextActivity.getWindow().setAttributes(lp);
                    }
                });
                // Reports the click for tracking once the popup is set up.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    //判断表单是否都已经填写
    public static boolean isFormComplete(ClassroomAgreementActivity agreementActivity){
        // Types "2" and "3" need only name and ID number; any other value, "1" included, needs all
        // four fields. Only emptiness is checked here; formats are checked on focus loss and on
        // submit.
        if (agreementActivity.insuranceProtocolType.equals("2") || agreementActivity.insuranceProtocolType.equals("3")) {
            return agreementActivity.et_name.getText().length() != 0 && agreementActivity.et_number.getText().length() != 0;
        } else {
            return agreementActivity.et_name.getText().length() != 0 && agreementActivity.et_phone.getText().length() != 0 && agreementActivity.et_number.getText().length() != 0 && agreementActivity.et_region.getText().length() != 0;
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view are only tracked.
        if (v.getId() == R.id.tv_submit) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            View view = getWindow().peekDecorView();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            try {
                // An invalid number and a ParseException lead to the same toast and return before
                // the presenter is called; each path tracks the click exactly once.
                boolean valid = IDCard.isValid(et_number.getText().toString());
                if (!valid) {
                    ToastUtil.showToast(0, "身份证号码不合法");
                    CdpAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            } catch (ParseException e) {
                ToastUtil.showToast(0, "身份证号码不合法");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Only name and ID number are sent here, whatever the protocol type.
            HashMap<String, String> params = new HashMap<>();
            params.put("truename", et_name.getText().toString());
            params.put("idcard", et_number.getText().toString());
            // Skips the request when no presenter is attached, so the click is still tracked.
            if (presenter != null) {
                presenter.submitAgreement(params);
            }

        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void showLoadError() {
        // Asks the user to confirm phone and ID number and upload again.
        ToastUtil.showToast(0, "请确认手机号、身份证号准确后重新上传");
    }


    @Override
    public final void showCities(List<CityBean> data) {
        // Replaces the right-hand city list with the cities for the last requested province.
        cityAdapter.setNewData(data);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override brackets the super call with pre and post notifications to the
        // EnhancedActivityLifeCycleManager singleton, so it sees the moment before and after the
        // base class runs.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Pre runs before the base class tears down, post after it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // Same pre and post bracketing around pausing.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // Same bracketing around resuming.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // Same bracketing around starting.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // Same bracketing around stopping.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
