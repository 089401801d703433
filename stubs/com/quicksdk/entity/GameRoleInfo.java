// Stand-in for the host framework (com.quicksdk): only what the adapter calls.
package com.quicksdk.entity;

public class GameRoleInfo {
	private String serverId;
	private String roleId;
	private String roleName;

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
}
