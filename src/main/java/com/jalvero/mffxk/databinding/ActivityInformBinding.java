/*
 * Holds the back view and the list of the activity_inform layout, found by ID once when inflate
 * builds the binding for InformActivity.
 */
package com.jalvero.mffxk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvero.mffxk.R;

public final class ActivityInformBinding implements ViewBinding {
	
	private final LinearLayout rootView;
	public final View back;
	public final RecyclerView rv;
	
	private ActivityInformBinding(LinearLayout rootView) {
		this.rootView = rootView;
		back = rootView.findViewById(R.id.back);
		rv = rootView.findViewById(R.id.rv);
	}
	
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}
	
	public static ActivityInformBinding inflate(LayoutInflater inflater) {
		// The root must be a LinearLayout. BaseActivity reaches this method by reflection, so its
		// signature must stay.
		return new ActivityInformBinding((LinearLayout) inflater.inflate(R.layout.activity_inform, null));
	}
}
