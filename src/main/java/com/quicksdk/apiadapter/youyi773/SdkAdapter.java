/*
 * Connects the framework's init and exit steps to the GdPay library and reports each outcome
 * through the QuickSDK init and exit notifiers. init reads appid and sourceid from AppConfig and
 * passes them to GdPay.init. The listener then routes the return code to initSuccessed or
 * initFailed. A thrown exception is reported to ExCollector and also routed to initFailed. exit
 * calls no library method and reports success at once, and every notify helper checks its notifier
 * for null, so a result is dropped when no notifier is set.
 */
package com.quicksdk.apiadapter.youyi773;

import android.app.Activity;
import android.util.Log;

import com.clock.intel.GdInitListener;
import com.clock.intel.GdPay;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter {
	/**
	 *  log标签
	 */
	private static String logTag = ActivityAdapter.logTag;
	/**
	 *  退出是否显示渠道退出界面
	 */
	private boolean showExitDialog = false;	
	/**
	 * The JVM loads the holder class only when getInstance first reads it, so the one instance is
	 * created lazily, and class initialization makes that thread-safe.
	 */
	private static class AdapterHolder {
		static SdkAdapter instance = new SdkAdapter();

		private AdapterHolder() {
		}
	}
	
	/**
	 *  获得单例对象SdkAdapter，该类实现游戏SDK的初始化和退出。
	 */
	public static SdkAdapter getInstance() {
		return AdapterHolder.instance;
	}
	
	/**
	 *  打印异常信息方法
	 */
	public static void printThrowableInfo(Throwable e){
		Log.e(logTag,"====printThrowableInfo begin====");
		// The whole stack trace is written into one string so that it lands in a single log entry
		// between the begin and end markers.
		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		e.printStackTrace(printWriter);
		Log.e(logTag, writer.toString());
		Log.e(logTag,"====printThrowableInfo end====");
	}
	
	/**
	 *  检查更新接口，该方法无实现内容
	 */
	@Override
	public void checkUpdate(final Activity activity) {
	}
	@Override
	public String getChannelSdkVersion() {
		return "3.1.002";
	}
	@Override
	public String getSdkSubVersion() {
		return "1";
	}
	
	/**
	 *  游戏SDK初始化方法，由渠道SDK的初始化方法执行初始化成功和失败回调。
	 */
	@Override
	public void init(final Activity activity) {
	    Log.d(logTag,"init");
		try{
        	// Both config values are read before the call because GdPay.init takes them as its
        	// last two arguments.
        	String appid = AppConfig.getInstance().getConfigValue("appid");
        	String sourceid = AppConfig.getInstance().getConfigValue("sourceid");
        	GdPay.init(activity, new GdInitListener() {

			@Override
			public void onInitFinish(int retCode, String msg) {
				// 返回码为1表示初始化成功
				if (retCode == 1) {
					initSuccessed();
				} else {
					// Any other code, for example 0 or -1, counts as failure and the library's msg
					// is forwarded; a null msg becomes an empty string inside initFailed.
					initFailed(msg);
				}
			}

			@Override
			public boolean onUpdateStart() {
				return false;
			}
			@Override
			public boolean onUpdateEnd() {
				return false;
			}
		}, appid, sourceid);
        }catch(Exception e){
    	    // The error goes first to ExCollector under the INIT node and then to the init
    	    // notifier, so both see the same failure.
    	    ExCollector.reportError(e, ExNode.INIT);
    		initFailed(e);
        }
	}

	/**
	 *  初始化失败回调方法
	 */
	public void initFailed(String content){
		Log.e(logTag,"init failed:"+content);
		// A null content is replaced by an empty string, and the second argument is always empty.
		if(QuickSDK.getInstance().getInitNotifier()!=null)
		QuickSDK.getInstance().getInitNotifier().onFailed(content==null?"":content,"");
	}
	
	/**
	 *  初始化失败回调方法
	 */
	public void initFailed(Throwable e){
		Log.e(logTag,"init failed");
		printThrowableInfo(e);
		// Unlike the String overload, e.getMessage() is passed on unchanged, so the notifier can
		// receive null.
		if(QuickSDK.getInstance().getInitNotifier()!=null)
		QuickSDK.getInstance().getInitNotifier().onFailed(e.getMessage(),"");
	}
	
	/**
	 *  初始化成功回调方法
	 */
	public void initSuccessed(){
		Log.d(logTag,"init successed");
		if(QuickSDK.getInstance().getInitNotifier()!=null)
		QuickSDK.getInstance().getInitNotifier().onSuccess();
	}
	
	/**
	 *  游戏退出方法，直接回调退出成功。
	 */
	@Override
	public void exit(final Activity activity) {	    
	    Log.d(logTag,"exit");
		try{
		    // With no library call here, this catch is reached only if the exit notifier's
		    // onSuccess throws; that exception is then reported and routed to exitFailed.
		    exitSuccessed();
		}catch(Exception e){
	        ExCollector.reportError(e, ExNode.EXIT);
	    	exitFailed(e);
		}
	}
	
	
	/**
	 *  游戏SDK退出失败回调方法
	 */
	public void exitFailed(String content){
		Log.e(logTag,"exit failed :"+content);
		if(QuickSDK.getInstance().getExitNotifier()!=null)
			QuickSDK.getInstance().getExitNotifier().onFailed(content==null?"":content,"");
	}
	/**
	 *  游戏SDK退出失败回调方法
	 */
	public void exitFailed(Throwable e){
		Log.e(logTag,"exit failed");
		printThrowableInfo(e);
		if(QuickSDK.getInstance().getExitNotifier()!=null)
			QuickSDK.getInstance().getExitNotifier().onFailed(e.getMessage(),"");
	}
	
	/**
	 *  游戏SDK退出成功回调方法
	 */
	public void exitSuccessed(){
		Log.d(logTag,"exit successed");
		if(QuickSDK.getInstance().getExitNotifier()!=null)
			QuickSDK.getInstance().getExitNotifier().onSuccess();
	}
	
	@Override
	public boolean isShowExitDialog() {
		// The private field is only assigned false at its declaration, so this always returns
		// false.
		return showExitDialog;
	}
	
}
