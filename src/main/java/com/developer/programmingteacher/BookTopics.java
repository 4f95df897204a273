/*
 * Shows a searchable list of topic titles for one subject and opens a detail screen for the tapped
 * title. The subject key arrives as the "ptype" extra, and getbookdata picks a raw text resource
 * by that key. It turns each line of the resource into a row map, with the line under "data" and
 * its zero-based line number under "pos". A SimpleAdapter binds the "data" value of each map in
 * finalvector to the row layout, and typing in the search box filters those rows. A tap forwards
 * the subject key, the title and the stored line number to Bookdispplay.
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

public class BookTopics extends ListActivity {
    public ArrayList<ArrayList<String>> program;
    private SimpleAdapter adapter;
    private AdView adView;
    private EditText searchEt;
    /**
     * Backing data for the adapter: one map per resource line, in file order, so element i carries
     * "pos" equal to i after each reload.
     */
    public Vector<HashMap<String, String>> finalvector;
    /**
     * Each loop pass puts a new map here before adding it, so rows already added are never
     * overwritten.
     */
    HashMap<String, String> finalHM;
    private ListView differentlistLV;
    /**
     * Subject key read from the "ptype" extra; it is passed on to the detail screen under the name
     * "type".
     */
    private String type;

    public BookTopics() {
        program = new ArrayList<ArrayList<String>>();
        finalvector = new Vector<HashMap<String, String>>();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data is loaded before the adapter is built, so the adapter starts with the full
        // list.
        type = getIntent().getStringExtra("ptype");
        getbookdata(type);
        setContentView(R.layout.activity_differentprogramlist);
        // Only the "data" key is mapped to listdataTV; "pos" rides along in each map without being
        // shown.
        adapter = new SimpleAdapter(this, finalvector, R.layout.listdata, new String[]{"data"}, new int[]{R.id.listdataTV});
        adView = (AdView) findViewById(R.id.ad);
        adView.loadAd(new AdRequest());
        this.setListAdapter(this.adapter);
        final ListView lv = this.getListView();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            private Intent intent;

            public void onItemClick(final AdapterView<?> parent, final View view,
                                    final int position, final long id) {
                // After a search, the list view returns the map shown at that row, not the map at
                // that index in finalvector. That is why the index comes from the map's own "pos":
                // if a search leaves only the title with pos 7, tapping row 0 still sends 7.
                final HashMap<String, Object> pdata = (HashMap<String, Object>) lv.getItemAtPosition(position);
                final String data = pdata.get("data").toString();
                final String pos = pdata.get("pos").toString();
                this.intent = new Intent(BookTopics.this, Bookdispplay.class);
                this.intent.putExtra("type", BookTopics.this.type);
                this.intent.putExtra("data", data);
                // Sent as an int; Bookdispplay reads it with getIntExtra and a default of 0.
                this.intent.putExtra("pos", Integer.parseInt(pos));
                BookTopics.this.startActivity(this.intent);
            }
        });
        searchEt = (EditText) findViewById(R.id.searchEt);
        searchEt.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Each keystroke reruns the adapter's filter on the whole current text;
                // Filter.filter works asynchronously and the list refreshes when it finishes.
                BookTopics.this.adapter.getFilter().filter(s);
            }

            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            public void afterTextChanged(final Editable s) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first start the resource is read twice;
        // each call clears finalvector first, so rows are not doubled.
        type = getIntent().getStringExtra("ptype");
        getbookdata(type);
    }

    /**
     * Rebuilds finalvector from the raw resource that matches ptype. ptype must not be null,
     * because the first comparison calls a method on it. "csharp" and "javaprogram" match in any
     * letter case, while the other keys must match exactly. A key that matches no branch clears
     * nothing, so the earlier rows stay.
     */
    void getbookdata(final String ptype) {
        // BooksActivity's csharp button shows a dialog instead of sending this key.
        if (ptype.equalsIgnoreCase("csharp")) {
            // Clearing first keeps a reload from appending a second copy of the lines.
            this.program.clear();
            this.finalvector.clear();
            // Counter that becomes each row's "pos", 0 for the first line of the file.
            int i = 0;
            final InputStream is = this.getResources().openRawResource(
                    R.raw.csharpinterviewquestion);
            final InputStreamReader input = new InputStreamReader(is);
            final BufferedReader bufreader = new BufferedReader(input);
            // Any exception while reading ends the loop; in this branch it is ignored, and the
            // rows read so far stay in the list.
            try {
                while (true) {
                    final String line = bufreader.readLine();
                    // readLine returns null at end of stream, while an empty line in the file
                    // still becomes a row with empty text.
                    if (line == null) {
                        break;
                    }
                    this.finalHM = new HashMap<String, String>();
                    this.finalHM.put("data", line);
                    this.finalHM.put("pos", Integer.toString(i));
                    this.finalvector.add(this.finalHM);
                    ++i;
                }
            } catch (Exception e) {
            }
        } else if (ptype.equals("cplsprogram")) {
            // Reached for the exact key "cplsprogram", which BooksActivity sends.
            this.program.clear();
            this.finalvector.clear();
            int i = 0;
            final InputStream is = this.getResources().openRawResource(
                    R.raw.cplusbooktopics);
            final InputStreamReader input = new InputStreamReader(is);
            final BufferedReader bufreader = new BufferedReader(input);
            try {
                while (true) {
                    final String line = bufreader.readLine();
                    if (line == null) {
                        break;
                    }
                    this.finalHM = new HashMap<String, String>();
                    this.finalHM.put("data", line);
                    this.finalHM.put("pos", Integer.toString(i));
                    this.finalvector.add(this.finalHM);
                    ++i;
                }
            } catch (Exception e) {
            }
        } else if (ptype.equals("android")) {
            // Exact key "android"; the steps are the same as in the other branches, with its own
            // resource.
            this.program.clear();
            this.finalvector.clear();
            int i = 0;
            final InputStream is = this.getResources().openRawResource(
                    R.raw.androidbooktopic);
            final InputStreamReader input = new InputStreamReader(is);
            final BufferedReader bufreader = new BufferedReader(input);
            try {
                while (true) {
                    final String line = bufreader.readLine();
                    if (line == null) {
                        break;
                    }
                    this.finalHM = new HashMap<String, String>();
                    this.finalHM.put("data", line);
                    this.finalHM.put("pos", Integer.toString(i));
                    this.finalvector.add(this.finalHM);
                    ++i;
                }
            } catch (Exception e) {
            }
        } else if (ptype.equals("cprogram")) {
            // Exact key "cprogram". From this branch on, a read error prints a stack trace, but
            // the loop still stops and keeps the rows read so far.
            this.program.clear();
            this.finalvector.clear();
            int i = 0;
            final InputStream is = this.getResources().openRawResource(R.raw.cebooktopics);
            final InputStreamReader input = new InputStreamReader(is);
            final BufferedReader bufreader = new BufferedReader(input);
            try {
                while (true) {
                    final String line = bufreader.readLine();
                    if (line == null) {
                        break;
                    }
                    this.finalHM = new HashMap<String, String>();
                    this.finalHM.put("data", line);
                    this.finalHM.put("pos", Integer.toString(i));
                    this.finalvector.add(this.finalHM);
                    ++i;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (ptype.equals("phpprogram")) {
            // Exact key "phpprogram"; BooksActivity's php button shows a dialog instead of sending
            // it.
            this.program.clear();
            this.finalvector.clear();
            int i = 0;
            final InputStream is = this.getResources().openRawResource(
                    R.raw.phpinterviewquest);
            final InputStreamReader input = new InputStreamReader(is);
            final BufferedReader bufreader = new BufferedReader(input);
            try {
                while (true) {
                    final String line = bufreader.readLine();
                    if (line == null) {
                        break;
                    }
                    this.finalHM = new HashMap<String, String>();
                    this.finalHM.put("data", line);
                    this.finalHM.put("pos", Integer.toString(i));
                    this.finalvector.add(this.finalHM);
                    ++i;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (ptype.equals("Htmlprogram")) {
            // Exact key "Htmlprogram" with a capital H, so "htmlprogram" falls through every
            // branch.
            this.program.clear();
            this.finalvector.clear();
            int i = 0;
            final InputStream is = this.getResources().openRawResource(R.raw.htmllist);
            final InputStreamReader input = new InputStreamReader(is);
            final BufferedReader bufreader = new BufferedReader(input);
            try {
                while (true) {
                    final String line = bufreader.readLine();
                    if (line == null) {
                        break;
                    }
                    this.finalHM = new HashMap<String, String>();
                    this.finalHM.put("data", line);
                    this.finalHM.put("pos", Integer.toString(i));
                    this.finalvector.add(this.finalHM);
                    ++i;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (ptype.equalsIgnoreCase("javaprogram")) {
            // Matches "javaprogram" in any letter case, which is the value BooksActivity sends.
            this.program.clear();
            this.finalvector.clear();
            int i = 0;
            final InputStream is = this.getResources().openRawResource(
                    R.raw.javabooktopics);
            final InputStreamReader input = new InputStreamReader(is);
            final BufferedReader bufreader = new BufferedReader(input);
            try {
                while (true) {
                    final String line = bufreader.readLine();
                    if (line == null) {
                        break;
                    }
                    this.finalHM = new HashMap<String, String>();
                    this.finalHM.put("data", line);
                    this.finalHM.put("pos", Integer.toString(i));
                    this.finalvector.add(this.finalHM);
                    ++i;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
