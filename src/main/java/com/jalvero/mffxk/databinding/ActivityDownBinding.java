/*
 * Holds the views of the activity_down layout, looked up by ID once when inflate builds the
 * binding. BaseActivity finds inflate by reflection, so its name and LayoutInflater parameter must
 * stay.
 */
package com.jalvero.mffxk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.jalvero.mffxk.R;

public final class ActivityDownBinding implements ViewBinding {
	
	private final FrameLayout rootView;
	public final View back;
	public final MaterialCardView cardOne, cardTwo, iconCard, switchCard;
	public final RecyclerView rv, switchRv;
	public final FrameLayout switchLayout;
	
	/**
	 * findViewById yields null for an ID the layout lacks, so a missing view only shows up when it
	 * is used.
	 */
	private ActivityDownBinding(FrameLayout rootView) {
		this.rootView = rootView;
		back = rootView.findViewById(R.id.back);
		cardOne = rootView.findViewById(R.id.cardOne);
		cardTwo = rootView.findViewById(R.id.cardTwo);
		iconCard = rootView.findViewById(R.id.iconCard);
		switchCard = rootView.findViewById(R.id.switchCard);
		rv = rootView.findViewById(R.id.rv);
		switchRv = rootView.findViewById(R.id.switchRv);
		switchLayout = rootView.findViewById(R.id.switchLayout);
	}
	
	@Override
	public FrameLayout getRoot() {
		return rootView;
	}
	
	public static ActivityDownBinding inflate(LayoutInflater inflater) {
		// The layout root must be a FrameLayout or the cast throws. With a null parent, the root's
		// layout_ attributes are not applied.
		return new ActivityDownBinding((FrameLayout) inflater.inflate(R.layout.activity_down, null));
	}
}
