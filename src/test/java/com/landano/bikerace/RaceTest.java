/*
 * Drives races from the shared menu game and checks scrolling, scoring, steering, crashes, saved
 * highscores and speed. Tests set race and rectangle fields on the render thread, and they steer
 * with a real pointer. Each test that plays ends with a crash, which brings back the main menu for
 * the next test.
 */
package com.landano.bikerace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/** The race, steering and the crash, and the rules they rest on. */
public class RaceTest {
	static GameRunBike race;

	@ClassRule
	public static ExternalResource game = GameHarness.atMenu();

	@BeforeClass
	public static void findRace() {
		race = GameHarness.game.gameRunBike;
	}

	/** Gives the cars back the countdown they start with, which playWithoutCars took away. */
	@After
	public void launchCarsAgain() throws Exception {
		GameHarness.run(() -> race.distance = 100);
	}

	static int savedHighscore() throws Exception {
		// Read on the render thread, and 0 if no highscore has been saved.
		return GameHarness.call(() -> Gdx.app.getPreferences("My Preferences").getInteger("highscore", 0));
	}

	/** Starts a race with no car launched, so that nothing crashes before the test says so. */
	static void playWithoutCars() throws Exception {
		GameHarness.play();
		GameHarness.run(() -> {
			// A countdown this large never reaches zero, so no car is launched during the test.
			race.distance = Integer.MAX_VALUE;
			for (MoveCars car : FruitsRectangle.cars) {
				car.isOnScreen = false;
				// Cars already on the road are taken off and parked at the top edge of the window.
				car.carRect.y = Gdx.graphics.getHeight();
			}
		});
	}

	@Test
	public void playScrollsTheRoadBringsCarsAndCountsTheScore() throws Exception {
		GameHarness.setHighscore(42);
		float road = FruitsRectangle.background.y;
		GameHarness.play();
		GameHarness.waitFor("a car on the road", () -> FruitsRectangle.cars.get(0).isOnScreen
				|| FruitsRectangle.cars.get(1).isOnScreen || FruitsRectangle.cars.get(2).isOnScreen);
		int score = race.score;
		GameHarness.frames(3);
		for (MoveCars car : FruitsRectangle.cars) {
			// Each car on the road must already have moved below the top edge.
			assertTrue(!car.isOnScreen || car.carRect.y < Gdx.graphics.getHeight());
		}
		assertTrue(race.score > score);
		assertEquals(42, race.highscore);
		assertTrue(FruitsRectangle.background.y != road);
		GameHarness.crash();
	}

	@Test
	public void holdingAnArrowSteersTheBikeUpToItsBound() throws Exception {
		playWithoutCars();
		// from x 199 in steps of 10, the last step starts at 299
		GameHarness.hold(424, 40, 30);
		assertEquals(309, FruitsRectangle.bike.x, 0);
		GameHarness.hold(49, 40, 40);
		// Starting from 309, holding the left arrow for 40 frames must stop the bike at 109.
		assertEquals(109, FruitsRectangle.bike.x, 0);
		GameHarness.crash();
	}

	@Test
	public void bikeAtABoundOrATouchOnNoArrowDoesNotMove() throws Exception {
		playWithoutCars();
		GameHarness.run(() -> FruitsRectangle.bike.x = 300);
		// At 300, holding the right arrow must leave the bike where it is.
		GameHarness.hold(424, 40, 5);
		assertEquals(300, FruitsRectangle.bike.x, 0);
		GameHarness.run(() -> FruitsRectangle.bike.x = 112);
		GameHarness.hold(49, 40, 5);
		assertEquals(112, FruitsRectangle.bike.x, 0);
		// 240, 400 lies on neither arrow, so holding there must not move the bike.
		GameHarness.hold(240, 400, 5);
		assertEquals(112, FruitsRectangle.bike.x, 0);
		GameHarness.crash();
	}

