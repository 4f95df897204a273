/*
 * Adapts a list of ProgramListdata items to rows of the listdata layout, showing each item's
 * program text in listdataTV.
 */
package com.developer.programmingteacher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.List;

public class ProgramListAdapter extends ArrayAdapter<ProgramListdata> {

	private Context context;

	public ProgramListAdapter(Context context, int textViewResourceId,
			List<ProgramListdata> objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call and convertView is not used. With a null root, the
		// layout's root parameters are not applied.
		View rowView = inflater.inflate(R.layout.listdata, null);
		ProgramListdata data = getItem(position);
		TextView tv = (TextView) rowView.findViewById(R.id.listdataTV);
		tv.setText(data.program);
		return rowView;
	}

	@Override
	public Filter getFilter() {
		return super.getFilter();
	}

}
