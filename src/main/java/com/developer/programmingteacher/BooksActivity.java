/*
 * Menu screen whose button clicks either open BookTopics for a subject or, for two of the buttons,
 * show a notice dialog. The subject goes in the "ptype" extra, and that string must match a key
 * that BookTopics.getbookdata compares against, or that screen shows an empty list.
 */
package com.developer.programmingteacher;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class BooksActivity extends BaseActivity {


    private AdView adView;
    /**
     * Reused across clicks; each launching case puts a new Intent here before starting it.
     */
    private Intent intent;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activityebookstutorials);
        this.adView = (AdView) this.findViewById(R.id.ad);
        this.adView.loadAd(new AdRequest());
    }

    /**
     * Dispatches on the clicked view's id, and ids not listed here do nothing.
     */
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.phpebooksBT: {
                this.dialog();
                break;
            }
            case R.id.androidprogramebooksBT: {
                this.intent = new Intent(this, BookTopics.class);
                this.intent.putExtra("ptype", "android");
                this.startActivity(this.intent);
                break;
            }
            case R.id.csharpebooksBT: {
                this.dialog();
                break;
            }
            case R.id.javaprogramebooksBT: {
                this.intent = new Intent(this, BookTopics.class);
                // BookTopics compares "javaprogram" without regard to case, while "android",
                // "cplsprogram" and "cprogram" must match exactly.
                this.intent.putExtra("ptype", "javaprogram");
                this.startActivity(this.intent);
                break;
            }
            case R.id.cplsprogramtebooksBT: {
                this.intent = new Intent(this, BookTopics.class);
                this.intent.putExtra("ptype", "cplsprogram");
                this.startActivity(this.intent);
                break;
            }
            case R.id.cprogramebooksBT: {
                this.intent = new Intent(this, BookTopics.class);
                this.intent.putExtra("ptype", "cprogram");
                this.startActivity(this.intent);
                break;
            }
        }
    }

    /**
     * Kept as a field so the button listener, which is created before the dialog exists, can reach
     * the dialog to dismiss it; each dialog() call replaces it.
     */
    AlertDialog alert;

    void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Message");
        builder.setMessage("This is available in next Version with advanced features");
        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Do nothing but close the dialog
                alert.dismiss();
            }
        });
        alert = builder.create();
        alert.show();
    }

}
