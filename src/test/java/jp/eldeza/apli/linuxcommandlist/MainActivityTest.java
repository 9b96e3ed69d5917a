/*
 * Robolectric tests that drive MainActivity through launch, pause and resume, and options-menu
 * selection. They check window flags, theme, the view under the content frame and WebView state.
 * Each test starts from the activity that the field initializers have already built and resumed.
 * Two helpers re-read the window flags and the root content view on every call, so each assertion
 * sees the state left by the call just before it.
 */
package jp.eldeza.apli.linuxcommandlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

/**
 * MainActivity のテスト（Robolectric がホストとして起動する）
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * setup() moves the activity through create, start, resume and visible, so each test begins
	 * with a resumed activity; JUnit creates a new test instance per test, so no state carries
	 * over.
	 */
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	private final MainActivity activity = controller.get();

	/**
	 * Flags are read fresh on every call, so a check after pause or resume sees the current bits
	 * rather than an earlier copy.
	 */
	private int flags() {
		return activity.getWindow().getAttributes().flags;
	}

	/**
	 * Returns the view installed by setContentView; tests compare it before and after a menu click
	 * to tell whether the screen was replaced.
	 */
	private View content() {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void launchShowsTitleAboveTheCommandListFullscreen() {
		// Each flag check masks a single bit of the bitmask; the force-not-fullscreen bit must be
		// clear.
		assertTrue((flags() & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(0, flags() & WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		assertEquals(android.R.style.Theme_Holo, activity.getThemeResId());

		LinearLayout layout = (LinearLayout) content();
		assertEquals(LinearLayout.VERTICAL, layout.getOrientation());
		assertTrue(layout.getChildAt(0) instanceof TextView);
		ListView lv = (ListView) layout.getChildAt(1);
		// With 81 items, valid positions run from 0 to 80, so index 80 is the last row.
		assertEquals(81, lv.getAdapter().getCount());
		TextView first = (TextView) lv.getAdapter().getView(0, null, lv);
		assertEquals("【カレント（現在位置）】", first.getText().toString());
		TextView last = (TextView) lv.getAdapter().getView(80, null, lv);
		assertEquals(":q!　内容を保存せず終了", last.getText().toString());
	}

	@Test
	public void screenStaysOnOnlyWhileResumed() {
		assertTrue((flags() & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		// The keep-screen-on bit must follow the lifecycle: it is cleared on pause and set again
		// on resume.
		controller.pause();
		assertEquals(0, flags() & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		controller.resume();
		assertTrue((flags() & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	@Test
	public void optionsMenuOffersThreeItems() {
		// The standalone RoboMenu lets onCreateOptionsMenu be called directly; item ids 1 to 3 are
		// the same ids the later click tests use.
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(3, menu.size());
		assertEquals("プライバシーポリシー", menu.findItem(1).getTitle().toString());
		assertEquals("Sample Apps Home Page", menu.findItem(2).getTitle().toString());
		assertEquals("終了", menu.findItem(3).getTitle().toString());
	}

	@Test
	public void privacyPolicyLoadsWithJavaScriptAtDefault() {
		// clickMenuItem returns the activity's selection result; the WebView then replaces the
		// list as the content view.
		assertTrue(shadowOf(activity).clickMenuItem(1));
		WebView w = activity.findViewById(R.id.webview);
		assertSame(w, content());
		assertEquals("https://apps.example/android_appli/ex/privacy_policy.html", shadowOf(w).getLastLoadedUrl());
		// JavaScript stays at its default of off here, unlike the home page test.
		assertFalse(w.getSettings().getJavaScriptEnabled());
	}

	@Test
	public void homePageLoadsWithJavaScriptOn() {
		assertTrue(shadowOf(activity).clickMenuItem(2));
		WebView w = activity.findViewById(R.id.webview);
		assertEquals("https://apps.example/home/", shadowOf(w).getLastLoadedUrl());
		assertTrue(w.getSettings().getJavaScriptEnabled());
	}

	@Test
	public void exitFinishesTheActivity() {
		assertTrue(shadowOf(activity).clickMenuItem(3));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void otherIdIsHandledAndChangesNothing() {
		View before = content();
		// The unknown id 99 still reports handled, yet leaves the content view and finishing state
		// untouched.
		assertTrue(shadowOf(activity).clickMenuItem(99));
		assertSame(before, content());
		assertFalse(activity.isFinishing());
	}
}
