/*
 * Checks the role a game reports, logs an error for each missing field, and keeps the role as the
 * current one.
 */
package com.quicksdk.apiadapter.youyi773;

import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;

public class CheckGameRoleInfo {
	/**
	 *  log标签
	 */
	private static String logTag = ActivityAdapter.logTag;
	/**
	 *  游戏当前上传的角色信息
	 */
	private static GameRoleInfo gameRoleInfo = null;

	/**
	 *  检查游戏上传的角色信息，缺少的字段打印错误日志，并保存为当前角色
	 */
	public static void setGameRoleInfo(GameRoleInfo gameRole) {
		// The role is stored before any check, so a null or incomplete role still replaces the
		// previous one.
		gameRoleInfo = gameRole;
		if (gameRole == null) {
			Log.e(logTag, "gameRoleInfo is null");
			return;
		}
		boolean complete = check("serverId", gameRole.getServerId());
		// Using &= rather than && means every field is checked, so an empty roleId and an empty
		// roleName log two errors.
		complete &= check("roleId", gameRole.getRoleId());
		complete &= check("roleName", gameRole.getRoleName());
		if (complete) {
			Log.d(logTag, "gameRoleInfo checked: " + gameRole.getServerId() + ", " + gameRole.getRoleId() + ", " + gameRole.getRoleName());
		}
	}

	/**
	 *  字段为空时打印错误日志并返回false
	 */
	private static boolean check(String name, String value) {
		if (value == null || value.isEmpty()) {
			Log.e(logTag, "gameRoleInfo." + name + " is empty");
			return false;
		}
		return true;
	}
}
