/*
 * Runs one ten-question quiz of the chosen test type, starting at the question index passed as
 * "pos". onCreate empties the answer table and shows the first question. The Next handler then
 * writes each picked option and its correct answer into that table and loads the following
 * question. After the tenth answer it opens ResultActivity with the start index and type. The
 * answers reach ResultActivity only through the table, since the intent carries just those two
 * values.
 */
package com.developer.programmingteacher;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class SingleQuestion extends BaseActivity {

	private TextView questTV;
	private RadioButton opt1, opt2, opt3, opt4;
	private Button nextBT;
	private Dialog dialog;
	private String type;
	Database db;
	SQLiteDatabase database;
	private AdView adView;
	/**
	 * Holds the correct answer for the question now on screen; it is saved beside the user's pick.
	 */
	private String actual;
	/**
	 * position is the index of the next question to load, one past the one on screen; prevposition
	 * stays at the test's first index and anchors the ten-question window.
	 */
	private int position, prevposition;
	String selected=null;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_question);
		// The rate dialog needs a connection. It appears once on an early launch (count below 2),
		// after which the first-time flag is set so this branch does not fire again. It also
		// appears on every tenth launch, for example counts 10, 20 and 30, while the user has not
		// rated.
		if (isConnectingToInternet()) {
			int count = pref.getAppcount(this);
			boolean rate = pref.getRate(this);
			boolean firsttime = pref.getfirsttime(this);
			if (!firsttime && count < 2 && !rate) {
				pref.setfirsttime(this, true);
				showDialog();
			}
			if (count >= 10 && (count % 10) == 0 && !rate) {
				showDialog();
			}
		}
		adView = (AdView) this.findViewById(R.id.ad);
		adView.loadAd(new AdRequest());
		// clear the answers of any previous test
		try {
			// A separate helper is used and closed here; the long-lived db opened below stays open
			// for the inserts until onDestroy.
			Database dat = new Database(this);
			SQLiteDatabase databas = dat.getWritableDatabase();
			databas.delete(Database.Table_name, null, null);
			dat.close();

		} catch (Exception e) {
		}
	
		
		// Defaults to question 0 when no "pos" extra is given.
		position = getIntent().getIntExtra("pos", 0);
		prevposition = position;
		type = getIntent().getStringExtra("ttype");
		// Must run before questList and optionList are read below.
		gettestdata(type);
		db = new Database(this);
		database = db.getWritableDatabase();
		questTV = (TextView) this.findViewById(R.id.questTV);
		opt1 = (RadioButton) this.findViewById(R.id.opt1);
		opt2 = (RadioButton) this.findViewById(R.id.opt2);
		opt3 = (RadioButton) this.findViewById(R.id.opt3);
		opt4 = (RadioButton) this.findViewById(R.id.opt4);
		// Each option click checks only itself and clears the other three, so at most one option
		// is checked when Next reads them.
		opt1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				opt1.setChecked(true);
				opt2.setChecked(false);
				opt3.setChecked(false);
				opt4.setChecked(false);
			}
		});
		opt2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				opt2.setChecked(true);
				opt1.setChecked(false);
				opt3.setChecked(false);
				opt4.setChecked(false);
			}
		});
		opt3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				opt3.setChecked(true);
				opt2.setChecked(false);
				opt1.setChecked(false);
				opt4.setChecked(false);
			}
		});
		opt4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				opt4.setChecked(true);
				opt2.setChecked(false);
				opt3.setChecked(false);
				opt1.setChecked(false);
			}
		});
		nextBT = (Button) this.findViewById(R.id.nextBT);
		questTV.setText(questList.get(position));
		// options are comma separated, the last entry is the correct answer
		String[] data = optionList.get(position).split(",");
		// Three parts mean two options plus the answer, so the unused third and fourth buttons are
		// hidden; any other count is read as four options with the answer at index 4.
		if (data.length == 3) {
			opt1.setText(data[0]);
			opt2.setText(data[1]);
			opt3.setVisibility(View.INVISIBLE);
			opt4.setVisibility(View.INVISIBLE);
			position++;
			actual = data[2];
		} else {
			opt1.setText(data[0]);
			opt2.setText(data[1]);
			opt3.setVisibility(View.VISIBLE);
			opt4.setVisibility(View.VISIBLE);
			opt3.setText(data[2]);
			opt4.setText(data[3]);
			position++;
			actual = data[4];
		}

		nextBT.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				try {
					// With nothing checked the click only shows a toast, and position does not
					// move.
					if (!opt1.isChecked() && !opt2.isChecked() && !opt3.isChecked() && !opt4.isChecked()) {
						Toast.makeText(SingleQuestion.this, "Please select an option", Toast.LENGTH_LONG).show();
					}
					else
					{
					// The first checked option, in order 1 to 4, is the one recorded.
					if (opt1.isChecked()) {
						selected = opt1.getText().toString();
					} else if (opt2.isChecked()) {
						selected = opt2.getText().toString();
					} else if (opt3.isChecked()) {
						selected = opt3.getText().toString();
					} else if (opt4.isChecked()) {
						selected = opt4.getText().toString();
					}
					try {

						ContentValues value = new ContentValues();
						value.put(Database.Selected, selected);
						value.put(Database.Actual, actual);
						// An insert failure is only logged, so that answer is missing from the
						// table but the quiz still moves on.
						database.insert(Database.Table_name, null, value);
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Clearing all four makes the next question start with no pick, which the
					// empty check above relies on.
					opt4.setChecked(false);
					opt2.setChecked(false);
					opt3.setChecked(false);
					opt1.setChecked(false);
					// After the tenth answer no question of this test is left to show; position
					// still steps on, so the check below ends the test.
					if (position < prevposition + 10) {
					questTV.setText(questList.get(position));
					String[] data = optionList.get(position).split(",");
					if (data.length == 3) {
						opt1.setText(data[0]);
						opt2.setText(data[1]);
						opt3.setVisibility(View.INVISIBLE);
						opt4.setVisibility(View.INVISIBLE);
						actual = data[2];
						position++;
					} else {
						opt1.setText(data[0]);
						opt2.setText(data[1]);
						opt3.setVisibility(View.VISIBLE);
						opt4.setVisibility(View.VISIBLE);
						opt3.setText(data[2]);
						opt4.setText(data[3]);
						actual = data[4];
						position++;
					}
					} else {
						position++;
					}
					// Starting from pos 20, position reaches 31 after the tenth answer (questions
					// 20 to 29).
					if (position == (prevposition + 11)) {
						nextBT.setText("Submit");
						Intent intent = new Intent(SingleQuestion.this,
								ResultActivity.class);
						intent.putExtra("ppos", prevposition);
						intent.putExtra("type", type);
						startActivity(intent);
						finish();
					}
				
			}
				}
			 catch (Exception e) {
			}
			}
		});

	}

	@Override
	protected void onDestroy() {
		// Closes the helper whose database the Next handler writes to.
		db.close();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Back ends the quiz without opening ResultActivity.
		finish();
	}

}
