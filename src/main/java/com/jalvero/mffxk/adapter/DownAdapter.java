/*
 * Lists Aria download entities as two-line rows, the file name above a state word and percent. The
 * caller keeps the list and pushes fresh entities through updateState or setProgress, which swap
 * in matching rows by key.
 */
package com.jalvero.mffxk.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.common.AbsNormalEntity;
import com.jalvero.mffxk.base.BaseAdapter;

import java.util.List;

public class DownAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	
	/** Aria's states, -1 to 7, at state + 1. */
	private static final String[] STATES = {"未知", "失败", "完成", "停止", "等待", "下载中", "准备中", "已就绪", "取消"};
	
	/**
	 * Kept by reference, not copied, so the caller's list and this adapter change together.
	 */
	private final List<AbsEntity> mData;
	
	public DownAdapter(List<AbsEntity> data) {
		mData = data;
	}
	
	/**
	 * Replaces every entry whose key matches and redraws only that row. An entity with no matching
	 * key is dropped, never appended.
	 */
	public void updateState(AbsEntity entity) {
		for (int i = 0; i < mData.size(); i++) {
			if (mData.get(i).getKey().equals(entity.getKey())) {
				mData.set(i, entity);
				notifyItemChanged(i);
			}
		}
	}
	
	public void setProgress(AbsEntity entity) {
		updateState(entity);
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return BaseAdapter.twoLineRow(parent);
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Every entry must be an AbsNormalEntity for the name cast. State 1 reads STATES[2], so a
		// finished task shows e.g. "完成 100%".
		AbsEntity entity = mData.get(position);
		((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(((AbsNormalEntity) entity).getFileName());
		((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(STATES[entity.getState() + 1] + " " + entity.getPercent() + "%");
	}
	
	@Override
	public int getItemCount() {
		return mData.size();
	}
}
