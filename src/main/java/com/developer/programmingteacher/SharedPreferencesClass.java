/*
 * Wraps private SharedPreferences files holding a rating flag, a first-time flag and an int count.
 * Each setter commits one value, and each getter reopens the file by name, returning false or 0
 * when nothing was stored.
 */
package com.developer.programmingteacher;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesClass {
	/**
	 * ratecode names the preferences file and rateValuecode the boolean key inside it.
	 */
	String ratecode = "Ratebool";
	String rateValuecode = "Cratebool";
	String laterratecode = "Rate";
	String laterrateValuecode = "Crate";

	/**
	 * These hold the same strings as laterratecode and laterrateValuecode, so setappcount writes
	 * the same file and key that those two name.
	 */
	String appcountcode = "Rate";
	String appcountValuecode = "Crate";

	/**
	 * File name and key are both "tim"; getfirsttime returns false until setfirsttime stores a
	 * value.
	 */
	private String  firsttimecode= "tim";
	private String firsttimeValuecode= "tim";

	/**
	 * commit writes to disk before returning.
	 */
	public void setRate(Context context, boolean s) {
		SharedPreferences pref = context.getSharedPreferences(ratecode, Context.MODE_PRIVATE); 
		SharedPreferences.Editor editor = pref.edit(); 
		editor.putBoolean(rateValuecode, s);
		editor.commit();
	}

	public boolean getRate(Context context) {

		SharedPreferences pref = context.getSharedPreferences(ratecode, Context.MODE_PRIVATE); 
		return pref.getBoolean(rateValuecode, false);
	}
	public void setfirsttime(Context context, boolean s) {
		SharedPreferences pref = context.getSharedPreferences(firsttimecode, Context.MODE_PRIVATE); 
		SharedPreferences.Editor editor = pref.edit(); 
		editor.putBoolean(firsttimeValuecode, s);
		editor.commit();
	}

	public boolean getfirsttime(Context context) {

		SharedPreferences pref = context.getSharedPreferences(firsttimecode, Context.MODE_PRIVATE); 
		return pref.getBoolean(firsttimeValuecode, false);
	}

	public void setappcount(Context context, int a) {
		SharedPreferences pref = context.getSharedPreferences(appcountcode, Context.MODE_PRIVATE); 
		SharedPreferences.Editor editor = pref.edit(); 
		editor.putInt(appcountValuecode, a);
		editor.commit();
	}

	public int getAppcount(Context context) {
		SharedPreferences pref = context.getSharedPreferences(appcountcode, Context.MODE_PRIVATE); 
		// Returns 0 before the first setappcount call.
		return pref.getInt(appcountValuecode,0);
	}



}
