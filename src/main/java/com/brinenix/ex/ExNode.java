/*
 * Names the SDK step where an error happened, for ExCollector's log.
 */
package com.brinenix.ex;

public enum ExNode {
	INIT, LOGIN, LOGOUT, PAY, EXIT
}
