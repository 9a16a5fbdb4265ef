/*
 * Game entry point: sets up texture regions, creates the menu and race screens once, then starts
 * on a splash screen.
 */
package com.landano.bikerace;

import com.badlogic.gdx.Game;

public class FruitCrasher extends Game {
    MainScreen mainScreen;
    GameRunBike gameRunBike;
    SendAddRequestP sendAddRequestP;

    FruitCrasher(SendAddRequestP sendAddRequestP) {
        this.sendAddRequestP = sendAddRequestP;
    }

    @Override
    public void create() {

        // Runs before any screen is created or shown, so the regions are ready when screens and
        // rectangles read them.
        TextureRegions.setTexturesRegions();


        mainScreen = new MainScreen(this, sendAddRequestP);
        gameRunBike = new GameRunBike(this);


        this.setScreen(new SplashScreen(this));

    }
}
