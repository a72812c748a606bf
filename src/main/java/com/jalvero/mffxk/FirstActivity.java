/*
 * Fetches a remote JSON config at startup and parses it into the static maps and lists that other
 * screens read. On success, ConfigCallback also fills the splash image, title and subtitle, then
 * starts a once-per-second countdown shown on screen. A JSON syntax error or null along the way
 * goes to onFailure, which closes the whole task stack. The button passes "通知中心" to
 * Cement.isJumpA, stops the countdown and finishes this activity.
 */
package com.jalvero.mffxk;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jalvero.mffxk.base.BaseActivity;
import com.jalvero.mffxk.databinding.ActivityFirstBinding;
import com.jalvero.mffxk.util.Cement;
import com.jalvero.mffxk.util.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Splash screen. The static fields hold the remote config that ConfigCallback fills in and other
 * screens read. They stay null until that succeeds.
 */
public class FirstActivity extends BaseActivity<ActivityFirstBinding> {
	
	public static HashMap<String, Object> config;
	public static ArrayList<HashMap<String, Object>> atlas_api;
	public static ArrayList<HashMap<String, Object>> shortvideo_api;

	public static ArrayList<HashMap<String, Object>> inform;
	public static ArrayList<HashMap<String, Object>> find;
	public static ArrayList<HashMap<String, Object>> task;
	public static ArrayList<HashMap<String, Object>> banner;
	public static ArrayList<HashMap<String, Object>> app_top;
	public static ArrayList<HashMap<String, Object>> lanzou;
	public static ArrayList<String> hotTools;
	
	/**
	 * Seconds shown on screen; overwritten from the config before the timer is scheduled.
	 */
	private int duration = 5;
	private Timer timer = new Timer();
	/**
	 * Runs on the Timer's own thread, so the decrement and the text update are posted to the UI
	 * thread together.
	 */
	private TimerTask timerTask = new TimerTask() {
		@SuppressLint("SetTextI18n")
		@Override
		public final void run() {
			FirstActivity.this.runOnUiThread(() -> {
				duration--;
				binding.duration.setText(String.valueOf(duration));
			});
		}
	};
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops further ticks from posting work to this activity after it is destroyed.
		timer.cancel();
	}
	
	@Override
	public void initActivity(Bundle savedInstanceState) {
		// The response text arrives at ConfigCallback.onSuccess; errors reach onFailure.
		Cement.get(getString(R.string.config_url), new ConfigCallback(this));
	}
	
	static final class ConfigCallback extends HttpCallback {
		/**
		 * Activity whose binding, timer and duration the callback updates.
		 */
		public final FirstActivity activity;
		
		ConfigCallback(FirstActivity activity) {
			super(1);
			this.activity = activity;
		}
		
		@Override
		public final void onSuccess(Object o) {
			String data = (String) o;
			try {
				// The config is nested as data, then file, then data. Each intermediate object is
				// serialized back to JSON and reparsed to get a typed HashMap.
				HashMap<String, Object> map = new Gson().fromJson(data, new TypeToken<HashMap<String, Object>>(){}.getType());
				HashMap<String, Object> datas = new Gson().fromJson(new Gson().toJson(map.get("data")), new TypeToken<HashMap<String, Object>>(){}.getType());
				// A missing key makes toJson produce "null", which Gson parses to null, so the
				// next get throws a NullPointerException that is caught below.
				HashMap<String, Object> file = new Gson().fromJson(new Gson().toJson(datas.get("file")), new TypeToken<HashMap<String, Object>>(){}.getType());
				// The innermost value is read through String.valueOf and parsed as JSON text, not
				// reserialized like the levels above.
				FirstActivity.config = new Gson().fromJson(String.valueOf(file.get("data")), new TypeToken<HashMap<String, Object>>(){}.getType());
				
				// Each section is looked up by its key; a missing key leaves that static field
				// null without throwing.
				FirstActivity.inform = new Gson().fromJson(new Gson().toJson(FirstActivity.config.get("官方通知")), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				FirstActivity.find = new Gson().fromJson(new Gson().toJson(FirstActivity.config.get("发现")), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				FirstActivity.task = new Gson().fromJson(new Gson().toJson(FirstActivity.config.get("任务步骤")), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				FirstActivity.banner = new Gson().fromJson(new Gson().toJson(FirstActivity.config.get("首页轮播图")), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				FirstActivity.app_top = new Gson().fromJson(new Gson().toJson(FirstActivity.config.get("软件列表置顶")), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				FirstActivity.lanzou = new Gson().fromJson(new Gson().toJson(FirstActivity.config.get("软件分类")), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				
				// Animates the view changes made below over 400 ms.
				TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition().setDuration(400L));
				Glide.with(activity.context)
						.load(String.valueOf(FirstActivity.config.get("启动页图片")))
						.dontAnimate()
						.priority(Priority.IMMEDIATE)
						.transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
						.into(activity.binding.image);
				activity.binding.image.setOnClickListener(view -> {
					Cement.isJumpWeb(activity, String.valueOf(FirstActivity.config.getOrDefault("启动页跳转", "")));
				});
				activity.binding.name.setText(String.valueOf(FirstActivity.config.get("启动页标题")));
				activity.binding.date.setText(String.valueOf(FirstActivity.config.get("启动页副标题")));
				// Gson stores JSON numbers in an Object map as Double, so the value is parsed as a
				// double first: for example, 5 arrives as 5.0 and becomes 5.
				activity.duration = (int) Double.parseDouble(String.valueOf(FirstActivity.config.get("启动页跳转时间")));
				
				// The first tick comes after 1 s, then one every second; the countdown starts only
				// once parsing has succeeded.
				activity.timer.schedule(activity.timerTask, 1000L, 1000L);
				activity.binding.materialbutton1.setOnClickListener(v -> {
					Cement.isJumpA(activity, "通知中心");
					// The timer is cancelled before finishing so no tick is posted after the
					// activity closes.
					activity.timer.cancel();
					activity.finish();
				});
			} catch (JsonSyntaxException | NullPointerException e) {
				e.printStackTrace();
				// A parse failure is handled the same way as a failed request.
				onFailure();
			}
		}
		
		@Override
		public final void onFailure() {
			// finishAffinity closes this activity and every activity below it in the same task.
			activity.finishAffinity();
		}
	}
}
