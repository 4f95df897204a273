/*
 * Inflates the menu, adds one to the stored launch count through the inherited pref helper, and
 * maps each of five button ids to the screen it starts; MainActivityTest shows the layout's
 * buttons reach onClick.
 */
package com.developer.programmingteacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Main menu and launcher. Each launch adds one to the app count that the rate prompt reads.
 */
public class MainActivity extends BaseActivity {

	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The count is read and written back, so two launches give 1 and then 2.
		pref.setappcount(this, pref.getAppcount(this) + 1);
	}

	public void onClick(View view) {
		// An id that matches no case starts nothing.
		switch (view.getId()) {
		case R.id.Programsbt1:
			intent = new Intent(this, ProgramsCategoryActivity.class);
			startActivity(intent);
			break;
		case R.id.SkillTestbt4:
			intent = new Intent(this, TestlistActivity.class);
			startActivity(intent);
			break;
		case R.id.Tutorialsbt2:
			intent = new Intent(this, TutorialsCategory.class);
			startActivity(intent);
			break;
		case R.id.interviewbtns:
			intent = new Intent(this, InterviewCategory.class);
			startActivity(intent);
			break;
		case R.id.tutBTNS:
			intent = new Intent(this, BooksActivity.class);
			startActivity(intent);
			break;
		}
	}
}
