/*
 * Builds one pager tab for each entry of FirstActivity.lanzou, giving each an AppListFragment with
 * that entry's link and index, and labels the tabs with the entries' titles. initActivity sets up
 * the bars, the back button and the card corners, then calls initData to build the pager. lanzou
 * is assigned only after the splash screen's config has parsed.
 */
package com.jalvero.mffxk;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvero.mffxk.adapter.ViewPager2Adapter;
import com.jalvero.mffxk.base.BaseActivity;
import com.jalvero.mffxk.databinding.ActivityLanzouBinding;
import com.jalvero.mffxk.fragment.AppListFragment;
import com.jalvero.mffxk.util.Cement;

import java.util.ArrayList;
import java.util.List;

public class LanzouActivity extends BaseActivity<ActivityLanzouBinding> {
	
	private ViewPager2Adapter mAdapter;
	private List<Fragment> mFragments = new ArrayList<>();
	private List<String> titles = new ArrayList<>();
	
	private void initData() {
		for (int i = 0; i < FirstActivity.lanzou.size(); i++) {
			// Fragments and titles are appended in the same loop, so index i of each list matches;
			// the tab mediator relies on this.
			mFragments.add(new AppListFragment(String.valueOf(FirstActivity.lanzou.get(i).get("链接")), i));
			titles.add(String.valueOf(FirstActivity.lanzou.get(i).get("标题")));
		}
		mAdapter = new ViewPager2Adapter((FragmentActivity) context, mFragments);
		binding.viewpager.setAdapter(mAdapter);
		// Keeps every page alive.
		binding.viewpager.setOffscreenPageLimit(Math.max(1, mFragments.size()));
		// attach runs after setAdapter, so a tab is created for each fragment and labelled from
		// titles.
		new TabLayoutMediator(binding.tabs, binding.viewpager, (tab, position) -> 
			tab.setText(titles.get(position))).attach();
	}
	
	private void onBackClick(View ev) {
		onBackPressed();
	}
	
	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar bar = ImmersionBar.with(this);
		bar.transparentStatusBar();
		bar.navigationBarColor(R.color.bar);
		bar.transparentNavigationBar();
		bar.fitsSystemWindows(false);
		// 33: night mode on a normal-type device
		bar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		bar.init();
		binding.back.setOnClickListener(v -> onBackClick(v));
		Cement.setCardCorners(context, binding.cardOne, 18, 18, 0, 0);
		Cement.setCardCorners(context, binding.cardTwo, 36, 36, 36, 36);
		initData();
	}
}
