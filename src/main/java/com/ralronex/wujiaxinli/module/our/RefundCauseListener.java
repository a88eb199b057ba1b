/*
 * Serves two unrelated roles, chosen by what target is. As a refund-cause listener, target is a
 * BeginOrderRefundActivity whose submit button is enabled only for a real position with a
 * non-empty cause. As an ObservableOnSubscribe, target is an ArrayList that is emitted as the
 * single item. Each method casts target, so an instance works only in the role matching its
 * target.
 */
package com.ralronex.wujiaxinli.module.our;

import android.text.TextUtils;

import com.ralronex.wujiaxinli.module.our.adapter.RefundCauseAdapter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

public final class RefundCauseListener implements RefundCauseAdapter.OnTypeSelectedListener, ObservableOnSubscribe {

            public final Object target;
            public RefundCauseListener(Object target) {
                this.target = target;
            }

            @Override
            public void onTypeSelected(int position, String cause) {
                BeginOrderRefundActivity activity = (BeginOrderRefundActivity) target;
                // Position -1 or an empty or null cause disables submit. For example, position 2
                // with "" still disables it.
                if (position == -1 || TextUtils.isEmpty(cause)) {
                    activity.submitBtn.setEnabled(false);
                    return;
                }
                activity.submitBtn.setEnabled(true);
            }

            @Override
            public void subscribe(ObservableEmitter emitter) {
                ArrayList list = (ArrayList) target;
                emitter.onNext(list);
            }
        }
