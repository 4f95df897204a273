/*
 * Shows one category of interview questions as a searchable list, read line by line from a raw
 * text resource picked by the "ptype" intent extra. getinterviewdata turns each line into a map
 * that holds the text under "data" and its zero-based line index under "pos", and appends it to
 * finalvector, which the SimpleAdapter displays. Typing in the search box filters the adapter.
 * Tapping a row opens DisplayInterViewQuestion with the type, the tapped text and its stored
 * index. The data is loaded in onCreate and again in each onResume, and every branch clears
 * finalvector first so repeated loads do not duplicate rows.
 */
package com.developer.programmingteacher;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

public class InterViewQuestionList extends ListActivity {

	private String type;
	private ListView differentlistLV;
	private EditText searchEt;
	public ArrayList<ArrayList<String>> program = new ArrayList<ArrayList<String>>();
	private SimpleAdapter adapter;
	HashMap<String, String> finalHM;
	/**
	 * Backing list for the adapter; this same Vector object is cleared and refilled on each load
	 * rather than replaced.
	 */
	public Vector<HashMap<String, String>> finalvector = new Vector<HashMap<String, String>>();
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		type = getIntent().getStringExtra("ptype");
		// Loaded before the adapter is built, so the adapter starts over an already filled
		// finalvector.
		getinterviewdata(type);
		setContentView(R.layout.activity_differentprogramlist);		
		// Only the "data" key is bound to the row's TextView; "pos" stays unseen in each map for
		// the click handler.
		adapter = new SimpleAdapter(InterViewQuestionList.this, finalvector, R.layout.listdata, new String[] { "data" }, new int[] { R.id.listdataTV });
		adView = (AdView) this.findViewById(R.id.ad);
		AdRequest request = new AdRequest();
		adView.loadAd(request);	
		setListAdapter(adapter);
		
		final ListView lv = getListView();
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			private Intent intent;

			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
				@SuppressWarnings("unchecked")
				HashMap<String, Object> pdata = (HashMap<String, Object>) lv
						.getItemAtPosition(position);
				String data = pdata.get("data").toString();
				String pos = pdata.get("pos").toString();
				intent = new Intent(InterViewQuestionList.this,
						DisplayInterViewQuestion.class);
				intent.putExtra("type", type);
				intent.putExtra("data", data);
				// pos is kept as a string in the map, so it is parsed back to an int for the
				// extra.
				intent.putExtra("pos", Integer.parseInt(pos));
				startActivity(intent);
			}
		});

		searchEt = (EditText) findViewById(R.id.searchEt);
		searchEt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Filters on each keystroke; SimpleAdapter's filter keeps rows whose text or one
				// of its space-separated words starts with the typed text, ignoring case, and an
				// empty string shows every row again.
				adapter.getFilter().filter(s);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-reads the same extra and rebuilds finalvector in place, so on first start the file is
		// read twice, once in onCreate and once here.
		type = getIntent().getStringExtra("ptype");
		getinterviewdata(type);
	}

	/**
	 * ptype must not be null. "csharp" and "javaprogram" match ignoring case, while the other five
	 * need an exact match, such as "Htmlprogram" with its capital H. An unmatched value leaves
	 * finalvector as it was. In each branch the read loop stops at the first exception, and lines
	 * already read stay in the list; only the last four branches print the trace.
	 */
	void getinterviewdata(String ptype) {
		if (ptype.equalsIgnoreCase("csharp")) {
			program.clear();
			finalvector.clear();
			InputStream is = getResources().openRawResource(
					R.raw.csharpinterviewquestion);
			InputStreamReader input = new InputStreamReader(is);
			BufferedReader bufreader = new BufferedReader(input);
			String line;
			int i = 0;
			try {
				while ((line = bufreader.readLine()) != null) {
					finalHM = (new HashMap<String, String>());
					finalHM.put("data", line);
					// i counts lines from 0, so the third line of the file gets pos "2", the index
					// later sent to DisplayInterViewQuestion.
					finalHM.put("pos", Integer.toString(i));
					finalvector.add(finalHM);
					i++;
				}
			} catch (Exception e) {

			}
		} else if (ptype.equals("cplsprogram")) {
			program.clear();
			finalvector.clear();
			InputStream is = getResources().openRawResource(
					R.raw.cplusinterviewquestion);
			InputStreamReader input = new InputStreamReader(is);
			BufferedReader bufreader = new BufferedReader(input);
			String line;
			int i = 0;
			try {
				while ((line = bufreader.readLine()) != null) {
					finalHM = (new HashMap<String, String>());
					finalHM.put("data", line);
					finalHM.put("pos", Integer.toString(i));
					finalvector.add(finalHM);
					i++;
				}
			} catch (Exception e) {

			}
		} else if (ptype.equals("android")) {
			program.clear();
			finalvector.clear();
			InputStream is = getResources().openRawResource(
					R.raw.androidinterviewquestion);
			InputStreamReader input = new InputStreamReader(is);
			BufferedReader bufreader = new BufferedReader(input);
			String line;
			int i = 0;
			try {
				while ((line = bufreader.readLine()) != null) {
					finalHM = (new HashMap<String, String>());
					finalHM.put("data", line);
					finalHM.put("pos", Integer.toString(i));
					finalvector.add(finalHM);
					i++;
				}
			} catch (Exception e) {

			}
		} else if (ptype.equals("cprogram")) {
			program.clear();
			finalvector.clear();
			InputStream is = getResources().openRawResource(
					R.raw.cinterviewquestion);
			InputStreamReader input = new InputStreamReader(is);
			BufferedReader bufreader = new BufferedReader(input);
			String line;
			int i = 0;
			try {
				while ((line = bufreader.readLine()) != null) {
					finalHM = (new HashMap<String, String>());
					finalHM.put("data", line);
					finalHM.put("pos", Integer.toString(i));
					finalvector.add(finalHM);
					i++;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (ptype.equals("phpprogram")) {
			program.clear();
			finalvector.clear();
			InputStream is = getResources().openRawResource(
					R.raw.phpinterviewquest);
			InputStreamReader input = new InputStreamReader(is);
			BufferedReader bufreader = new BufferedReader(input);
			String line;
			int i = 0;
			try {
				while ((line = bufreader.readLine()) != null) {
					finalHM = (new HashMap<String, String>());
					finalHM.put("data", line);
					finalHM.put("pos", Integer.toString(i));
					finalvector.add(finalHM);
					i++;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		else if (ptype.equals("Htmlprogram")) {
			program.clear();
			finalvector.clear();
			InputStream is = getResources().openRawResource(
					R.raw.htmllist);
			InputStreamReader input = new InputStreamReader(is);
			BufferedReader bufreader = new BufferedReader(input);
			String line;
			int i = 0;
			try {
				while ((line = bufreader.readLine()) != null) {
					finalHM = (new HashMap<String, String>());
					finalHM.put("data", line);
					finalHM.put("pos", Integer.toString(i));
					finalvector.add(finalHM);
					i++;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		else if (ptype.equalsIgnoreCase("javaprogram")) {
			program.clear();
			finalvector.clear();
			InputStream is = getResources().openRawResource(
					R.raw.javainterviewquest);
			InputStreamReader input = new InputStreamReader(is);
			BufferedReader bufreader = new BufferedReader(input);
			String line;
			int i = 0;
			try {
				while ((line = bufreader.readLine()) != null) {
					finalHM = (new HashMap<String, String>());
					finalHM.put("data", line);
					finalHM.put("pos", Integer.toString(i));
					finalvector.add(finalHM);
					i++;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
