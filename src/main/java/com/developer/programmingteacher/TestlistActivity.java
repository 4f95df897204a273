/*
 * Shows the test-language buttons and opens QuestionPaperActivity for the one tapped, telling it
 * which question set to use through the "ttype" extra.
 */
package com.developer.programmingteacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class TestlistActivity extends BaseActivity {

	private AdView adView;
	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_differenttest);
		adView = (AdView) this.findViewById(R.id.ad);
		// The banner ad is requested again on each creation of this screen.
		adView.loadAd(new AdRequest());
	}

	/**
	 * Each button id maps to a fixed "ttype" string; a view with any other id starts nothing. The
	 * single intent field is overwritten on each tap.
	 */
	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.csharpBT:
			intent = new Intent(this, QuestionPaperActivity.class);
			intent.putExtra("ttype", "csharp");
			startActivity(intent);
			break;
		case R.id.phptestBT:
			intent = new Intent(this, QuestionPaperActivity.class);
			intent.putExtra("ttype", "php");
			startActivity(intent);
			break;
		case R.id.androidtestBT:
			intent = new Intent(this, QuestionPaperActivity.class);
			intent.putExtra("ttype", "androidtest");
			startActivity(intent);
			break;
		case R.id.javatestBT:
			intent = new Intent(this, QuestionPaperActivity.class);
			intent.putExtra("ttype", "javatest");
			startActivity(intent);
			break;
		case R.id.cplstestBT:
			intent = new Intent(this, QuestionPaperActivity.class);
			intent.putExtra("ttype", "cplstest");
			startActivity(intent);
			break;
		case R.id.ctestBT:
			intent = new Intent(this, QuestionPaperActivity.class);
			intent.putExtra("ttype", "ctest");
			startActivity(intent);
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// Back just closes this screen.
		finish();
	}
}
