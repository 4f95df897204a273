/*
 * Program category menu: it loads a banner ad, opens DifferentProgramList with a "ptype" extra for
 * whichever of seven buttons is clicked, and finishes on Back. dialog builds a one-button notice
 * whose OK handler closes it through the alert field.
 */
package com.developer.programmingteacher;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class ProgramsCategoryActivity extends BaseActivity {

	private Intent intent;
	/**
	 * Holds the last dialog built by dialog(), so that dialog's own button handler can dismiss it.
	 */
	AlertDialog alert;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_programcategory);
		adView = (AdView) this.findViewById(R.id.ad);
		AdRequest request = new AdRequest();
		adView.loadAd(request);
	}

	/**
	 * Each button maps to one ptype string; for example, HtmlBT sends "Htmlprogram". A view id not
	 * listed does nothing.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.csharpBT:
			intent = new Intent(ProgramsCategoryActivity.this,
					DifferentProgramList.class);
			intent.putExtra("ptype", "csharp");
			startActivity(intent);
			break;
		case R.id.cprogramBT:
			intent = new Intent(ProgramsCategoryActivity.this,
					DifferentProgramList.class);
			intent.putExtra("ptype", "cprogram");
			startActivity(intent);
			break;
		case R.id.cplsprogramtBT:
			intent = new Intent(ProgramsCategoryActivity.this,
					DifferentProgramList.class);
			intent.putExtra("ptype", "cplsprogram");
			startActivity(intent);
			break;
		case R.id.javaprogramBT:
			intent = new Intent(ProgramsCategoryActivity.this,
					DifferentProgramList.class);
			intent.putExtra("ptype", "javaprogram");
			startActivity(intent);
			break;
		case R.id.androidprogramBT:
			intent = new Intent(ProgramsCategoryActivity.this,
					DifferentProgramList.class);
			intent.putExtra("ptype", "android");
			startActivity(intent);
			break;
		case R.id.phpBT:
			intent = new Intent(ProgramsCategoryActivity.this,
					DifferentProgramList.class);
			intent.putExtra("ptype", "phpprogram");
			startActivity(intent);
			break;
		case R.id.HtmlBT:
			intent = new Intent(ProgramsCategoryActivity.this,
					DifferentProgramList.class);
			intent.putExtra("ptype", "Htmlprogram");
			startActivity(intent);
			break;
		}
	}

	/**
	 * The OK listener reads the alert field only when pressed. alert is assigned by create()
	 * before show(), so it is set by the time the button can be tapped. Each call replaces the
	 * stored dialog.
	 */
	void dialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				ProgramsCategoryActivity.this);
		builder.setTitle("Message");
		builder.setMessage("This is available in next Version with advanced features");
		builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				alert.dismiss();
			}

		});
		alert = builder.create();
		alert.show();
	}

	@Override
	public void onBackPressed() {
		finish();
	}
}
