/*
 * Lists the program titles for one subject, filterable by a search box, and opens DisplayProgram
 * for the tapped title. getfiledata chooses a raw text resource from the "ptype" extra and stores
 * each line in finalvector as a map: the text under "data" and its zero-based line index, as a
 * string, under "pos". The SimpleAdapter shows the "data" values. A tap sends the subject, the
 * title and that index on, so the detail screen can find the matching entry.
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

public class DifferentProgramList extends ListActivity {
    public ArrayList<ArrayList<String>> program;
    private SimpleAdapter adapter;
    private AdView adView;
    private EditText searchEt;
    /**
     * One map per resource line in file order; the adapter reads from this Vector.
     */
    public Vector<HashMap<String, String>> finalvector;
    /**
     * Replaced by a new map on every loop pass, so each row keeps its own map.
     */
    HashMap<String, String> finalHM;
    private ListView differentlistLV;
    /**
     * Subject key from "ptype"; it is forwarded to DisplayProgram under the name "type".
     */
    private String type;

    /**
     * The collections exist before onCreate, so getfiledata's first call can clear and fill them.
     */
    public DifferentProgramList() {
        this.program = new ArrayList<ArrayList<String>>();
        this.finalvector = new Vector<HashMap<String, String>>();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data must be in place before the adapter is built, so the adapter starts with every
        // row.
        this.type = this.getIntent().getStringExtra("ptype");
        this.getfiledata(this.type);
        this.setContentView(R.layout.activity_differentprogramlist);
        // Binds only "data" to listdataTV; "pos" stays in the map for the click handler.
        this.adapter = new SimpleAdapter(this, this.finalvector, R.layout.listdata, new String[]{"data"}, new int[]{R.id.listdataTV});
        this.adView = (AdView) this.findViewById(R.id.ad);
        this.adView.loadAd(new AdRequest());
        this.setListAdapter(this.adapter);
        final ListView lv = this.getListView();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            private Intent intent;

            public void onItemClick(final AdapterView<?> parent, final View view,
                                    final int position, final long id) {
                // With a search active, row positions no longer match indexes in finalvector, so
                // the index is read from the row's own "pos". For example, a tap on row 0 of a
                // filtered list whose only row has pos 12 sends 12.
                final HashMap<String, Object> pdata = (HashMap<String, Object>) lv.getItemAtPosition(position);
                final String data = pdata.get("data").toString();
                final String pos = pdata.get("pos").toString();
                this.intent = new Intent(DifferentProgramList.this, DisplayProgram.class);
                this.intent.putExtra("type", DifferentProgramList.this.type);
                this.intent.putExtra("data", data);
                // Converted back to int because DisplayProgram reads it with getIntExtra.
                this.intent.putExtra("pos", Integer.parseInt(pos));
                DifferentProgramList.this.startActivity(this.intent);
            }
        });
        this.searchEt = (EditText) this.findViewById(R.id.searchEt);
        this.searchEt.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // The full current text is refiltered on each change; Filter.filter runs
                // asynchronously and updates the list when it completes.
                DifferentProgramList.this.adapter.getFilter().filter(s);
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
        // Also runs just after onCreate, so the first start reads the resource twice; clearing
        // inside getfiledata prevents duplicate rows.
        this.type = this.getIntent().getStringExtra("ptype");
        this.getfiledata(this.type);
    }

    /**
     * Refills finalvector from the resource chosen by ptype, and ptype must be non-null. "csharp"
     * and "javaprogram" are compared ignoring case, and the other keys exactly. With no matching
     * key nothing is cleared, so the previous rows remain.
     */
    void getfiledata(final String ptype) {
        if (ptype.equalsIgnoreCase("csharp")) {
            // Clearing both collections before reading keeps a reload from stacking a second copy.
            this.program.clear();
            this.finalvector.clear();
            // Becomes each row's "pos": 0 for the first line, 1 for the second, and so on.
            int i = 0;
            final InputStream is = this.getResources().openRawResource(
                    R.raw.chashprogramlist);
            final InputStreamReader input = new InputStreamReader(is);
            final BufferedReader bufreader = new BufferedReader(input);
            // A read failure ends the loop; here the exception is swallowed, and the rows read
            // before it stay.
            try {
                while (true) {
                    final String line = bufreader.readLine();
                    // Null marks end of stream; a blank line in the file still becomes a row.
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
            // Exact key "cplsprogram"; an exception in this branch is also swallowed.
            this.program.clear();
            this.finalvector.clear();
            int i = 0;
            final InputStream is = this.getResources().openRawResource(
                    R.raw.cplsprogramlist);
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
            // Exact key "cprogram". In this branch and the ones after it, a read failure prints a
            // stack trace, and the rows read so far remain.
            this.program.clear();
            this.finalvector.clear();
            int i = 0;
            final InputStream is = this.getResources().openRawResource(R.raw.cprogramlist);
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
            // Exact key "phpprogram".
            this.program.clear();
            this.finalvector.clear();
            int i = 0;
            final InputStream is = this.getResources().openRawResource(R.raw.phplist);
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
        } else if (ptype.equals("android")) {
            // Exact key "android".
            this.program.clear();
            this.finalvector.clear();
            int i = 0;
            final InputStream is = this.getResources().openRawResource(
                    R.raw.androidprogramlist);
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
            // Exact key "Htmlprogram", capital H included; it reads htmllist, the same resource
            // BookTopics uses for this key.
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
            // "javaprogram" in any letter case.
            this.program.clear();
            this.finalvector.clear();
            int i = 0;
            final InputStream is = this.getResources().openRawResource(
                    R.raw.javaprogramlist);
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
