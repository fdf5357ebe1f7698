/*
 * Callback that receives one chosen Role through set.
 */
package com.peltalor.xianmenlu;

public interface RoleSelect {
	public void set(Role role);
}
