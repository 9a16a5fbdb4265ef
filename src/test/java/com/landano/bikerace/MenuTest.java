/*
 * Checks the main menu, help, the sound switch and more games on one game that the class rule
 * starts at the menu. Tests that enter a race end with a crash, which brings the menu back for the
 * next test. Results are read as screen pixels, host request counters and fields read on the
 * render thread.
 */
package com.landano.bikerace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import com.badlogic.gdx.math.Rectangle;

/** The main menu, help, the sound switch and more games. */
public class MenuTest {
	/**
	 * Expected colours of the sound icon at 42, 42, matched within the tolerance of assertPixel.
	 */
	static final int SOUND_ON = 0x43a047, SOUND_OFF = 0xc62828;

	/**
	 * The game starts once before the first test and stops after the last, so all tests share game
	 * and static state.
	 */
	@ClassRule
	public static ExternalResource game = GameHarness.atMenu();

	@Test
	public void menuIsDrawnAndAsksForAnAdEachTimeItIsShown() throws Exception {
		int asked = GameHarness.adRequests;
		GameHarness.assertPixel(0x1f4e8c, 240, 600);
		GameHarness.assertPixel(Sounds.soundstate ? SOUND_ON : SOUND_OFF, 42, 42);
		// the company name, cut from the splash sheet
		GameHarness.assertPixel(0x2e7d32, 240, 30);

		GameHarness.play();
		GameHarness.crash();
		// The harness counts ad requests, and showing the menu again after the crash must add
		// exactly one.
		assertEquals(asked + 1, GameHarness.adRequests);
	}

	@Test
	public void helpOpensAndTheNextTapClosesIt() throws Exception {
		GameHarness.tap(FruitsRectangle.helpButtons);
		assertTrue(GameHarness.game.mainScreen.showHelp);
		// the placeholder popup has the menu's colour, so its draw is counted instead of seen
		GameHarness.run(() -> GameHarness.game.mainScreen.helpStage.getSpriteBatch().renderCalls = 0);
		GameHarness.frames(2);
		assertTrue(GameHarness.game.mainScreen.helpStage.getSpriteBatch().renderCalls > 0);
		// the popup lies over the help button: a tap there closes it too
		GameHarness.tap(FruitsRectangle.helpButtons);
		assertFalse(GameHarness.game.mainScreen.showHelp);
		assertSame(GameHarness.game.mainScreen, GameHarness.game.getScreen());
	}

	@Test
	public void soundIconSwitchesTheRaceSound() throws Exception {
		// Set directly so that the first tap is known to turn sound off.
		Sounds.soundstate = true;
		GameHarness.tap(FruitsRectangle.soundimage);
		GameHarness.frames(2);
		GameHarness.assertPixel(SOUND_OFF, 42, 42);
		GameHarness.play();
		assertFalse(Sounds.backSound.isPlaying() || Sounds.runSound.isPlaying());
		GameHarness.crash();

		GameHarness.tap(FruitsRectangle.soundimage);
		GameHarness.frames(2);
		GameHarness.assertPixel(SOUND_ON, 42, 42);
		GameHarness.play();
		assertTrue(Sounds.backSound.isPlaying() && Sounds.backSound.isLooping());
		assertTrue(Sounds.runSound.isPlaying() && Sounds.runSound.isLooping());
		GameHarness.crash();
	}

	@Test
	public void moreGamesAsksTheHost() throws Exception {
		int asked = GameHarness.moreGamesRequests;
		GameHarness.tap(FruitsRectangle.moreGamesButtons);
		assertEquals(asked + 1, GameHarness.moreGamesRequests);
	}

	@Test
	public void tapOnNoButtonDoesNothing() throws Exception {
		boolean sound = Sounds.soundstate;
		int asked = GameHarness.moreGamesRequests;
		// Tapped at the centre of a 1 x 1 rectangle away from every button, so no state may change
		// and the render thread must still be running.
		GameHarness.tap(new Rectangle(420, 600, 1, 1));
		GameHarness.frames(2);
		assertSame(GameHarness.game.mainScreen, GameHarness.game.getScreen());
		assertFalse(GameHarness.game.mainScreen.showHelp);
		assertEquals(sound, Sounds.soundstate);
		assertEquals(asked, GameHarness.moreGamesRequests);
		assertTrue(GameHarness.renderThread.isAlive());
	}
}
