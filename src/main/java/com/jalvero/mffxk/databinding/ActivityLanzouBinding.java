/*
 * Holds the views of the activity_lanzou layout, found by ID once when inflate runs: a tab strip,
 * a ViewPager2, two cards and a back view.
 */
package com.jalvero.mffxk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.jalvero.mffxk.R;

public final class ActivityLanzouBinding implements ViewBinding {
	
	private final LinearLayout rootView;
	public final View back;
	public final MaterialCardView cardOne, cardTwo;
	public final TabLayout tabs;
	public final ViewPager2 viewpager;
	
	private ActivityLanzouBinding(LinearLayout rootView) {
		this.rootView = rootView;
		back = rootView.findViewById(R.id.back);
		cardOne = rootView.findViewById(R.id.cardOne);
		cardTwo = rootView.findViewById(R.id.cardTwo);
		tabs = rootView.findViewById(R.id.tabs);
		viewpager = rootView.findViewById(R.id.viewpager);
	}
	
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}
	
	public static ActivityLanzouBinding inflate(LayoutInflater inflater) {
		// BaseActivity calls this by reflection with its LayoutInflater. The cast needs a
		// LinearLayout root, and a null parent leaves the root's layout_ attributes unapplied.
		return new ActivityLanzouBinding((LinearLayout) inflater.inflate(R.layout.activity_lanzou, null));
	}
}
