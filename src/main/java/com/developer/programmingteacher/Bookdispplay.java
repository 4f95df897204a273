/*
 * Shows one topic: the title from the "data" extra, above the lines of the entry at index "pos"
 * that getbookdata loads for the "type" extra. While online, it may first show a rating dialog,
 * depending on stored preference values.
 */
package com.developer.programmingteacher;

import android.os.Bundle;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class Bookdispplay extends BaseActivity {
    private AdView adView;
    private TextView programTV;
    private TextView programlistTV;
    private String type;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_programdata);
        if (this.isConnectingToInternet()) {
            final int count = pref.getAppcount(this);
            final boolean rate = pref.getRate(this);
            final boolean firsttime = pref.getfirsttime(this);
            // At most one of the two checks passes per call, since a count of 2 or less cannot
            // also be 10 or more; with rate false, count 20 shows the dialog and count 15 does
            // not.
            if (!firsttime && count <= 2 && !rate) {
                pref.setfirsttime(this, true);
                this.showDialog();
            }
            if (count >= 10 && count % 10 == 0 && !rate) {
                this.showDialog();
            }
        }
        this.programlistTV = (TextView) this.findViewById(R.id.programlistTV);
        this.programlistTV.setText(this.getIntent().getStringExtra("data"));
        this.programTV = (TextView) this.findViewById(R.id.programTV);
        this.type = this.getIntent().getStringExtra("type");
        this.getbookdata(this.type);
        this.adView = (AdView) this.findViewById(R.id.ad);
        this.adView.loadAd(new AdRequest());
        // Defaults to 0 when the extra is absent, and it must be a valid index into program.
        final int pos = this.getIntent().getIntExtra("pos", 0);
        for (final String dat : this.program.get(pos)) {
            // Separator lines equal to "#####" are left out, and every other line is appended with
            // a newline.
            if (!dat.equals("#####")) {
                this.programTV.append(dat + "\n");
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }
}
