/*
 * Lists one row per block of ten questions, labelled "Programming Test 1", "Programming Test 2"
 * and so on.
 */
package com.developer.programmingteacher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TestListAdapter extends ArrayAdapter<String> {
	private Context context;
	ArrayList<String> data;
	private int length, num=1;

	public TestListAdapter(Context context,int resource, List<String> objects) {
		super(context, resource, objects);
		this.context=context;
		// The cast requires the caller to pass an ArrayList.
		this.data = (ArrayList<String>) objects;
		
	}
	// one test per ten questions
	@Override
	public int getCount() {
		// Integer division drops a partial block: 25 questions give 2 rows, and 9 give none.
		length = data.size();
		length=length/10;
		return length;
		
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.listdata, null);
		TextView tv = (TextView) view.findViewById(R.id.listdataTV);
		// The label comes from the row position alone; the list strings are only counted, and a
		// fresh row view is inflated on each call.
		tv.setText("Programming Test " + (position + 1));
		return view;
	}
}
