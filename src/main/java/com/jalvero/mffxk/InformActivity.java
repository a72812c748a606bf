/*
 * Shows the notification list: FirstActivity.inform drawn as two-line rows of its "标题" and "内容"
 * values, with the back view acting like the system back button.
 */
package com.jalvero.mffxk;

import android.os.Bundle;

import com.jalvero.mffxk.adapter.SwitchListAdapter;
import com.jalvero.mffxk.base.BaseActivity;
import com.jalvero.mffxk.databinding.ActivityInformBinding;

public class InformActivity extends BaseActivity<ActivityInformBinding> {
	
	@Override
	public void initActivity(Bundle savedInstanceState) {
		binding.back.setOnClickListener(v -> onBackPressed());
		binding.rv.setAdapter(new SwitchListAdapter(FirstActivity.inform, "标题", "内容"));
	}
}