	@Test
	public void bikeIsDrawnWhereCarsHitIt() throws Exception {
		playWithoutCars();
		SpriteBatch batch = Textures.spriteBatch;
		// Holds the y of the last bike draw for the lambda, and stays -1 until the bike is drawn.
		float[] drawnY = { -1 };
		// Replaced on the render thread by a batch that records where the bike region is drawn and
		// then passes the draw on.
		GameHarness.run(() -> Textures.spriteBatch = new SpriteBatch() {
			@Override
			public void draw(TextureRegion region, float x, float y, float width, float height) {
				if (region == TextureRegions.bike) {
					drawnY[0] = y;
				}
				super.draw(region, x, y, width, height);
			}
		});
		GameHarness.frames(1);
		GameHarness.run(() -> {
			// The recording batch is disposed and the original put back before the crash, so later
			// frames draw with the original.
			Textures.spriteBatch.dispose();
			Textures.spriteBatch = batch;
		});
		GameHarness.crash();
		assertEquals(FruitsRectangle.bike.y, drawnY[0], 0);
	}

	@Test
	public void crashSavesABeatenHighscoreAndTheNextRaceShowsIt() throws Exception {
		GameHarness.setHighscore(5);
		GameHarness.play();
		GameHarness.waitFor("score past the highscore", () -> race.score > 5);
		GameHarness.crash();
		assertFalse(Sounds.backSound.isPlaying() || Sounds.runSound.isPlaying());
		int saved = savedHighscore();
		assertTrue(saved > 5);

		GameHarness.play();
		GameHarness.frames(2);
		assertEquals(saved, race.highscore);
		GameHarness.crash();
	}

	@Test
	public void crashBelowTheHighscoreKeepsIt() throws Exception {
		GameHarness.setHighscore(1000000);
		GameHarness.play();
		GameHarness.frames(3);
		GameHarness.crash();
		assertEquals(1000000, savedHighscore());
	}

	@Test
	public void speedRisesByThreeAtEachStepOnly() throws Exception {
		playWithoutCars();
		// Eight scores are applied one frame each, and afterwards the speed must be 28.
		for (int score : new int[] { 1000, 2000, 3000, 7000, 15000, 20000, 30000, 31000 }) {
			GameHarness.run(() -> race.score = score);
			GameHarness.frames(1);
		}
		assertEquals(28, race.speed);
		GameHarness.crash();
	}

	@Test
	public void carLaunchesInALaneAndReturnsToTheTop() throws Exception {
		GameHarness.run(() -> {
			// A new car above the 800-high window, so none of the race's own cars is touched.
			MoveCars car = new MoveCars(new Rectangle(0, 800, 70, 137), TextureRegions.car, false);
			race.speed = 10;
			// With a countdown of 1, the first call must not launch the car. The second must place
			// it in one of three lanes and restart the countdown at 180.
			race.distance = 1;
			race.moveCars(car);
			assertFalse(car.isOnScreen);
			race.moveCars(car);
			assertTrue(car.isOnScreen);
			assertTrue(Arrays.asList(128f, 200f, 280f).contains(car.carRect.x));
			assertEquals(180, race.distance);

			// At speed 10 one step must move the car from 800 to 792. A car at -130 must return to
			// 800 and leave the road.
			race.moveCarsDown(car);
			assertEquals(792, car.carRect.y, 0);
			car.carRect.y = -130;
			race.moveCarsDown(car);
			assertEquals(800, car.carRect.y, 0);
			assertFalse(car.isOnScreen);
		});
	}

	@Test
	public void roadTileWrapsAboveTheOther() throws Exception {
		GameHarness.run(() -> {
			race.speed = 10;
			// Tiles at -795 and 5 at speed 10: the second must reach -5, and the first must be
			// placed above it at 793.
			FruitsRectangle.background.y = -795;
			FruitsRectangle.background2.y = 5;
			race.background();
			assertEquals(793, FruitsRectangle.background.y, 0);
			assertEquals(-5, FruitsRectangle.background2.y, 0);
		});
	}
}
