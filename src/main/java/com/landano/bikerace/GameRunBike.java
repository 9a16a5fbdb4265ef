/*
 * Race screen. Each frame it clears the screen and draws scrolling road tiles, the bike, touch
 * arrows and cars, all read from FruitsRectangle's static state. It then moves everything, tests
 * the bike against each car and adds one to the score. Speed rises at fixed score values, and the
 * high score is read from preferences when a run starts and written after a crash. A crash is
 * handled on the next frame or touch: the shared cars list is set to null, the score is reset, and
 * control returns to the main screen.
 */
package com.landano.bikerace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Rectangle;

public class GameRunBike implements Screen {
    FruitCrasher game;


    /**
     * Set during the car loop; the reset runs on the following frame or touch.
     */
    boolean isCrashed = false;


    /**
     * distance is one countdown shared by all cars, not one per car.
     */
    int score = 0, distance = 100, speed = 10;
    Preferences prefs;
    int highscore;


    GameRunBike(FruitCrasher game) {
        this.game = game;
    }

    @Override
    public void show() {
        // A new processor is made on each show; it only acts once a crash has happened.
        clickEvent click = new clickEvent();

        Gdx.input.setInputProcessor(click);

        // Speed raised in an earlier run carries over in the field, so it is reset here.
        speed = 10;
        Sounds.PlaySound();

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0.2f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Textures.spriteBatch.begin();


        Textures.spriteBatch.draw(TextureRegions.road, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        // The first draw fills the screen; these two tiles move to give the scrolling effect.
        Textures.spriteBatch.draw(TextureRegions.road, FruitsRectangle.background.x, FruitsRectangle.background.y, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        Textures.spriteBatch.draw(TextureRegions.road, FruitsRectangle.background2.x, FruitsRectangle.background2.y, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        if (isCrashed == false) {
            // Exact matches work because score rises by exactly one per frame, so each threshold
            // fires once. After all six, speed goes from 10 to 28.
            if (score == 1000 || score == 3000 || score == 7000 || score == 15000 || score == 20000 || score == 30000) {
                speed += 3;
            }
            Textures.spriteBatch.draw(TextureRegions.bike, FruitsRectangle.bike.x, FruitsRectangle.bike.y, FruitsRectangle.bike.width, FruitsRectangle.bike.height);

            Textures.spriteBatch.draw(TextureRegions.leftArrow, FruitsRectangle.leftArrow.x, FruitsRectangle.leftArrow.y, FruitsRectangle.leftArrow.width, FruitsRectangle.leftArrow.height);
            Textures.spriteBatch.draw(TextureRegions.rightArrow, FruitsRectangle.rightArrow.x, FruitsRectangle.rightArrow.y, FruitsRectangle.rightArrow.width, FruitsRectangle.rightArrow.height);


            for (int counter = 0; counter < FruitsRectangle.cars.size; counter++) {
                MoveCars car = FruitsRectangle.cars.get(counter);


                Textures.spriteBatch.draw(car.textureRegion, car.carRect.x, car.carRect.y, car.carRect.width, car.carRect.height);

                moveCars(car);
                moveCarsDown(car);

                // The loop does not stop on a hit, so the remaining cars are still drawn and moved
                // this frame.
                if (FruitsRectangle.bike.overlaps(car.carRect)) {
                    isCrashed = true;
                    Sounds.StopSound();
                }
            }

            background();
            moveBike();
            // Runs at the start of a run, before the first increment. Preferences are fetched once
            // and the stored high score, defaulting to 0, is read.
            if (score == 0) {
                if (prefs == null) {

                    prefs = Gdx.app.getPreferences("My Preferences");
                }
                highscore = prefs.getInteger("highscore", 0);
            }
            score++;
            Textures.font.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            // Text sits at fixed pixel heights of 720 and 700, not scaled to the screen.
            Textures.font.draw(Textures.spriteBatch, "Highscore :" + (highscore), 5, 720);
            Textures.font.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            Textures.font.draw(Textures.spriteBatch, "Score :" + (score), 5, 700);


        } else if (isCrashed == true) {
            if (highscore < score) {
                // prefs is set here because the crash frame also ran the score-0 branch above.
                prefs.putInteger("highscore", score);
                prefs.flush();
            }
            isCrashed = false;
            // Set to null so the list must be rebuilt before another run.
            FruitsRectangle.cars = null;
            score = 0;
            game.setScreen(game.mainScreen);
        }

        Textures.spriteBatch.end();
    }

    void addSideRoad() {

    }

    void moveBike() {

        if (Gdx.input.isTouched()) {


            // Flips the y-down touch coordinate to y-up and tests a 15 by 15 box against the
            // arrows.
            Rectangle touchRect = new Rectangle(Gdx.input.getX(), Gdx.graphics.getHeight() - Gdx.input.getY(), 15, 15);
            if (touchRect.overlaps(FruitsRectangle.rightArrow)) {
                // Bounds are checked before the move, so x can overshoot by up to speed − 1. For
                // example, x 113 at speed 10 becomes 103.
                if (FruitsRectangle.bike.x < Gdx.graphics.getWidth() - 180) {
                    FruitsRectangle.bike.x = FruitsRectangle.bike.x + speed;
                }
            }
            if (touchRect.overlaps(FruitsRectangle.leftArrow)) {
                if (FruitsRectangle.bike.x > 112) {
                    FruitsRectangle.bike.x = FruitsRectangle.bike.x - speed;
                }
            }
        }
    }

    void moveCars(MoveCars car) {
        // Called once per car per frame, so with three cars distance drops 3 per frame. A spawn
        // resets it to 180, so the next car appears after about 60 frames.
        distance--;
        if (car.isOnScreen == false && distance < 0) {
            car.carRect.x = FruitsRectangle.getRandomX();
            car.isOnScreen = true;
            distance = 180;

        }

    }

    void moveCarsDown(MoveCars car) {
        if (car.isOnScreen == true) {
            // Cars fall speed − 2 pixels per frame, which is 8 at the start speed.
            car.carRect.y = car.carRect.y - (speed - 2);
            // Once a car is fully below the bottom, it is parked at the top edge and marked
            // off-screen so moveCars can respawn it.
            if (car.carRect.y < -car.carRect.height) {
                car.carRect.y = Gdx.graphics.getHeight();

                car.isOnScreen = false;
            }
        }

    }

    // Scrolls both road tiles down and moves each back above the other once it leaves the screen
    void background() {

        FruitsRectangle.background.y = FruitsRectangle.background.y - speed;
        FruitsRectangle.background2.y = FruitsRectangle.background2.y - speed;


        if (FruitsRectangle.background.y <= -Gdx.graphics.getHeight()) {
            // Keeps the overshoot and moves the tile up by two screen heights minus 2 pixels. With
            // H 800 and y −805: a = −7, so the new y is 793, just above the other tile.
            float a = FruitsRectangle.background.y + Gdx.graphics.getHeight() - 2;
            FruitsRectangle.background.y = Gdx.graphics.getHeight() + a;
        }
        if (FruitsRectangle.background2.y <= -Gdx.graphics.getHeight()) {
            float a = FruitsRectangle.background2.y + Gdx.graphics.getHeight() - 2;
            FruitsRectangle.background2.y = Gdx.graphics.getHeight() + a;

        }


    }

    /**
     * Empty, so rectangles are not recomputed when the screen size changes.
     */
    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void hide() {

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
     * Handles input for this screen. Only touchDown does anything, and only after a crash.
     */
    class clickEvent implements InputProcessor {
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
            // Repeats the crash reset from render; whichever runs first handles it, because it
            // clears isCrashed.
            if (isCrashed == true) {
                if (highscore < score) {
                    prefs.putInteger("highscore", score);
                    prefs.flush();
                }
                isCrashed = false;
                FruitsRectangle.cars = null;
                score = 0;
                game.setScreen(game.mainScreen);
            }

            // Returns false, so the touch is not marked as consumed.
            return false;
        }

        @Override
        public boolean touchUp(int screenX, int screenY, int pointer, int button) {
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
