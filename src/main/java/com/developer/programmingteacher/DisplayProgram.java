/*
 * Shows one program: the title from the "data" extra and, below it, the lines of the entry at
 * index "pos" that getfiledata loads for the "type" extra. DifferentProgramList supplies all three
 * extras. While online, it may first show a rating dialog.
 */
package com.developer.programmingteacher;

import android.os.Bundle;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class DisplayProgram extends BaseActivity {


    private AdView adView;
    private TextView programlistTV;
    private TextView programTV;
    private String type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_programdata);
        if (isConnectingToInternet()) {
            int count = pref.getAppcount(this);
            boolean rate = pref.getRate(this);
            boolean firsttime = pref.getfirsttime(this);
            // The first-time flag is set before the dialog is shown, so this check passes at most
            // once.
            if (firsttime == false && count <= 2 && rate == false) {
                pref.setfirsttime(this, true);
                showDialog();
            }
            // With rate false, the nested checks show the dialog at counts 10, 20, 30 and so on; a
            // count of 25 shows nothing.
            if (count >= 10) {
                if (count % 10 == 0) {
                    if (rate == false) {
                        showDialog();
                    }
                }
            }
        }

        programlistTV = (TextView) findViewById(R.id.programlistTV);
        programlistTV.setText(getIntent().getStringExtra("data"));
        programTV = (TextView) findViewById(R.id.programTV);

        this.type = getIntent().getStringExtra("type");
        getfiledata(type);
        adView = (AdView) findViewById(R.id.ad);
        adView.loadAd(new AdRequest());
        // Defaults to 0 if absent, and it must be within program's size.
        int i = getIntent().getIntExtra("pos", 0);

        for (String dat : program.get(i)) {
            // Lines equal to "#####" are dropped, and every other line is appended with a newline.
            if (!dat.equals("#####")) {
                programTV.append(dat + "\n");
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
