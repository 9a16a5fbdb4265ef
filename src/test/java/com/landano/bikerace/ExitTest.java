/*
 * Taps the exit button at the main menu and expects the render thread to end within ten seconds.
 */
package com.landano.bikerace;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** Exit ends the program's loop. */
public class ExitTest {

	@Test
	public void exitEndsTheLoop() throws Exception {
		GameHarness.startAtMenu();
		GameHarness.tap(FruitsRectangle.exitButtons);
		GameHarness.renderThread.join(10000);
		assertFalse(GameHarness.renderThread.isAlive());
	}
}
