package com.landano.bikerace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;

/**
 * Splash shown at start. Draws the splash art and hands over to the main menu after about two
 * seconds of render time.
 */
public class SplashScreen extends ScreenAdapter {

	FruitCrasher game;
	float time = 0;

	public SplashScreen(FruitCrasher game) {
		this.game = game;
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0f, 0f, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// scaled from the 600x1024 design resolution and centred
		float width = TextureRegions.textOnSplash.getRegionWidth() / 600f * Gdx.graphics.getWidth();
		float height = TextureRegions.textOnSplash.getRegionHeight() / 1024f * Gdx.graphics.getHeight();

		Textures.spriteBatch.begin();
		Textures.spriteBatch.draw(TextureRegions.splashBackground, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		Textures.spriteBatch.draw(TextureRegions.textOnSplash, Gdx.graphics.getWidth() / 2 - width / 2,
				Gdx.graphics.getHeight() / 2 - height / 2, width, height);
		Textures.spriteBatch.end();

		time += delta;
		if (time > 2) {
			game.setScreen(game.mainScreen);
		}
	}
}
