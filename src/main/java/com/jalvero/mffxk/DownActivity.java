/*
 * Lists every Aria download task in reversed order and refreshes rows as the listener proxy
 * forwards lifecycle events into the public onPre, onWait and task methods. initActivity styles
 * the system bars and cards, then calls initData. initData registers the activity with Aria, fills
 * mData, which DownAdapter draws from, and wires a pop-up panel with two bulk-removal options.
 * Choosing an option removes every Aria task, with or without its files, and empties mData so the
 * list shows nothing.
 */
package com.jalvero.mffxk;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvero.mffxk.adapter.DownAdapter;
import com.jalvero.mffxk.adapter.SwitchListAdapter;
import com.jalvero.mffxk.base.BaseActivity;
import com.jalvero.mffxk.base.BaseAdapter;
import com.jalvero.mffxk.databinding.ActivityDownBinding;
import com.jalvero.mffxk.util.Cement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DownActivity extends BaseActivity<ActivityDownBinding> {
	
	/**
	 * Backing list handed to mAdapter; it is cleared in place on bulk removal, so the adapter sees
	 * the change after a notify.
	 */
	private List<AbsEntity> mData = new ArrayList<>();
	private DownAdapter mAdapter;
	
	@SuppressLint("NotifyDataSetChanged")
	private void initData() {
		// Registers this activity with Aria so task events reach the methods below through the
		// generated proxy.
		Aria.download(context).register();
		// A cache this large keeps almost every row view bound instead of recycled.
		binding.rv.setItemViewCacheSize(9999);
		List<AbsEntity> data = Aria.download(this).getTotalTaskList();
		if (data != null && !data.isEmpty()) {
			mData.addAll(data);
		}
		// Runs even when no tasks came back; reversing an empty list changes nothing.
		Collections.reverse(mData);
		mAdapter = new DownAdapter(mData);
		binding.rv.setLayoutManager(new LinearLayoutManager(context));
		binding.rv.setAdapter(mAdapter);
		
		// Parallel arrays where index i of each forms one panel row; names is also used later to
		// tell which row was clicked.
		String[] names = {"清空任务列表", "清除所有文件"};
		String[] info = {"清空列表不清除文件", "清除列表并删除文件"};
		
		ArrayList<HashMap<String, Object>> mapList = new ArrayList<>();
		for (int i = 0; i < names.length; i++) {
			HashMap<String, Object> item = new HashMap<>();
			item.put("name", names[i]);
			item.put("info", info[i]);
			mapList.add(item);
		}
		
		BaseAdapter switchAdapter = new SwitchListAdapter(mapList);
		// names is passed along so the handler can compare the clicked item's "name" against it.
		switchAdapter.setOnItemClickListener((v, item, position) -> {
			onSwitchItemClick(names, v, item, position);
		});
		binding.switchRv.setLayoutManager(new LinearLayoutManager(context));
		binding.switchRv.setAdapter(switchAdapter);
		
		binding.switchLayout.setOnClickListener(v -> hideSwitchLayout(v));
		binding.iconCard.setOnClickListener(v -> showSwitchLayout(v));
	}
	public void onPre(DownloadTask task) {
		mAdapter.updateState(task.getEntity());
	}

	public void onWait(DownloadTask task) {
		mAdapter.updateState(task.getEntity());
	}

	public void taskCancel(DownloadTask task) {
		mAdapter.updateState(task.getEntity());
		Aria.download(this).getAllNotCompleteTask();
	}

	public void taskComplete(DownloadTask task) {
		mAdapter.updateState(task.getEntity());
	}

	/**
	 * Unlike the other callbacks, this one checks for a null task or entity before updating.
	 */
	public void taskFail(DownloadTask task) {
		if (task != null) {
			if (task.getEntity() != null) {
				mAdapter.updateState(task.getEntity());
			}
		}
	}

	public void taskResume(DownloadTask task) {
		mAdapter.updateState(task.getEntity());
	}

	public void taskRunning(DownloadTask task) {
		// Running ticks only push progress, through setProgress rather than updateState.
		mAdapter.setProgress(task.getEntity());
	}

	public void taskStart(DownloadTask task) {
		mAdapter.updateState(task.getEntity());
	}

	public void taskStop(DownloadTask task) {
		mAdapter.updateState(task.getEntity());
	}
	
	private void onBackClick(View ev) {
		onBackPressed();
	}
	
	private void hideSwitchLayout(View ev) {
		binding.switchLayout.setVisibility(View.INVISIBLE);
		// Morphs the open panel back into the icon card; showSwitchLayout runs the same transform
		// the other way.
		Cement.containerTransform(binding.getRoot(), binding.switchCard, binding.iconCard);
	}
	
	private void onSwitchItemClick(String[] names, View ev, HashMap<String, Object> item, int position) {
		binding.switchLayout.setVisibility(View.INVISIBLE);
		Cement.containerTransform(binding.getRoot(), binding.switchCard, binding.iconCard);
		
		// Matches by displayed name: the first entry removes tasks but keeps files (false), the
		// second also deletes them (true).
		if (names[0].equals(item.get("name"))) {
			Aria.download(DownActivity.this).removeAllTask(false);
			mData.clear();
			// mData was cleared in place, so the adapter must be told the whole data set changed.
			binding.rv.getAdapter().notifyDataSetChanged();
		}
		if (names[1].equals(item.get("name"))) {
			Aria.download(DownActivity.this).removeAllTask(true);
			mData.clear();
			binding.rv.getAdapter().notifyDataSetChanged();
		}
	}
	
	private void showSwitchLayout(View ev) {
		binding.switchLayout.setVisibility(View.VISIBLE);
		Cement.containerTransform(binding.getRoot(), binding.iconCard, binding.switchCard);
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
		// The list is built last, after bars, back button and card corners are set.
		initData();
	}
}
