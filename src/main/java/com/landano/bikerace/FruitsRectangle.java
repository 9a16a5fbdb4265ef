/*
 * Holds the game's shared layout state as static fields: rectangles for the background tiles,
 * bike, cars, bus, arrows and menu buttons, and the list of cars in play. setRectangle sizes most
 * rectangles by scaling each texture region from a 600 by 1024 design layout to the current
 * screen. It reuses rectangles that already exist, then builds a fresh list of moving cars. The
 * random helpers pick lanes, cars and textures. GameRunBike reads and mutates these statics every
 * frame, so they act as global state between screens.
 */
package com.landano.bikerace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

import java.util.Random;

public class FruitsRectangle {
    /**
     * Shared by every screen that reads this class; null until setRectangle first runs.
     */
    static Rectangle bike, background, background2, car, car1, car2, car3, bus, exitButtons, playButtons, helpButtons, moreGamesButtons,
            sideRoadRectangle, leftArrow, rightArrow, soundimage;

    static Array<FruitsMovementClass> fruits;
    /**
     * GameRunBike sets this to null after a crash and reads its size every frame, so setRectangle
     * must run again before the race is drawn.
     */
    static Array<MoveCars> cars;
    /**
     * Reset to false only when the side road rectangle is first created.
     */
    static boolean addSideRoad = false;

    /**
     * Returns 0 to 391 inclusive; a new Random is made on each call.
     */
    static int getRandomNumber() {
        return new Random().nextInt(392);
    }

    /**
     * nextInt(3) yields 0, 1 or 2 with equal odds, so only car, car1 or car2 is returned, and car3
     * is never picked.
     */
    static Rectangle getRandomCar() {
        Rectangle carRect = null;
        final int randomNumbers = new Random().nextInt(3);
        switch (randomNumbers) {
            case 0:
                carRect = car;
                break;
            case 1:
                carRect = car1;
                break;
            case 2:
                carRect = car2;
                break;
        }
        return carRect;
    }

    /**
     * Drawn independently of getRandomCar, so a picked texture need not match a picked
     * rectangle.
     */
    static TextureRegion getRandomCarTexture() {
        TextureRegion carImage = null;
        // Same three-way pick as getRandomCar, but over textures, so car3's texture is never
        // chosen.
        final int randomNumbers = new Random().nextInt(3);
        switch (randomNumbers) {
            case 0:
                carImage = TextureRegions.car;
                break;
            case 1:
                carImage = TextureRegions.car1;
                break;
            case 2:
                carImage = TextureRegions.car2;
                break;
        }
        return carImage;
    }


    /**
     * Returns 0 to 1999 inclusive.
     */
    static int getRandomNumber2() {
        return new Random().nextInt(2000);
    }

    // Picks one of the lane positions as a fraction of the screen width
    static float getRandomX() {
        float randomNum = 0;
        final int randomNumbers = new Random().nextInt(3);
        switch (randomNumbers) {
            case 0:
                randomNum = 0.266666666666666666666666f;
                break;
            case 1:
                randomNum = 0.41666666666666666666666666666f;
                break;
            case 2:
                randomNum = 0.5833333333333333333f;
                break;
            default:
                randomNum = 0.705f;
                break;
        }

        // Converts the fraction to pixels; on a 480-wide screen the lanes start at x 128, 200 or
        // 280.
        return Gdx.graphics.getWidth() * randomNum;
    }


