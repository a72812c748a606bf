/*
 * Shows one tab of app entries. The constructor starts fetching a JSON list from link at once; the
 * list is appended on the main thread and the adapter refreshed. Tapping a row queues an Aria
 * download of that row's link.
 */
package com.jalvero.mffxk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvero.mffxk.FirstActivity;
import com.jalvero.mffxk.adapter.SwitchListAdapter;
import com.jalvero.mffxk.util.Cement;
import com.jalvero.mffxk.util.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;

public class AppListFragment extends Fragment {
	
	private final ArrayList<HashMap<String, Object>> apps = new ArrayList<>();
	private final SwitchListAdapter mAdapter = new SwitchListAdapter(apps, "标题", "链接");
	
	public AppListFragment(String link, int index) {
		// Only the first tab starts with FirstActivity.app_top, so those entries come before the
		// fetched ones.
		if (index == 0) {
			apps.addAll(FirstActivity.app_top);
		}
		mAdapter.setOnItemClickListener((v, item, position) -> {
			String url = String.valueOf(item.get("链接"));
			Aria.download(this).load(url).setFilePath(requireContext().getFilesDir() + url.substring(url.lastIndexOf('/'))).create();
		});
		// One try only. A failed fetch leaves just what is already listed.
		Cement.get(link, new HttpCallback(1) {
			@Override
			public void onSuccess(Object o) {
				apps.addAll(new Gson().fromJson((String) o, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType()));
				mAdapter.notifyDataSetChanged();
			}
			
			@Override
			public void onFailure() {
			}
		});
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		RecyclerView rv = new RecyclerView(inflater.getContext());
		rv.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
		rv.setAdapter(mAdapter);
		return rv;
	}
}
