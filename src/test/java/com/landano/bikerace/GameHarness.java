package com.landano.bikerace;

import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.rules.ExternalResource;
import org.lwjgl.opengl.Display;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.math.Rectangle;

/**
 * Starts the game once per test JVM as DesktopLauncher joins it, with the stand-in host counting
 * what it is asked, and drives it: calls on the render thread, taps through the screen's input
 * processor, and a real pointer (java.awt.Robot on the X display) where the game polls it.
 * Coordinates are drawing coordinates, y up from the bottom of the window.
 */
class GameHarness {
	static FruitCrasher game;
	static Thread renderThread;
	static int adRequests, moreGamesRequests;

	static void start() throws Exception {
		game = new FruitCrasher(new HostStandIn() {
			@Override
			public void sendAddRequestP() {
				adRequests++;
				super.sendAddRequestP();
			}

			@Override
			public void moreGames() {
				moreGamesRequests++;
				super.moreGames();
			}
		});
		LwjglApplicationConfiguration config = DesktopLauncher.config();
		// Exit ends the loop without ending the test JVM.
		config.forceExit = false;
		new LwjglApplication(game, config);
		renderThread = call(Thread::currentThread);
	}

	static void startAtMenu() throws Exception {
		start();
		waitFor("main menu shown", () -> game.getScreen() == game.mainScreen);
	}

	/** Ends the game's loop, so that the test JVM ends without waiting on it. */
	static void stop() throws Exception {
		Gdx.app.exit();
		renderThread.join(10000);
	}

	/** For a test class whose tests start at the main menu and leave the game there. */
	static ExternalResource atMenu() {
		return new ExternalResource() {
			@Override
			protected void before() throws Exception {
				startAtMenu();
			}

			@Override
			protected void after() {
				try {
					stop();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		};
	}

	static <T> T call(Callable<T> callable) throws Exception {
		FutureTask<T> task = new FutureTask<T>(callable);
		Gdx.app.postRunnable(task);
		return task.get(10, TimeUnit.SECONDS);
	}

	static void run(Runnable runnable) throws Exception {
		call(() -> {
			runnable.run();
			return null;
		});
	}

	static void waitFor(String what, Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!call(condition)) {
			assertTrue("timed out waiting for: " + what, System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	/** Waits until the game has rendered this many more frames: runnables run once a frame, before render. */
	static void frames(int count) throws Exception {
		for (int i = 0; i <= count; i++) {
			run(() -> {
			});
		}
	}

	/** A tap at the centre of the rectangle, through the current screen's input processor. */
	static void tap(Rectangle rect) throws Exception {
		run(() -> {
			int x = (int) (rect.x + rect.width / 2);
			int y = Gdx.graphics.getHeight() - (int) (rect.y + rect.height / 2);
			Gdx.input.getInputProcessor().touchDown(x, y, 0, 0);
			Gdx.input.getInputProcessor().touchUp(x, y, 0, 0);
		});
	}

	/** Holds a real pointer down at x, y for the given frames. */
	static void hold(float x, float y, int count) throws Exception {
		Robot robot = new Robot();
		robot.mouseMove(Display.getX() + (int) x, Display.getY() + 799 - (int) y);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		try {
			frames(count);
		} finally {
			robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
			frames(2);
		}
	}

	/** Reads the window as a user sees it; GL may round each channel by one. */
	static void assertPixel(int rgb, float x, float y) throws Exception {
		Color expected = new Color(rgb);
		Color seen = new Robot().getPixelColor(Display.getX() + (int) x, Display.getY() + 799 - (int) y);
		assertTrue("expected " + expected + " at " + x + ", " + y + " but saw " + seen,
				Math.abs(expected.getRed() - seen.getRed()) <= 2 && Math.abs(expected.getGreen() - seen.getGreen()) <= 2
						&& Math.abs(expected.getBlue() - seen.getBlue()) <= 2);
	}

	static void play() throws Exception {
		tap(FruitsRectangle.playButtons);
		waitFor("race shown", () -> game.getScreen() == game.gameRunBike);
	}

	/** Puts a car on the bike and waits until the crash has brought back the main menu. */
	static void crash() throws Exception {
		run(() -> {
			MoveCars car = FruitsRectangle.cars.get(0);
			car.carRect.setPosition(FruitsRectangle.bike.x, FruitsRectangle.bike.y);
			car.isOnScreen = true;
		});
		waitFor("main menu after the crash", () -> game.getScreen() == game.mainScreen);
	}

	static void setHighscore(int highscore) throws Exception {
		run(() -> {
			Preferences prefs = Gdx.app.getPreferences("My Preferences");
			prefs.putInteger("highscore", highscore);
			prefs.flush();
		});
	}
}
