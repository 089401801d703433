/*
 * Connects login, logout, account switching and role reporting to GdPay and QuickSDK. login gives
 * GdPay a listener. A result code of 200 builds a UserInfo from openId and tokenId, with an empty
 * user name, and hands it to Connect.login with the login notifier, which finishes the flow. Other
 * codes go to loginFailed. The userInfo field is the shared state: loginSuccessed and
 * switchAccountSuccessed set it, logoutSuccessed clears it, and getUserInfo reads it.
 */
package com.quicksdk.apiadapter.youyi773;

import android.app.Activity;
import android.util.Log;

import com.clock.intel.GdPay;
import com.clock.intel.LgResult;
import com.clock.intel.OnLoginListener;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;

public class UserAdapter implements IUserAdapter {
	/**
	 *	log标签
	 */
	private String logTag = ActivityAdapter.logTag;
	/**
	 *	用户当前登录信息
	 */
	private UserInfo userInfo = null;
	
	/**
	 * There is one lazily created instance, so every caller sees the same userInfo login state.
	 */
	private static class AdapterHolder {
		static UserAdapter instance = new UserAdapter();

		private AdapterHolder() {
		}
	}
	
	/**
	 *	获得单例对象UserAdapter，该类实现登录、注销和切换账号。
	 */
	public static UserAdapter getInstance() {
		return AdapterHolder.instance;
	}
	
	/**
	 *	获得当前登录用户的信息，如果用户未登录则返回null
	 */
	@Override
	public UserInfo getUserInfo(Activity activity) {
		// Returns null before any successful login and after logoutSuccessed; otherwise it is the
		// object last handed to Connect.login.
		return userInfo;
	}
	
	/**
	 *  登录方法，调用该方法开始登录流程。
	 */	
	@Override
	public void login(final Activity activity) {
	    Log.d(logTag,"login");
		try{
			GdPay.login(activity, new OnLoginListener() {
				
				@Override
				public void onReslut(LgResult res) {
					// Example: code 200 with openId "a" and tokenId "t" gives a UserInfo with uid
					// "a", name "" and token "t"; a code such as 500 sends res.getMsg() to
					// loginFailed.
					if (res.getCode() == 200) {
						loginSuccessed(activity, res.getOpenId(), "", res.getTokenId());
		            } else {
		            	loginFailed(res.getMsg());
		            }
				}
			});
			
		}catch(Exception e){
		    // Only exceptions raised while the GdPay.login call itself is running reach this
		    // handler.
		    ExCollector.reportError(e, ExNode.LOGIN);
			loginFailed(e);
		}
	}
	
	
	public void loginCanceled(){
		Log.d(logTag,"login canceled");
		if(QuickSDK.getInstance().getLoginNotifier()!=null){
			QuickSDK.getInstance().getLoginNotifier().onCancel();
		}
	}
	
	/**
	 *  登录失败回调方法
	 */
	public void loginFailed(String content){
		Log.e(logTag,"login failed content："+content);
		if(QuickSDK.getInstance().getLoginNotifier()!=null){
			// A null content is replaced by an empty string, and the second argument is always
			// empty.
			QuickSDK.getInstance().getLoginNotifier().onFailed(content==null?"":content,"");
		}
	}
	
	/**
	 *  登录失败回调方法
	 */
	public void loginFailed(Throwable e){
		Log.e(logTag,"login failed");
		SdkAdapter.printThrowableInfo(e);
		if(QuickSDK.getInstance().getLoginNotifier()!=null){
			// e.getMessage() is passed on unchanged and may be null.
			QuickSDK.getInstance().getLoginNotifier().onFailed(e.getMessage(),"");
		}
	}
	
	/**
	 *  登录成功回调，保存用户信息并通过Connect登录QuickSDK
	 */
	public void loginSuccessed(Activity activity,String uid,String userName, String token){
		Log.d(logTag,"login successed");
		// The field is replaced before Connect.login is called, so getUserInfo returns the new
		// object from this point on.
		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(userName);
		userInfo.setToken(token);		
		// This method does not notify by itself; Connect.login receives the login notifier and
		// reports the final success or failure.
		Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getLoginNotifier());
	}
	
	/**
	 *  退出登录方法
	 */
	@Override
	public void logout(final Activity activity) {
        Log.d(logTag,"logout");
        try{
            // Logout makes no library call, so the catch is reached only if the logout notifier's
            // onSuccess throws, and by then userInfo has already been cleared.
            logoutSuccessed();
        }catch(Exception e){
            ExCollector.reportError(e, ExNode.LOGOUT);
            logoutFailed(e);
        }
	}

	/**
	 *  退出登录失败回调方法
	 */
	public void logoutFailed(String content) {
		Log.e(logTag,"logout failed content："+content);
		if(QuickSDK.getInstance().getLogoutNotifier()!=null){
			QuickSDK.getInstance().getLogoutNotifier().onFailed(content==null?"":content,"");
		}
	}

    /**
     *  退出登录失败回调方法
     */
    public void logoutFailed(Throwable e) {
        Log.e(logTag,"logout failed");
        SdkAdapter.printThrowableInfo(e);
        if(QuickSDK.getInstance().getLogoutNotifier()!=null){
            QuickSDK.getInstance().getLogoutNotifier().onFailed(e.getMessage(),"");
        }
    }
    
    /**
     *  退出登录成功回调，清除用户信息并通知退出成功
     */
    public void logoutSuccessed() {
        Log.d(logTag,"logout successed");
        // The field is cleared before the notifier runs, so a listener that calls getUserInfo
        // already sees null.
        userInfo = null;
        if(QuickSDK.getInstance().getLogoutNotifier()!=null){
            QuickSDK.getInstance().getLogoutNotifier().onSuccess();
        }
    }
    	
	
    /**
     *  上传角色信息方法
     */
	@Override
	public void setGameRoleInfo(Activity activity,GameRoleInfo gameRole,boolean online) {
		Log.d(logTag,"setGameRoleInfo");
		// The role data goes only to CheckGameRoleInfo; the activity and online arguments are not
		// used.
		CheckGameRoleInfo.setGameRoleInfo(gameRole);
	}
	
	/**
	 *  切换账号取消回调方法
	 */
	public void switchAccountCanceled(){
		Log.d(logTag,"switchAccount canceled");
		if(QuickSDK.getInstance().getSwitchAccountNotifier()!=null){
			QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
		}
	}
	
	/**
	 *  切换账号入口失败回调方法
	 */
	public void switchAccountFailed(String content){
		Log.e(logTag,"switchAccount failed content："+content);
		if(QuickSDK.getInstance().getSwitchAccountNotifier()!=null){
			// A null content is replaced by an empty string before it reaches the switch-account
			// notifier.
			QuickSDK.getInstance().getSwitchAccountNotifier().onFailed(content==null?"":content,"");
		}
	}
	
	/**
	 *  切换账号入口成功回调方法
	 */
	public void switchAccountSuccessed(Activity activity,String uid,String userName, String token){
		Log.d(logTag,"switchAccount successed");
		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(userName);
		userInfo.setToken(token);
		// This works like loginSuccessed, but Connect reports the outcome to the switch-account
		// notifier instead of the login one.
		Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getSwitchAccountNotifier());
	}
	
}
