package com.landano.bikerace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The window opens on the splash, which gives way to the main menu after about two seconds. */
public class StartTest {

	@Test
	public void splashIsDrawnThenMainMenuFollows() throws Exception {
		GameHarness.start();
		GameHarness.waitFor("splash shown", () -> GameHarness.game.getScreen() instanceof SplashScreen);
		long shown = System.currentTimeMillis();
		GameHarness.frames(2);
		// The placeholder splash sheet is one plain colour.
		GameHarness.assertPixel(0x2e7d32, 240, 400);

		GameHarness.waitFor("main menu shown", () -> GameHarness.game.getScreen() == GameHarness.game.mainScreen);
		long waited = System.currentTimeMillis() - shown;
		assertTrue("splash shown for " + waited + " ms", waited > 1000 && waited < 4000);
		GameHarness.stop();
	}
}
