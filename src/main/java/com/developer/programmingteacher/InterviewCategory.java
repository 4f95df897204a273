/*
 * Interview category menu: it loads a banner ad and, when one of six buttons is clicked, opens
 * InterViewQuestionList with a "ptype" extra naming the question set.
 */
package com.developer.programmingteacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class InterviewCategory extends BaseActivity {

	private Intent intent;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_interviewcategories);
		adView = (AdView) this.findViewById(R.id.ad);
		AdRequest request = new AdRequest();
		adView.loadAd(request);
	}

	/**
	 * Each ptype string must match one that getinterviewdata tests. phpprogram, android,
	 * cplsprogram and cprogram are compared there exactly, so their case matters. A view id not
	 * listed falls through and nothing is launched.
	 */
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.phpinterviewBT:
			intent = new Intent(InterviewCategory.this,
					InterViewQuestionList.class);
			intent.putExtra("ptype", "phpprogram");
			startActivity(intent);
			break;
		case R.id.csharpinterviewBT:
			intent = new Intent(InterviewCategory.this,
					InterViewQuestionList.class);
			intent.putExtra("ptype", "csharp");
			startActivity(intent);
			break;
		case R.id.androidprograminterviewBT:
			intent = new Intent(InterviewCategory.this,
					InterViewQuestionList.class);
			intent.putExtra("ptype", "android");
			startActivity(intent);
			break;
		case R.id.javaprograminterviewBT:
			intent = new Intent(InterviewCategory.this,
					InterViewQuestionList.class);
			intent.putExtra("ptype", "javaprogram");
			startActivity(intent);
			break;
		case R.id.cplsprogramtinterviewBT:
			intent = new Intent(InterviewCategory.this,
					InterViewQuestionList.class);
			intent.putExtra("ptype", "cplsprogram");
			startActivity(intent);
			break;
		case R.id.cprograminterviewBT:
			intent = new Intent(InterviewCategory.this,
					InterViewQuestionList.class);
			intent.putExtra("ptype", "cprogram");
			startActivity(intent);
			break;
		}
	}

}
