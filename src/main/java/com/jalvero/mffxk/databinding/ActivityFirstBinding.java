/*
 * Holds the views of the activity_first layout, found by ID when inflate builds the binding. The
 * tests read image, name, date and duration and tap materialbutton1 through these same IDs.
 */
package com.jalvero.mffxk.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jalvero.mffxk.R;

public final class ActivityFirstBinding implements ViewBinding {
	
	private final FrameLayout rootView;
	public final ImageView image;
	public final TextView name, date, duration;
	public final MaterialButton materialbutton1;
	
	private ActivityFirstBinding(FrameLayout rootView) {
		this.rootView = rootView;
		image = rootView.findViewById(R.id.image);
		name = rootView.findViewById(R.id.name);
		date = rootView.findViewById(R.id.date);
		duration = rootView.findViewById(R.id.duration);
		materialbutton1 = rootView.findViewById(R.id.materialbutton1);
	}
	
	@Override
	public FrameLayout getRoot() {
		return rootView;
	}
	
	public static ActivityFirstBinding inflate(LayoutInflater inflater) {
		// BaseActivity calls this static method by reflection. The cast needs the layout root to
		// be a FrameLayout.
		return new ActivityFirstBinding((FrameLayout) inflater.inflate(R.layout.activity_first, null));
	}
}
