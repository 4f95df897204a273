/*
 * Builds the tutorial list for the language named by the "type" extra and opens the chosen entry's
 * PDF with an ACTION_VIEW intent. The six arrays are the only data source. onCreate copies the
 * matching array into tutorials, and both the adapter and the click handler read that list, so a
 * row position is also its list index.
 */
package com.developer.programmingteacher;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the tutorials of the "type" extra sent by TutorialsCategory. Each item is "Title,file";
 * a tap opens the file that TutorialsCategory copied to external storage.
 */
public class TutoriallistActivity extends BaseActivity {

	/**
	 * Titles must contain no comma, because the click handler takes the second comma-separated
	 * field as the file name.
	 */
	String[] cps = { "Introduction to C,cps_intro.pdf", "Loops in C,cps_loops.pdf" };
	String[] cplus = { "Classes and Objects,cplus_classes.pdf", "References,cplus_references.pdf" };
	String[] java = { "Classes and Objects,java_classes.pdf", "Exceptions,java_exceptions.pdf" };
	String[] android = { "Activities,android_activities.pdf", "Intents,android_intents.pdf" };
	String[] csharp = { "Properties,csharp_properties.pdf", "Lists,csharp_lists.pdf" };
	String[] php = { "Variables,php_variables.pdf", "Arrays,php_arrays.pdf" };

	private AdView adView;
	private ListView tutorialLV;
	private ArrayList<String> tutorials = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tutoriallist);
		adView = (AdView) this.findViewById(R.id.ad);
		adView.loadAd(new AdRequest());
		// The extra is required: without it type is null and the first equals call throws a
		// NullPointerException. An unrecognised value matches no branch and leaves the list empty.
		String type = getIntent().getStringExtra("type");
		if (type.equals("cps")) {
			tutorials.addAll(Arrays.asList(cps));
		} else if (type.equals("cplus")) {
			tutorials.addAll(Arrays.asList(cplus));
		} else if (type.equals("java")) {
			tutorials.addAll(Arrays.asList(java));
		} else if (type.equals("android")) {
			tutorials.addAll(Arrays.asList(android));
		} else if (type.equals("csharp")) {
			tutorials.addAll(Arrays.asList(csharp));
		} else if (type.equals("php")) {
			tutorials.addAll(Arrays.asList(php));
		}
		tutorialLV = (ListView) findViewById(R.id.tutorialLV);
		// TutorialsTest shows that the rows display only the title half of each entry.
		tutorialLV.setAdapter(new TutorialListAdapter(this, R.layout.listdata, tutorials));
		tutorialLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				// For "Exceptions,java_exceptions.pdf" this yields java_exceptions.pdf.
				String file = tutorials.get(pos).split(",")[1];
				File pdf = new File(Environment.getExternalStorageDirectory(),
						"/Android/data/ProgrammingTeacher/" + file);
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(pdf), "application/pdf");
				startActivity(intent);
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Closes this screen directly instead of calling super.onBackPressed().
		finish();
	}
}
