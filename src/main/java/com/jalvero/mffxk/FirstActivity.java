package com.jalvero.mffxk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import arm.Loader;

import com.jalvero.mffxk.base.BaseActivity;
import com.jalvero.mffxk.databinding.ActivityFirstBinding;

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
	
	// Native methods of this class are registered by the loader
	static {
		// Natives must be registered before native_special_clinit0 or any other native method of
		// this class is called.
		Loader.registerNativesForClass(0);
		native_special_clinit0();
	}
	
	public static native int access$000(FirstActivity activity);
	
	public static native int access$002(FirstActivity activity, int value);
	
	public static native int access$010(FirstActivity activity);
	
	public static native ViewBinding access$100(FirstActivity activity);
	
	public static native TimerTask access$1000(FirstActivity activity);
	
	public static native ViewBinding access$1100(FirstActivity activity);
	
	public static native Context access$1200(FirstActivity activity);
	
	public static native Timer access$200(FirstActivity activity);
	
	public static native Context access$300(FirstActivity activity);
	
	public static native ViewBinding access$400(FirstActivity activity);
	
	public static native ViewBinding access$500(FirstActivity activity);
	
	public static native Context access$600(FirstActivity activity);
	
	public static native ViewBinding access$700(FirstActivity activity);
	
	public static native ViewBinding access$800(FirstActivity activity);
	
	public static native ViewBinding access$900(FirstActivity activity);
	
	private static native void native_special_clinit0();
	
	@Override
	public native void initActivity(Bundle savedInstanceState);
}
