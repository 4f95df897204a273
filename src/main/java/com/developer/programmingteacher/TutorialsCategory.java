/*
 * Offers the tutorial-language buttons, each opening TutoriallistActivity with a "type" extra. On
 * every creation it also copies the app's bundled assets into a folder on external storage, before
 * the ad loads. loaddata first records which file names already sit in that folder, then walks the
 * asset root. It copies only new names through copyfile and deletes a file whose copy fails.
 */
package com.developer.programmingteacher;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class TutorialsCategory extends BaseActivity {

	private AdView adView;
	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tutorialcategory);
		loaddata();
		adView = (AdView) this.findViewById(R.id.ad);
		adView.loadAd(new AdRequest());
	}

	/**
	 * Tutorials pass the key "type", while the test screens use "ttype"; a view with any other id
	 * starts nothing.
	 */
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ctutorialBT:
			intent = new Intent(this, TutoriallistActivity.class);
			intent.putExtra("type", "cps");
			startActivity(intent);
			break;
		case R.id.cplstutorialBT:
			intent = new Intent(this, TutoriallistActivity.class);
			intent.putExtra("type", "cplus");
			startActivity(intent);
			break;
		case R.id.javatutorialBT:
			intent = new Intent(this, TutoriallistActivity.class);
			intent.putExtra("type", "java");
			startActivity(intent);
			break;
		case R.id.androidtutorialBT:
			intent = new Intent(this, TutoriallistActivity.class);
			intent.putExtra("type", "android");
			startActivity(intent);
			break;
		case R.id.csharptutorialBT:
			intent = new Intent(this, TutoriallistActivity.class);
			intent.putExtra("type", "csharp");
			startActivity(intent);
			break;
		case R.id.phptBT:
			intent = new Intent(this, TutoriallistActivity.class);
			intent.putExtra("type", "php");
			startActivity(intent);
			break;
		}
	}

	// copies the bundled asset files to external storage, skipping ones already there
	void loaddata() {

		InputStream in = null;
    	OutputStream out = null;
    	File file;
    	ArrayList<String> data = null;
    	ArrayList<File> datae = null;

    	// data stays null when the folder did not exist at start, in which case nothing is skipped
    	// and every asset is copied.
    	File checkfile = new File(Environment.getExternalStorageDirectory(),
    			"/Android/data/ProgrammingTeacher"); /* Referencing the sd-card */

    	if (checkfile.exists()) {
    		data = new ArrayList<String>();
    		// Only names are kept, so a file already present is never copied again, even if its
    		// content differs from the asset.
    		datae = new ArrayList<File>(Arrays.asList(checkfile.listFiles()));
    		Iterator<File> it = datae.iterator();
    		while (it.hasNext()) {
    			File f = it.next();
    			data.add(f.getName());
    		}

    	}

    	AssetManager assetManager = getAssets();
    	String[] files = null;
    	try {
    		// Lists names at the asset root only.
    		files = assetManager.list("");
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	for (String filename : files) {
    		try {
    			in = assetManager.open(filename);

    			file = new File(Environment.getExternalStorageDirectory(), "/Android/data/ProgrammingTeacher");
    			// The folder is created on the first asset if absent; mkdir makes only this last
    			// directory level.
    			if (!file.exists()) {
    				file.mkdir();
    			}
    			// The asset stream is opened before this check, so it is closed before skipping.
    			if (data != null && data.contains(filename)) {
    				in.close();
    				continue;
    			}
    			// Opening this stream creates or truncates the target file, which is why the catch
    			// below removes it.
    			out = new FileOutputStream(
    					Environment.getExternalStorageDirectory()
    					+ "/Android/data/ProgrammingTeacher/" + filename);
    			if (data == null) {
    				copyfile(in, out);
    				in.close();
    				out.flush();
    				out.close();
    			} else {
    				// By here the name is known not to be in data, so this branch always copies.
    				if (!data.contains(filename)) {
    					copyfile(in, out);
    					in.close();
    					out.flush();
    					out.close();
    				}
    			}

    		} catch (Exception e) {
    			e.printStackTrace();
    			// A copy that failed midway is removed, so the next start copies it again.
    			if (data == null || !data.contains(filename)) {
    				new File(checkfile, filename).delete();
    			}
    		}

    	}

    }

    void copyfile(InputStream in, OutputStream out) throws Exception {
    	// Reads the input in chunks up to the buffer's size and writes exactly the count read each
    	// time, until read returns -1 at end of stream; flushing and closing are left to the
    	// caller.
    	byte[] buffer = new byte[220165];
    	int read;
    	while ((read = in.read(buffer)) != -1) {
    		out.write(buffer, 0, read);
    	}
    }
}
