/*
 * Click handler for reserving a teacher. It checks the agreement box and refuses a second
 * reservation while one is running. It then takes the first selected time slot from the view model
 * and posts a reservation request built from the provider id, that slot and the class ids. The
 * request runs on the IO scheduler, and its result is observed on the main thread by the observer
 * the view model creates for that slot.
 */
package com.ralronex.qbbenefit.ui.teacherlist;

import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.navigation.f_2;

import com.weldemex.commonlib.view.dialog.StaticInitAction;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.qbbenefit.data.TimeConfigOperation;
import com.ralronex.qbbenefit.data.api.BenefitApi;
import com.ralronex.qbbenefit.ui.setting.SideEffectConsumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * Each invoke sends at most one request, and it returns Unit whether or not anything was sent.
 */
public final class ReserveTeacherAction implements Function0 {
    public final ReserveTeacherViewModel viewModel;
    public final int providerUserId;
    /**
     * Sent unchanged as the classIds value of the request body; the constructor only accepts a
     * List here.
     */
    public final Object classIds;
    /**
     * Read as a Boolean on every click, so it must hold a non-null Boolean.
     */
    public final MutableState agreementChecked;

    public ReserveTeacherAction(int providerUserId, MutableState agreementChecked, ReserveTeacherViewModel viewModel, List classIds) {
        this.viewModel = viewModel;
        this.providerUserId = providerUserId;
        this.classIds = classIds;
        this.agreementChecked = agreementChecked;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // An unchecked agreement stops here with a toast asking the user to accept the agreement,
        // and the reserving flag is left untouched; when the flag is already set, the click does
        // nothing at all.
        if (!((Boolean) this.agreementChecked.getValue()).booleanValue()) {
            ToastUtil.showToast(Toast.LENGTH_SHORT, "请同意《家庭咨询服务协议》");
        } else if (!viewModel.getReserving()) {
            // The flag is set before the selected slot is read; the no-slot branch below clears it
            // again.
            viewModel.setReserving(true);
            // Only the first selected slot is used, and any further selections are ignored.
            TimeConfigOperation timeConfigOperation = CollectionsKt.firstOrNull(viewModel.getSelectedTimes());
            if (timeConfigOperation == null) {
                ToastUtil.showToast(Toast.LENGTH_SHORT, "请选择可预约时段");
                viewModel.setReserving(false);
            } else {
                // Request body keys are providerUserId, timeTemplateId, appointmentDate (the
                // slot's day) and classIds.
                Map map = MapsKt.mapOf(new Pair("providerUserId", Integer.valueOf(this.providerUserId)), new Pair("timeTemplateId", timeConfigOperation.getTimeTemplateId()), new Pair("appointmentDate", timeConfigOperation.getDay()), new Pair("classIds", this.classIds));
                Observable<BaseEntity<Object>> observableDoReserveTeacher = ApiUtil.getInstance().createServerApi(BenefitApi.class)
                        .doReserveTeacher(map).subscribeOn(Schedulers.io());
                f_2 subscribeAction = new f_2(25);
                // On this path the method leaves the reserving flag set, so clearing it is left to
                // the observer returned by viewModel.doReserveTeacher.
                observableDoReserveTeacher.doOnSubscribe(new SideEffectConsumer(subscribeAction, 5)).observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(new StaticInitAction(0))
                        .subscribe(viewModel.doReserveTeacher(timeConfigOperation));
            }
        }
        return Unit.INSTANCE;
    }
}
