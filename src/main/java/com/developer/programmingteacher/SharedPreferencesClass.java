package com.developer.programmingteacher;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesClass {
	String ratecode = "Ratebool";
	String rateValuecode = "Cratebool";
	String laterratecode = "Rate";
	String laterrateValuecode = "Crate";

	/**
	 * These match laterratecode and laterrateValuecode, so both pairs name one stored value.
	 */
	String appcouncodet = "Rate";
	String appcountValuecode = "Crate";

	private String  ratecode1= "tim";
	private String rateValuecode1= "tim";

	/**
	 * Mode 0 is MODE_PRIVATE; commit writes to disk before returning.
	 */
	public void setRate(Context context, boolean s) {
		SharedPreferences pref = context.getSharedPreferences(ratecode, 0); 
		SharedPreferences.Editor editor = pref.edit(); 
		editor.putBoolean(rateValuecode, s);
		editor.commit();
	}

	public boolean getRate(Context context) {

		SharedPreferences pref = context.getSharedPreferences(ratecode, 0); 
		// Returns false until setRate has stored a value.
		boolean rate = pref.getBoolean(rateValuecode, false);
		return rate;
	}
	public void setfirstime(Context context, boolean s) {
		SharedPreferences pref = context.getSharedPreferences(ratecode1, 0); 
		SharedPreferences.Editor editor = pref.edit(); 
		editor.putBoolean(rateValuecode1, s);
		editor.commit();
	}

	public boolean getfirsttime(Context context) {

		SharedPreferences pref = context.getSharedPreferences(ratecode1, 0); 
		// Returns false until setfirstime has run.
		boolean rate = pref.getBoolean(rateValuecode1, false);
		return rate;
	}

	public void setappcount(Context context, int a) {
		SharedPreferences pref = context.getSharedPreferences(appcouncodet, 0); 
		SharedPreferences.Editor editor = pref.edit(); 
		editor.putInt(appcountValuecode, a);
		editor.commit();
	}

	public int getAppcount(Context context) {
		SharedPreferences pref = context.getSharedPreferences(appcouncodet, 0); 
		// Starts at 0 before the first setappcount.
		int count = pref.getInt(appcountValuecode,0);
		return count;
	}



}
