/*
 * Lists the tests of one type, given by the "ttype" extra. Tapping a test opens SingleQuestion at
 * that test's first question and passes the type along.
 */
package com.developer.programmingteacher;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class QuestionPaperActivity extends BaseActivity {

	private String type;
	private ListView testLV;
	private TestListAdapter adapter;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test_list);
		adView = (AdView) this.findViewById(R.id.ad);
		AdRequest request = new AdRequest();
		adView.loadAd(request);
		type = getIntent().getStringExtra("ttype");
		// Must run before the adapter is created, because the adapter is built over questList as
		// this call leaves it.
		gettestdata(type);
		testLV = (ListView) findViewById(R.id.listView1);
		Log.i("msg", "" + questList.size());
		adapter = new TestListAdapter(this,
				android.R.layout.simple_list_item_1, questList);
		testLV.setAdapter(adapter);
		testLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			private int position;

			public void onItemClick(AdapterView<?> parent, View view,
					int pos, long id) {
				// each test page starts ten questions further on
				position = pos * 10;
				// With the tenfold offset, tapping the third row (pos 2) sends pos 20.
				Intent intent = new Intent(QuestionPaperActivity.this,
						SingleQuestion.class);
				intent.putExtra("pos", position);
				intent.putExtra("ttype", type);
				startActivity(intent);
			}
		});
	}

	@Override
	public void onBackPressed() {
		finish();
	}
}
