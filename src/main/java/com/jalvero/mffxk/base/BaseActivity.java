/*
 * Base for activities built on a view binding. onCreate finds the binding class from the
 * subclass's type argument, inflates it and sets it as content. Only then does it hand over to
 * initActivity, so binding is ready there.
 */
package com.jalvero.mffxk.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
	
	protected VB binding;
	protected Context context;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// Works only when the concrete class extends BaseActivity<SomeBinding> directly. The
		// binding class needs a static inflate(LayoutInflater).
		Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		try {
			binding = (VB) type.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		setContentView(binding.getRoot());
		initActivity(savedInstanceState);
	}
	
	public abstract void initActivity(Bundle savedInstanceState);
}
