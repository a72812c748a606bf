/*
 * Base for RecyclerView adapters over a list of string-keyed maps. Rows use Android's two-line
 * list item, subclasses fill them in onBind, and an optional listener hears row taps.
 */
package com.jalvero.mffxk.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	
	public interface OnItemClickListener {
		void onItemClick(View view, HashMap<String, Object> item, int position);
	}
	
	/**
	 * Kept by reference, so changes the owner makes appear after the matching notify call.
	 */
	protected final ArrayList<HashMap<String, Object>> data;
	private OnItemClickListener listener;
	
	public BaseAdapter(ArrayList<HashMap<String, Object>> data) {
		this.data = data;
	}
	
	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}
	
	protected abstract void onBind(View view, HashMap<String, Object> item);
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return twoLineRow(parent);
	}
	
	/**
	 * DownAdapter also uses this. The subclass is anonymous because ViewHolder is abstract, and
	 * false leaves attaching the row to RecyclerView.
	 */
	public static RecyclerView.ViewHolder twoLineRow(ViewGroup parent) {
		return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false)) {};
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		onBind(holder.itemView, data.get(position));
		// The listener and position are read at tap time. A listener set after binding still
		// fires, and a row that has shifted reports its current position.
		holder.itemView.setOnClickListener(v -> {
			if (listener != null) {
				listener.onItemClick(v, data.get(holder.getAdapterPosition()), holder.getAdapterPosition());
			}
		});
	}
	
	@Override
	public int getItemCount() {
		return data.size();
	}
}
