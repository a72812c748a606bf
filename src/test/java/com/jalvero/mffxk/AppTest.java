/*
 * Robolectric tests that drive the launcher screen, the notification list and the library tabs end
 * to end. Background fetches arrive through the main looper, so each check waits with until.
 */
package com.jalvero.mffxk;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalvero.mffxk.util.Cement;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	
	/**
	 * Polls up to 200 times, about 10 s in all, running posted main-thread tasks before each
	 * sleep, because Cement's callbacks run only when this looper is idled. Fails if done is still
	 * false at the end.
	 */
	static void until(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		assertTrue(done.getAsBoolean());
	}
	
	/** Starts the LAUNCHER activity as a launcher does. */
	static FirstActivity splash() throws Exception {
		// Cleared first so the wait sees this launch's load, not an earlier test's.
		FirstActivity.lanzou = null;
		Application app = RuntimeEnvironment.getApplication();
		// Launching the manifest's launcher intent checks that FirstActivity, or a subclass of it,
		// is the entry point.
		Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		FirstActivity activity = Robolectric.buildActivity(Class.forName(main.getComponent().getClassName()).asSubclass(FirstActivity.class), main).setup().get();
		until(() -> FirstActivity.lanzou != null);
		return activity;
	}
	
	static Application allowAria() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(INTERNET, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
		// Makes StatFs report 1000 blocks total, free and available for the files directory.
		ShadowStatFs.registerStats(app.getFilesDir(), 1000, 1000, 1000);
		return app;
	}
	
	@Test
	public void start() throws Exception {
		FirstActivity activity = splash();
		ImageView image = activity.findViewById(R.id.image);
		TextView name = activity.findViewById(R.id.name), date = activity.findViewById(R.id.date), duration = activity.findViewById(R.id.duration);
		until(() -> image.getDrawable() != null && duration.getText().toString().equals("4"));
		String shown = name.getText() + " " + date.getText() + " " + duration.getText();
		System.out.println("[image] " + shown);
		assertEquals("软件库 每日更新 4", shown);
	}
	
	@Test
	public void splashOpensItsLinkAndTheNotificationCentre() throws Exception {
		FirstActivity activity = splash();
		View image = activity.findViewById(R.id.image);
		image.performClick();
		assertEquals("https://example.com/", shadowOf(activity).getNextStartedActivity().getDataString());
		// With the 启动页跳转 key removed from config, tapping the image must start nothing.
		FirstActivity.config.remove("启动页跳转");
		image.performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		// materialbutton1 must both finish the splash and start InformActivity, whose list then
		// has two rows.
		activity.findViewById(R.id.materialbutton1).performClick();
		assertTrue(activity.isFinishing());
		InformActivity inform = Robolectric.buildActivity(InformActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		assertEquals(2, ((RecyclerView) inform.findViewById(R.id.rv)).getAdapter().getItemCount());
		inform.findViewById(R.id.back).performClick();
		assertTrue(inform.isFinishing());
	}
	
	@Test
	public void configThatDoesNotComeOrParseClosesTheApp() throws Exception {
		// Either path, one that does not come and one that does not parse as config, must lead
		// ConfigCallback to finish the activity.
		for (String path : new String[] {"missing", "tools.json"}) {
			FirstActivity activity = splash();
			Cement.get("http://127.0.0.1:8931/" + path, new FirstActivity.ConfigCallback(activity));
			until(activity::isFinishing);
		}
	}
	
	@Test
	public void libraryTabsListTheirAppsAndATapDownloadsOne() throws Exception {
		splash();
		File note = new File(allowAria().getFilesDir(), "note.apk");
		LanzouActivity activity = Robolectric.buildActivity(LanzouActivity.class).setup().get();
		TabLayout tabs = activity.findViewById(R.id.tabs);
		assertEquals("工具 游戏", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText());
		FragmentManager fragments = activity.getSupportFragmentManager();
		// ViewPager2 tags its fragments "f" plus the item id, which defaults to the position. f1
		// exists only once the second page has been created.
		until(() -> fragments.findFragmentByTag("f1") != null);
		RecyclerView first = (RecyclerView) fragments.findFragmentByTag("f0").getView();
		RecyclerView second = (RecyclerView) fragments.findFragmentByTag("f1").getView();
		// The first tab, which also holds app_top, must show two rows; the second must show one.
		until(() -> first.getChildCount() == 2 && second.getAdapter().getItemCount() == 1);
		// Tapping the second row must download note.apk, 22 bytes, into the files directory.
		first.getChildAt(1).performClick();
		until(() -> note.length() == 22);
		// Checks that the screen still builds with lanzou empty.
		FirstActivity.lanzou.clear();
		Robolectric.buildActivity(LanzouActivity.class).setup();
	}
}
