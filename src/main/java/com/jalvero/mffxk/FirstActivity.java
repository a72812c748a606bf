package com.jalvero.mffxk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.jalvero.mffxk.base.BaseActivity;
import com.jalvero.mffxk.databinding.ActivityFirstBinding;
import com.jalvero.mffxk.util.Cement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Splash screen. The static fields hold the remote config that FirstActivity$1 fills in and other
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
	
	private int duration = 5;
	/**
	 * java.util.Timer lets a TimerTask be scheduled only once.
	 */
	private Timer timer = new Timer();
	private TimerTask timerTask = new TimerTask() {
		@SuppressLint("SetTextI18n")
		@Override
		public final void run() {
			// Timer runs tasks on its own background thread, so the view update is posted to the
			// UI thread.
			FirstActivity.this.runOnUiThread(() -> {
				FirstActivity.access$010(FirstActivity.this);
				((ActivityFirstBinding) FirstActivity.access$100(FirstActivity.this)).duration
						.setText(String.valueOf(FirstActivity.access$000(FirstActivity.this)));
			});
		}
	};
	
	public static int access$000(FirstActivity activity) { return activity.duration; }
	
	public static int access$002(FirstActivity activity, int value) { return activity.duration = value; }
	
	public static int access$010(FirstActivity activity) { return activity.duration--; }
	
	public static ViewBinding access$100(FirstActivity activity) { return activity.binding; }
	
	public static TimerTask access$1000(FirstActivity activity) { return activity.timerTask; }
	
	public static ViewBinding access$1100(FirstActivity activity) { return activity.binding; }
	
	public static Context access$1200(FirstActivity activity) { return activity.context; }
	
	public static Timer access$200(FirstActivity activity) { return activity.timer; }
	
	public static Context access$300(FirstActivity activity) { return activity.context; }
	
	public static ViewBinding access$400(FirstActivity activity) { return activity.binding; }
	
	public static ViewBinding access$500(FirstActivity activity) { return activity.binding; }
	
	public static Context access$600(FirstActivity activity) { return activity.context; }
	
	public static ViewBinding access$700(FirstActivity activity) { return activity.binding; }
	
	public static ViewBinding access$800(FirstActivity activity) { return activity.binding; }
	
	public static ViewBinding access$900(FirstActivity activity) { return activity.binding; }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		timer.cancel();
	}
	
	@Override
	public void initActivity(Bundle savedInstanceState) {
		Cement.get(getString(R.string.config_url), new FirstActivity$1(this));
	}
}
