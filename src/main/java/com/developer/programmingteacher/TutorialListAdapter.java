/*
 * Shows each list string up to its first comma as a row of the shared listdata layout.
 */
package com.developer.programmingteacher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class TutorialListAdapter extends ArrayAdapter<String> {

	private Context context;
	private int length, num = 1;

	public TutorialListAdapter(Context context, int resource,
			List<String> objects) {
		super(context, resource, objects);
		this.context = context;
	}
	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.listdata, null);
		String item = getItem(position);
		// For an item "a,b" the row shows "a"; an item with no comma shows in full.
		String[] name = item.split(",");
		TextView tv = (TextView) view.findViewById(R.id.listdataTV);
		tv.setText(name[0]);
		return view;
	}
}
