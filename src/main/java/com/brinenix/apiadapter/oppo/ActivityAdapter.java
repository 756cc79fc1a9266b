/*
 * Log tag under which the channel adapters write, as the tests read it.
 */
package com.brinenix.apiadapter.oppo;

public class ActivityAdapter {

	public static final String TAG = "oppo";
}
