/*
 * Loads every texture, the score font and, through Sounds.setSounds, the music into static fields,
 * along with the one SpriteBatch the screens share. TextureRegions.setTexturesRegions calls it
 * before cutting any region.
 */
package com.landano.bikerace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Textures {

	static SpriteBatch spriteBatch;
	static Texture splashScreenSheet, roadAndBike, sideRoad, mainmenuscreen, soundon, soundoff;
	static BitmapFont font;
	
	static Texture  fruitSheet;

	static void setTextures() {
		spriteBatch = new SpriteBatch();
		splashScreenSheet = new Texture(Gdx.files.internal("data/fullSheet.png"));
		roadAndBike = new Texture(Gdx.files.internal("data/road_bike.png"));
		sideRoad = new Texture(Gdx.files.internal("data/side_road.png"));
		mainmenuscreen = new Texture(Gdx.files.internal("data/menu_screen_race.png"));
		// The false flip flag keeps the font in y-up coordinates, matching the batch.
		font = new BitmapFont(Gdx.files.internal("data/score.fnt"), Gdx.files.internal("data/score.png"), false);
		soundon = new Texture(Gdx.files.internal("data/soundicon.png"));
		soundoff = new Texture(Gdx.files.internal("data/muteSound.png"));
		
		Sounds.setSounds();
		
	}
	
}