    /**
     * Existing rectangles are updated with set instead of replaced, so code that still holds these
     * objects sees the new positions.
     */
    static void setRectangle() {


        if (soundimage == null) {


            // Fixed 64 by 64 pixels at (10, 10), not scaled to the screen.
            soundimage = new Rectangle(10, 10, 64, 64);

        } else {

            soundimage.set(10, 10, 64, 64);
        }

        if (playButtons == null) {


            // Width is regionWidth / 600 × screenWidth, and x centres it. For example, a 200-wide
            // region on a 480-wide screen gives a width of 160 and x 160. y is H/2 plus half the
            // scaled height: on an 800-high screen a 100-high region scales to 78.125, so y ≈ 439.
            playButtons = new Rectangle(Gdx.graphics.getWidth() / 2 - (float) TextureRegions.buttonplay.getRegionWidth() / 600 * Gdx.graphics.getWidth() / 2,
                    Gdx.graphics.getHeight() / 2 + (float) TextureRegions.buttonplay.getRegionHeight() / 1024 * Gdx.graphics.getHeight() / 4 * 2, (float) TextureRegions.buttonplay.getRegionWidth() / 600 * Gdx.graphics.getWidth(), (float) TextureRegions.buttonplay.getRegionHeight() / 1024 * Gdx.graphics.getHeight());

        } else {

            playButtons.set(Gdx.graphics.getWidth() / 2 - (float) TextureRegions.buttonplay.getRegionWidth() / 600 * Gdx.graphics.getWidth() / 2,
                    Gdx.graphics.getHeight() / 2 + (float) TextureRegions.buttonplay.getRegionHeight() / 1024 * Gdx.graphics.getHeight() / 4 * 2, (float) TextureRegions.buttonplay.getRegionWidth() / 600 * Gdx.graphics.getWidth(), (float) TextureRegions.buttonplay.getRegionHeight() / 1024 * Gdx.graphics.getHeight());
        }

        if (helpButtons == null) {


            // y is H/2 minus the scaled height, so this button's top edge sits on the vertical
            // middle of the screen.
            helpButtons = new Rectangle(Gdx.graphics.getWidth() / 2 - (float) TextureRegions.buttonhelp.getRegionWidth() / 600 * Gdx.graphics.getWidth() / 2,
                    Gdx.graphics.getHeight() / 2 - (float) TextureRegions.buttonhelp.getRegionHeight() / 1024 * Gdx.graphics.getHeight(), (float) TextureRegions.buttonhelp.getRegionWidth() / 600 * Gdx.graphics.getWidth(), (float) TextureRegions.buttonhelp.getRegionHeight() / 1024 * Gdx.graphics.getHeight());
        } else {

            helpButtons.set(Gdx.graphics.getWidth() / 2 - (float) TextureRegions.buttonhelp.getRegionWidth() / 600 * Gdx.graphics.getWidth() / 2,
                    Gdx.graphics.getHeight() / 2 - (float) TextureRegions.buttonhelp.getRegionHeight() / 1024 * Gdx.graphics.getHeight(), (float) TextureRegions.buttonhelp.getRegionWidth() / 600 * Gdx.graphics.getWidth(), (float) TextureRegions.buttonhelp.getRegionHeight() / 1024 * Gdx.graphics.getHeight());
        }

        if (exitButtons == null) {


            // y is H/2 minus 2.5 scaled button heights, which places the exit button below the
            // help button.
            exitButtons = new Rectangle(Gdx.graphics.getWidth() / 2 - (float) TextureRegions.buttonExit.getRegionWidth() / 600 * Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2 - (float) TextureRegions.buttonExit.getRegionHeight() / 1024 * Gdx.graphics.getHeight() / 2 - (float) TextureRegions.buttonExit.getRegionHeight() / 1024 * Gdx.graphics.getHeight() * 2, (float) TextureRegions.buttonExit.getRegionWidth() / 600 * Gdx.graphics.getWidth(), (float) TextureRegions.buttonExit.getRegionHeight() / 1024 * Gdx.graphics.getHeight());
        } else {

            exitButtons.set(Gdx.graphics.getWidth() / 2 - (float) TextureRegions.buttonExit.getRegionWidth() / 600 * Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2 - (float) TextureRegions.buttonExit.getRegionHeight() / 1024 * Gdx.graphics.getHeight() / 2 - (float) TextureRegions.buttonExit.getRegionHeight() / 1024 * Gdx.graphics.getHeight() * 2, (float) TextureRegions.buttonExit.getRegionWidth() / 600 * Gdx.graphics.getWidth(), (float) TextureRegions.buttonExit.getRegionHeight() / 1024 * Gdx.graphics.getHeight());
        }
        // Placed one exit height plus 10 pixels below the exit button's y. Unlike the other
        // buttons, it is allocated anew on every call.
        moreGamesButtons = new Rectangle(Gdx.graphics.getWidth() / 2 - (float) TextureRegions.moreGames.getRegionWidth() / 600 * Gdx.graphics.getWidth() / 2, exitButtons.y - exitButtons.height - 10, (float) TextureRegions.moreGames.getRegionWidth() / 600 * Gdx.graphics.getWidth(), (float) TextureRegions.moreGames.getRegionHeight() / 1024 * Gdx.graphics.getHeight());


        if (bike == null) {
            // x offsets the screen centre by half the raw, unscaled region width, and y is fixed
            // at 100 pixels. The size is scaled like the buttons.
            bike = new Rectangle(Gdx.graphics.getWidth() / 2 - TextureRegions.bike.getRegionWidth() / 2, 100, (float) TextureRegions.bike.getRegionWidth() / 600 * Gdx.graphics.getWidth(), (float) TextureRegions.bike.getRegionHeight() / 1024 * Gdx.graphics.getHeight());
        } else {
            bike.set(Gdx.graphics.getWidth() / 2 - TextureRegions.bike.getRegionWidth() / 2, 100, (float) TextureRegions.bike.getRegionWidth() / 600 * Gdx.graphics.getWidth(), (float) TextureRegions.bike.getRegionHeight() / 1024 * Gdx.graphics.getHeight());

        }

        if (car == null) {

            // Each car starts at y = screen height, just above the visible area, at a random lane
            // x.
            car = new Rectangle(getRandomX(), Gdx.graphics.getHeight(), (float) TextureRegions.car.getRegionWidth() / 600 * Gdx.graphics.getWidth(), (float) TextureRegions.car.getRegionHeight() / 1024 * Gdx.graphics.getHeight());
        } else {
            car.set(getRandomX(), Gdx.graphics.getHeight(), (float) TextureRegions.car.getRegionWidth() / 600 * Gdx.graphics.getWidth(), (float) TextureRegions.car.getRegionHeight() / 1024 * Gdx.graphics.getHeight());
        }

        if (car1 == null) {
            car1 = new Rectangle(getRandomX(), Gdx.graphics.getHeight(), (float) TextureRegions.car1.getRegionWidth() / 600 * Gdx.graphics.getWidth(), (float) TextureRegions.car1.getRegionHeight() / 1024 * Gdx.graphics.getHeight());
        } else {
            car1.set(getRandomX(), Gdx.graphics.getHeight(), (float) TextureRegions.car1.getRegionWidth() / 600 * Gdx.graphics.getWidth(), (float) TextureRegions.car1.getRegionHeight() / 1024 * Gdx.graphics.getHeight());
        }

        if (car2 == null) {
            car2 = new Rectangle(getRandomX(), Gdx.graphics.getHeight(), (float) TextureRegions.car2.getRegionWidth() / 600 * Gdx.graphics.getWidth(), (float) TextureRegions.car2.getRegionHeight() / 1024 * Gdx.graphics.getHeight());
        } else {
            car2.set(getRandomX(), Gdx.graphics.getHeight(), (float) TextureRegions.car2.getRegionWidth() / 600 * Gdx.graphics.getWidth(), (float) TextureRegions.car2.getRegionHeight() / 1024 * Gdx.graphics.getHeight());
        }

        if (car3 == null) {
            car3 = new Rectangle(getRandomX(), Gdx.graphics.getHeight(), (float) TextureRegions.car3.getRegionWidth() / 600 * Gdx.graphics.getWidth(), (float) TextureRegions.car3.getRegionHeight() / 1024 * Gdx.graphics.getHeight());
        } else {
            car3.set(getRandomX(), Gdx.graphics.getHeight(), (float) TextureRegions.car3.getRegionWidth() / 600 * Gdx.graphics.getWidth(), (float) TextureRegions.car3.getRegionHeight() / 1024 * Gdx.graphics.getHeight());
        }

        // The arrows use fixed pixel sizes in the bottom corners. They are created once and never
        // reset by later calls.
        if (leftArrow == null) {

            leftArrow = new Rectangle(5, 0, 88, 80);

        }
        if (rightArrow == null) {

            // Sits 100 pixels in from the right edge.
            rightArrow = new Rectangle(Gdx.graphics.getWidth() - 100, 0, 88, 80);

        }

        // Created once at a fixed y of 400, and not added to the cars list.
        if (bus == null) {
            bus = new Rectangle(Gdx.graphics.getWidth() / 2 - TextureRegions.bus.getRegionWidth() / 2, 400, (float) TextureRegions.bus.getRegionWidth() / 600 * Gdx.graphics.getWidth(), (float) TextureRegions.bus.getRegionHeight() / 1024 * Gdx.graphics.getHeight());
        }

        if (background == null) {
            // The two full-screen road tiles are stacked, and the second starts one pixel below
            // the top so they overlap. GameRunBike scrolls both.
            background = new Rectangle(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        }
        if (background2 == null) {
            background2 = new Rectangle(0, Gdx.graphics.getHeight() - 1, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        }
        if (sideRoadRectangle == null) {

            sideRoadRectangle = new Rectangle(0, Gdx.graphics.getHeight(), (float) TextureRegions.sideRoad.getRegionWidth() / 600 * Gdx.graphics.getWidth(), (float) TextureRegions.sideRoad.getRegionHeight() / 1024 * Gdx.graphics.getHeight());
            addSideRoad = false;
        }


        // Clears the old list before replacing it, so any holder of the previous Array sees it
        // empty.
        if (cars != null) {

            cars.clear();
        }

        cars = new Array<MoveCars>();


        // Only three entries, built on car, car1 and car2, each with its own random texture. car3
        // is sized above but is not added.
        cars.add(new MoveCars(car, getRandomCarTexture(), false));
        cars.add(new MoveCars(car1, getRandomCarTexture(), false));
        cars.add(new MoveCars(car2, getRandomCarTexture(), false));

    }

}
