// Stand-in for the host framework (com.quicksdk): only what the adapter calls.
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

public interface IUserAdapter {
	UserInfo getUserInfo(Activity activity);

	void login(Activity activity);

	void logout(Activity activity);

	void setGameRoleInfo(Activity activity, GameRoleInfo gameRole, boolean online);
}
