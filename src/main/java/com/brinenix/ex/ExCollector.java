/*
 * Logs an error with the step it happened in, under tag ExCollector.
 */
package com.brinenix.ex;

import android.util.Log;

public class ExCollector {

	public static void reportError(Throwable tr, ExNode node) {
		Log.e("ExCollector", "error at " + node, tr);
	}
}
