/*
 * Binds rows of string-keyed maps, with one key's value on the top line and another's below, and
 * inherits tap handling from BaseAdapter.
 */
package com.jalvero.mffxk.adapter;

import android.view.View;
import android.widget.TextView;

import com.jalvero.mffxk.base.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class SwitchListAdapter extends BaseAdapter {
	
	private final String nameKey, infoKey;
	
	public SwitchListAdapter(ArrayList<HashMap<String, Object>> data) {
		this(data, "name", "info");
	}
	
	public SwitchListAdapter(ArrayList<HashMap<String, Object>> data, String nameKey, String infoKey) {
		super(data);
		this.nameKey = nameKey;
		this.infoKey = infoKey;
	}
	
	/**
	 * A missing key shows the text "null", because String.valueOf turns a null value into that
	 * string.
	 */
	@Override
	protected void onBind(View view, HashMap<String, Object> item) {
		((TextView) view.findViewById(android.R.id.text1)).setText(String.valueOf(item.get(nameKey)));
		((TextView) view.findViewById(android.R.id.text2)).setText(String.valueOf(item.get(infoKey)));
	}
}
