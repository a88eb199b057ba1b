/*
 * Opens the protocol link given in the intent extras "url" and "name" as an in-app web page, then
 * finishes at once, so it shows no screen of its own. An empty or missing url just closes it.
 */
package com.belbetia.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.provider.QBMainProvider;

public class ProtocolProxyActivity extends AppCompatActivity {

    public static final int ZERO = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String url = intent == null ? null : intent.getStringExtra("url");
        String name = intent == null ? null : intent.getStringExtra("name");
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // Because && binds tighter than ||, the privacy protocol name matches whether isJfsm is
        // true or not, while the user agreement name matches only when isJfsm is true.
        boolean isAuthProtocol = ApplicationProvider.isJfsm() && TextUtils.equals(name, "《用户协议》") || TextUtils.equals(name, "《隐私协议》");
        if (isAuthProtocol) {
            //协议页在app内webView打开
            QBMainProvider.INSTANCE.openWebPage(this, url);
        } else {
            // Any other name is passed along with the url.
            QBMainProvider.INSTANCE.openWebPage(this, url, name);
        }
        finish();
    }
}
