/*
 * Copies one text field of a RegisteredData record, chosen by the id given at construction, by
 * passing it with the Android context to SystemUtilsKt.a, so one Function0 type can serve several
 * UI callbacks. The field is read from the record on each invoke, and invoke returns
 * Unit.INSTANCE.
 */
package com.ralronex.registration.ui.registered;

import android.content.Context;

import com.briroza.compose.core.utils.SystemUtilsKt;
import com.ralronex.registration.data.RegisteredData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RegisteredCopyAction implements Function0 {
    public final int id;
    public final Context context;
    public final RegisteredData data;

    /**
     * The id i selects the field: 0 is the exam URL, 1 the exam account, 2 the exam password, 3
     * the certificate query URL, and any other value, negative ones included, the tracking number.
     */
    public RegisteredCopyAction(Context context, RegisteredData data, int i) {
        this.id = i;
        this.context = context;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                String str = this.data.getExamUrl();
                // A null field becomes the empty string, and every branch does the same, so
                // SystemUtilsKt.a never gets null from this method.
                if (str == null) {
                    str = "";
                }
                SystemUtilsKt.a(this.context, str);
                break;
            case 1:
                String str2 = this.data.getExamAccount();
                if (str2 == null) {
                    str2 = "";
                }
                SystemUtilsKt.a(this.context, str2);
                break;
            case 2:
                String str3 = this.data.getExamPassword();
                if (str3 == null) {
                    str3 = "";
                }
                SystemUtilsKt.a(this.context, str3);
                break;
            case 3:
                String str4 = this.data.getCertificateQueryUrl();
                if (str4 == null) {
                    str4 = "";
                }
                SystemUtilsKt.a(this.context, str4);
                break;
            default:
                String str5 = this.data.getTrackingNumber();
                if (str5 == null) {
                    str5 = "";
                }
                SystemUtilsKt.a(this.context, str5);
                break;
        }
        return Unit.INSTANCE;
    }
}
