/*
 * Replays a click after login. When the login flow reports success, the stored view is passed back
 * to the fragment's onClick, so the action the user first tapped runs; the user argument is
 * ignored.
 */
package com.ralronex.wujiaxinli.module.homemine;

import android.view.View;

import com.ralronex.common.user.UserQB;
import com.ralronex.wujiaxinli.module.login.LoginSuccessListener;

public final class LoginSuccessClickListener implements LoginSuccessListener {
    public final MainMineFragmentV2 fragment;
    public final View view;

    public LoginSuccessClickListener(MainMineFragmentV2 fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

	@Override
	public final void onLoginSuccess(UserQB user) {
		fragment.onClick(view);
	}
}
