/*
 * Shows a scored list of quiz answers. onCreate reads the start index "ppos" and the "type" from
 * the intent, then calls gettestdata. getresult then turns each row of the answer table into a
 * ResultData and empties the table. ResultDataAdapter renders the filled list in resulListLV.
 */
package com.developer.programmingteacher;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ListView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;

public class ResultActivity extends BaseActivity {

	ArrayList<ResultData> resultdata =new ArrayList<ResultData>();
	private ListView resulListLV;
	private ResultDataAdapter adapter;
	private int pos;
	private String type;
	
	private AdView adView;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resultlist);
		// Defaults to 0 when the intent has no "ppos" extra; it offsets row indexes into
		// questList.
		pos=getIntent().getIntExtra("ppos",0);
		type=getIntent().getStringExtra("type");
		// Runs before getresult, which reads questList.
		gettestdata(type);
		getresult();
		adView=(AdView) findViewById(R.id.ad);
		adView.loadAd(new AdRequest());
		
		
		resulListLV=(ListView)findViewById(R.id.resulListLV);
		adapter=new ResultDataAdapter(this,R.layout.activity_result,resultdata);
		resulListLV.setAdapter(adapter);
		
	}
	
	void getresult(){
		// Any exception stops reading silently; rows added before it stay in resultdata and are
		// still listed.
		try{
			
			Database dat=new Database(this);
			SQLiteDatabase database=dat.getReadableDatabase();
			Cursor cursor=database.query(Database.Table_name,null,null,null,null,null,null);
			// The delete below runs only when at least one row was read.
			if(cursor.moveToFirst()){
			// Row i pairs with question pos+i: with pos 5, the third row (i=2) takes questList
			// item 7.
			for(int i=0;i<cursor.getCount();i++){
				
				String act=cursor.getString(cursor.getColumnIndex(Database.Actual));
				String selt=cursor.getString(cursor.getColumnIndex(Database.Selected));
				
				ResultData rdata=new ResultData();
				rdata.question=questList.get(pos+i);
				// Trimmed so stray spaces do not break the case-insensitive match in
				// ResultDataAdapter.
				rdata.selected=selt.trim();
				rdata.answer=act.trim();
				resultdata.add(rdata);
				cursor.moveToNext();
				}
				// stored answers are cleared once they have been read
				SQLiteDatabase databas=dat.getWritableDatabase();
				databas.delete(Database.Table_name, null, null);
				
			}
			cursor.close();
			dat.close();
			}
			catch(Exception e){}
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		
	}
}
