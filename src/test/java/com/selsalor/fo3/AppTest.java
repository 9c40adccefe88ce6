/*
 * Robolectric tests drive the app's activities through intents resolved against the manifest, then
 * check sound playback and what each screen shows. A setup hook gives every media player a 300 ms
 * duration and records each created player in creation order, so the tests pick players by index.
 * The first test follows the launcher from splash to menu. The second clicks each menu button and
 * checks the screen it starts.
 */
package com.selsalor.fo3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
	private final List<MediaPlayer> players = new ArrayList<>();

	@Before
	public void host() {
		// MediaInfo(300, 0) means a 300 ms duration and no preparation delay, so players can play
		// without real media files.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		// JUnit builds a fresh AppTest for each test, so this list starts empty every time and
		// holds only that test's players, in creation order.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	/** Starts the activity that the manifest resolves the intent to. */
	private ActivityController<? extends Activity> open(Intent intent) throws Exception {
		// If no activity matches the intent, resolveActivity returns null and the test fails with
		// a NullPointerException.
		String name = pm.resolveActivity(intent, 0).activityInfo.name;
		return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
	}

	@Test
	public void launcherPlaysGunfireWhileShownThenOpensMenuWithBannerAndFinishes() throws Exception {
		long start = System.currentTimeMillis();
		// This throwaway run creates a player that takes index 0, so the launched splash's player
		// is expected at index 1.
		Robolectric.buildActivity(myMain.class).setup().destroy();
		ActivityController<? extends Activity> launcher = open(pm.getLaunchIntentForPackage("com.selsalor.fo3"));
		Activity splash = launcher.get();
		assertEquals(myMain.class, splash.getClass());
		MediaPlayer gunfire = players.get(1);
		assertTrue(gunfire.isPlaying());
		launcher.pause();
		assertFalse(gunfire.isPlaying());
		launcher.resume();
		assertTrue(gunfire.isPlaying());
		// Real sleeps are needed because the finish depends on wall-clock time. Polling stops
		// after 10 seconds from start, and the later check requires at least 4 seconds to have
		// passed.
		while (!splash.isFinishing() && System.currentTimeMillis() - start < 10000) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(splash.isFinishing());
		assertTrue(System.currentTimeMillis() - start >= 4000);
		Activity menu = open(shadowOf(splash).getNextStartedActivity()).get();
		assertEquals(MYmenu.class, menu.getClass());
		// The splash must start exactly one activity.
		assertNull(shadowOf(splash).getNextStartedActivity());
		TextView ad = menu.findViewById(R.id.ad);
		assertTrue(ad.isShown());
		assertEquals("Ad", ad.getText().toString());
	}

	@Test
	public void eachMenuButtonClicksAndOpensItsOwnScreen() throws Exception {
		ActivityController<? extends Activity> controller = open(new Intent("com.selsalor.fo3.CLEARSCREEN"));
		Activity menu = controller.get();
		int[] buttons = {R.id.tutorial1, R.id.tutorial2, R.id.christmaspic3, R.id.christmaspic4};
		int[] colours = {0xFF1565C0, 0xFF2E7D32, 0xFFF9A825, 0xFF6A1B9A};
		Class<?>[] screens = {tutorialOne.class, backroundTwo.class, backroundThree.class, backroundFour.class};
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			assertTrue(players.get(0).isPlaying());
			// Player 0 is the menu's click sound, and one second of looper time lets its 300 ms
			// clip finish so it stops.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			assertFalse(players.get(0).isPlaying());
			Activity screen = open(shadowOf(menu).getNextStartedActivity()).get();
			assertEquals(screens[i], screen.getClass());
			ViewGroup content = screen.findViewById(android.R.id.content);
			// The content frame's first child is the layout root, whose background must be a
			// ColorDrawable of the matching colour, e.g. 0xFF1565C0 for the first button.
			assertEquals(colours[i], ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
		}
		controller.destroy();
		// Destroying the menu must release its sound player, which leaves it in the END state.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
	}
}
