/*
 * Static wrappers around android.util.Log that pass a tag and message through at verbose, debug,
 * info, error or warning level only while the compile-time switch LOG_ENABLE is true.
 */
package com.garbenor.download.utils;

import android.util.Log;

/**
 * Log统一管理类
 * 
 */
public class Logger  {
	
	// log开关
	public static final boolean LOG_ENABLE = false;
	
	public static void v(String info, String msg){
		// With LOG_ENABLE set to false, every method here does nothing.
		if(LOG_ENABLE){
			Log.v(info, msg);
		}
	}
	
	public static void d(String info, String msg) {
		if (LOG_ENABLE) {
			Log.d(info, msg);
		}
	}
	
	public static void i(String info, String msg){
		if(LOG_ENABLE){
			Log.i(info, msg);
		}
	}
	
	public static void e(String info, String msg){
		if(LOG_ENABLE){
			Log.e(info, msg);
		}
	}
	
	public static void w(String info, String msg) {
		if (LOG_ENABLE) {
			Log.w(info, msg);
		}
	}

}
