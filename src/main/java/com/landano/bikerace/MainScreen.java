/*
 * Menu screen that draws a full-screen background, a sound toggle, four buttons and a scaled logo
 * each frame, with a help popup stage laid over them while showHelp is set. show() prepares the
 * button rectangles, installs ClickEventDetect as the input processor and builds the popup stage.
 * hide() disposes that stage, so each show builds a new one. Touch releases are tested against the
 * same FruitsRectangle rectangles the buttons are drawn in, so the drawn buttons and their hit
 * areas stay aligned.
 */
package com.landano.bikerace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainScreen implements Screen {

	/**
	 * Shared by render and the inner input handler: a tap on help sets it, and the next release
	 * anywhere clears it.
	 */
	boolean showHelp = false;
	static Image image;
	Stage helpStage;

	FruitCrasher fruitCrasher;
	SendAddRequestP sendAddRequestP;

	public MainScreen(FruitCrasher fruitCrasher, SendAddRequestP sendAddRequestP) {
		this.fruitCrasher = fruitCrasher;
		this.sendAddRequestP = sendAddRequestP;
	}

	/**
	 * The popup is drawn at its pixel size and centred; on a 600x1024 screen the 404x660 region
	 * lands at x = 300 - 202 = 98, y = 512 - 330 = 182.
	 */
	void makeStage() {
		helpStage = new Stage();
		helpStage.setViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);

		image = new Image(TextureRegions.helppopup);
		image.setBounds(Gdx.graphics.getWidth() / 2 - (TextureRegions.helppopup.getRegionWidth()) / 2,
				Gdx.graphics.getHeight() / 2 - (TextureRegions.helppopup.getRegionHeight()) / 2, TextureRegions.helppopup.getRegionWidth(),
				TextureRegions.helppopup.getRegionHeight());
	
		helpStage.addActor(image);
	}
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0f, 0f, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		Textures.spriteBatch.begin();
		Textures.spriteBatch.draw(TextureRegions.mainmenubackground, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		
		
		// The icon follows Sounds.soundstate on every frame, so a toggle in touchUp shows on the
		// next render.
		if(Sounds.soundstate)
		{
			Textures.spriteBatch.draw(TextureRegions.soundon, FruitsRectangle.soundimage.x, FruitsRectangle.soundimage.y, 
					FruitsRectangle.soundimage.width, FruitsRectangle.soundimage.height);
		
		}else{
			Textures.spriteBatch.draw(TextureRegions.soundoff, FruitsRectangle.soundimage.x, FruitsRectangle.soundimage.y, 
					FruitsRectangle.soundimage.width, FruitsRectangle.soundimage.height);
		}
		

		Textures.spriteBatch.draw(TextureRegions.buttonplay, FruitsRectangle.playButtons.x,
				FruitsRectangle.playButtons.y, FruitsRectangle.playButtons.width, FruitsRectangle.playButtons.height);

		Textures.spriteBatch.draw(TextureRegions.buttonhelp, FruitsRectangle.helpButtons.x,
				FruitsRectangle.helpButtons.y, FruitsRectangle.helpButtons.width, FruitsRectangle.helpButtons.height);

		Textures.spriteBatch.draw(TextureRegions.buttonExit, FruitsRectangle.exitButtons.x,
				FruitsRectangle.exitButtons.y, FruitsRectangle.exitButtons.width, FruitsRectangle.exitButtons.height);

		Textures.spriteBatch.draw(TextureRegions.moreGames, FruitsRectangle.moreGamesButtons.x,
				FruitsRectangle.moreGamesButtons.y, FruitsRectangle.moreGamesButtons.width,
				FruitsRectangle.moreGamesButtons.height);

		// scaled from the 600x1024 design resolution and centred horizontally
		Textures.spriteBatch.draw(TextureRegions.companyName, 
				Gdx.graphics.getWidth()/2 - TextureRegions.companyName.getRegionWidth()/600f * Gdx.graphics.getWidth()/2, 0, 
				TextureRegions.companyName.getRegionWidth()/600f * Gdx.graphics.getWidth(),
				TextureRegions.companyName.getRegionHeight()/1024f * Gdx.graphics.getHeight());

		Textures.spriteBatch.end();
		// The batch is ended first because the stage draws through its own batch, which puts the
		// popup on top of the menu.
		if (showHelp) {
			helpStage.act(delta);
			helpStage.draw();
		}
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		// Runs before the handler is installed, so touches are only tested after setRectangle has
		// run.
		FruitsRectangle.setRectangle();
		ClickEventDetect eventDetect = new ClickEventDetect();
		Gdx.input.setInputProcessor(eventDetect);
		makeStage();
		sendAddRequestP.sendAddRequestP();
	}

	@Override
	public void hide() {
		// render may draw this stage only after show has built a new one.
		helpStage.dispose();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

	/**
	 * Only touchUp acts, and every method returns false, so no event is marked as handled.
	 */
	class ClickEventDetect implements InputProcessor {

		@Override
		public boolean keyDown(int keycode) {
			return false;
		}

		@Override
		public boolean keyUp(int keycode) {
			return false;
		}

		@Override
		public boolean keyTyped(char character) {
			return false;
		}

		@Override
		public boolean touchDown(int screenX, int screenY, int pointer, int button) {
			return false;
		}

		@Override
		public boolean touchUp(int screenX, int screenY, int pointer, int button) {
			// screen y grows downward, drawing y grows upward
			Rectangle touchPos = new Rectangle(screenX, Gdx.graphics.getHeight() - screenY, 20, 20);

			// Any release while help is shown only closes it.
			if (showHelp) {
				showHelp = false;
				return false;
			}
			// The checks are not exclusive, so one release is tested against every button, and the
			// later checks still run after play switches the screen. With a height of 1024, a
			// release at screenY 100 tests y 924, with a 20x20 box reaching right and up from
			// there.
			if (touchPos.overlaps(FruitsRectangle.playButtons)) {
				fruitCrasher.setScreen(fruitCrasher.gameRunBike);
			}

			if (touchPos.overlaps(FruitsRectangle.helpButtons)) {
				showHelp = true;
			}

			// Checked after help, so a release that has just opened help cannot also trigger more
			// games.
			if (touchPos.overlaps(FruitsRectangle.moreGamesButtons) && !showHelp) {
				sendAddRequestP.moreGames();
			}
			
			// Only flips the flag; Sounds.PlaySound checks it before playing.
			if(touchPos.overlaps(FruitsRectangle.soundimage))
			{
				if(Sounds.soundstate)
				{
					Sounds.soundstate = false;
				}else{
					Sounds.soundstate = true;
				}				
			}
			
			if (touchPos.overlaps(FruitsRectangle.exitButtons)) {
				Gdx.app.exit();
			}
			return false;
		}

		@Override
		public boolean touchDragged(int screenX, int screenY, int pointer) {
			return false;
		}

		@Override
		public boolean mouseMoved(int screenX, int screenY) {
			return false;
		}

		@Override
		public boolean scrolled(int amount) {
			return false;
		}

	}
}
