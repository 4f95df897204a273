/*
 * Shows one interview question and its answer, starting at the "pos" extra. Previous and next
 * buttons step through the entries that getinterviewdata loads for the "type" extra. While online,
 * the same optional rating-dialog checks used by the other detail screens run first.
 */
package com.developer.programmingteacher;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class DisplayInterViewQuestion extends BaseActivity {
    private AdView adView;
    private int pos;
    private TextView interviewanswerTV;
    private TextView interviewlistTV;
    private String type;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_displayinterviewquestion);
        if (this.isConnectingToInternet()) {
            final int count = pref.getAppcount(this);
            final boolean rate = pref.getRate(this);
            final boolean firsttime = pref.getfirsttime(this);
            if (!firsttime && count <= 2 && !rate) {
                pref.setfirsttime(this, true);
                this.showDialog();
            }
            if (count >= 10 && count % 10 == 0 && !rate) {
                this.showDialog();
            }
        }
        // Defaults to 0, and it must be a valid index into both programlist and program, since
        // displaydata reads both.
        this.pos = this.getIntent().getIntExtra("pos", 0);
        this.interviewlistTV = (TextView) this.findViewById(R.id.interviewlistTV);
        this.interviewanswerTV = (TextView) this.findViewById(R.id.interviewanswerTV);
        this.type = this.getIntent().getStringExtra("type");
        this.getinterviewdata(this.type);
        this.adView = (AdView) this.findViewById(R.id.ad);
        this.adView.loadAd(new AdRequest());
        this.displaydata(this.pos);
    }

    /**
     * The answer view is cleared before appending, so stepping between entries does not stack
     * answers; lines equal to "#####" are skipped.
     */
    void displaydata(final int aPos) {
        this.interviewlistTV.setText(this.programlist.get(aPos).program);
        this.interviewanswerTV.setText("");
        for (final String dat : this.program.get(aPos)) {
            if (!dat.equals("#####")) {
                this.interviewanswerTV.append(dat + "\n");
            }
        }
    }

    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.prevBT: {
                // Stops at the first entry, so pressing previous at pos 0 changes nothing.
                if (this.pos > 0) {
                    --this.pos;
                    this.displaydata(this.pos);
                }
                break;
            }
            case R.id.nextquestBT: {
                // Stops at the last entry: with 5 entries, pos 4 stays at 4.
                if (this.pos < this.programlist.size() - 1) {
                    ++this.pos;
                    this.displaydata(this.pos);
                }
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }
}
