/*
 * Adapts login, payment and address-selection listener callbacks to one pending bridge call. Each
 * event is forwarded, together with that bridge, to a static method of BridgeHandlerCommon, which
 * builds the reply to the page.
 */
package com.ralronex.wujiaxinli.module.web.bridge;

import com.ralronex.common.user.UserQB;
import com.ralronex.registration.OnAddressSelectListener;
import com.ralronex.wujiaxinli.module.login.LoginCancelListener;
import com.ralronex.wujiaxinli.module.login.LoginSuccessListener;
import com.ralronex.wujiaxinli.module.pay.interfac.CommonPayListener;

public final class BridgeCallbackAdapter implements OnAddressSelectListener, CommonPayListener, LoginSuccessListener, LoginCancelListener {

    public final Bridge bridge;

    public BridgeCallbackAdapter(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onPayResult(String orderId, String orderType, String payAmount) {
        BridgeHandlerCommon.onOrderPay(bridge, orderId, orderType, payAmount);
    }

    /**
     * Address selection results arrive here as a single message string.
     */
    public void sendCallback(String msg) {
        BridgeHandlerCommon.onSelectAddress(bridge, msg);
    }

    @Override
    public void onLoginSuccess(UserQB userQB) {
        BridgeHandlerCommon.onLoginState(bridge, userQB);
    }

    /**
     * A cancelled login is reported through onLogin, not onLoginState.
     */
    @Override
    public void onCancel() {
        BridgeHandlerCommon.onLogin(bridge);
    }
}
