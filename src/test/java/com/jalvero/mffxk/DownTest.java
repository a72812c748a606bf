package com.jalvero.mffxk;

import static org.junit.Assert.*;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DownTest {
	
	/**
	 * A field initialiser, so permissions and disk stats are set for each test instance before any
	 * download.
	 */
	private final Application app = AppTest.allowAria();
	
	private DownActivity downloadAndOpen(String... names) throws InterruptedException {
		for (String name : names) {
			Aria.download(app).load("http://127.0.0.1:8931/apps/" + name).setFilePath(app.getFilesDir() + "/" + name).create();
		}
		// Checked for null before counting, since the complete-task list may be null.
		AppTest.until(() -> Aria.download(app).getAllCompleteTask() != null && Aria.download(app).getAllCompleteTask().size() == names.length);
		return Robolectric.buildActivity(DownActivity.class).setup().get();
	}
	
	/**
	 * Opens the clear panel from iconCard, taps the option at row, and expects the list to be
	 * empty at once.
	 */
	private static void clear(DownActivity activity, int row) throws InterruptedException {
		activity.findViewById(R.id.iconCard).performClick();
		RecyclerView panel = activity.findViewById(R.id.switchRv);
		AppTest.until(() -> panel.getChildCount() == 2);
		Thread.sleep(600); // Aria ignores a command within 500 ms of the last.
		panel.getChildAt(row).performClick();
		assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount());
	}
	
	@Test
	public void listsTasksNewestFirstFollowsTheirEventsAndClears() throws Exception {
		// top.apk is queued first yet row 0 shows note.apk, so the newest task comes first. The
		// assert pairs row 0's name with row 1's state.
		DownActivity activity = downloadAndOpen("top.apk", "note.apk");
		RecyclerView rv = activity.findViewById(R.id.rv);
		AppTest.until(() -> rv.getChildCount() == 2);
		TextView name = rv.getChildAt(0).findViewById(android.R.id.text1);
		TextView state = rv.getChildAt(1).findViewById(android.R.id.text2);
		assertEquals("note.apk 完成 100%", name.getText() + " " + state.getText());
		// Blanking row 1 and then resuming a deleted top.apk shows that Aria's events rewrite the
		// row.
		state.setText("");
		File top = new File(app.getFilesDir(), "top.apk");
		top.delete();
		Aria.download(app).load(Aria.download(app).getFirstDownloadEntity("http://127.0.0.1:8931/apps/top.apk").getId()).resume();
		AppTest.until(() -> ((TextView) rv.getChildAt(1).findViewById(android.R.id.text2)).length() > 0);
		// Option 0 clears tasks but keeps their files; option 1 also deletes them.
		clear(activity, 0);
		AppTest.until(() -> Aria.download(app).getTotalTaskList() == null || Aria.download(app).getTotalTaskList().isEmpty());
		assertTrue(top.exists());
		File sudoku = new File(app.getFilesDir(), "sudoku.apk");
		clear(downloadAndOpen(sudoku.getName()), 1);
		AppTest.until(() -> !sudoku.exists());
	}
}
