/*
 * Builds one list row per ResultData, showing the question, the user's answer and a right or wrong
 * mark chosen by comparing the two answers.
 */
package com.developer.programmingteacher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class ResultDataAdapter extends  ArrayAdapter<ResultData>{

	private Context context;
	/**
	 * textViewResourceId is handed to ArrayAdapter, but getView inflates activity_result on its
	 * own.
	 */
	public ResultDataAdapter(Context context, int textViewResourceId,
			List<ResultData> objects) {
		super(context, textViewResourceId, objects);
		this.context=context;
		
	}
	
	@Override
	public View getView(int position,View convertView,ViewGroup parent){
		
		LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view=inflater.inflate(R.layout.activity_result,null);
		
		ResultData data=getItem(position);
		
		TextView questTV=(TextView) view.findViewById(R.id.questTV);
		TextView answerTV=(TextView) view.findViewById(R.id.answerTV);
		TextView selectedTV=(TextView) view.findViewById(R.id.selectedTV);
		ImageView tickIV=(ImageView) view.findViewById(R.id.tickIV);
		
		
		questTV.setText(data.question);
		// The comparison ignores case, so selected "b" and answer "B" count as correct; the
		// actual-answer line is then blanked because it would repeat the user's answer.
		if(data.selected.equalsIgnoreCase(data.answer)){
			answerTV.setText("");
			selectedTV.setText("Your answer : "+data.selected);	
			tickIV.setImageResource(R.drawable.right);
		}else{
			answerTV.setText("Actual answer : "+data.answer);
			selectedTV.setText("Your answer : "+data.selected);	
			tickIV.setImageResource(R.drawable.wrong);
		}

	return view;
	}

}
