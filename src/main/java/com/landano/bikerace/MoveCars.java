/*
 * Mutable record of one car: its bounds, its image and whether it is on screen, all public and set
 * by the caller.
 */
package com.landano.bikerace;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class MoveCars {
	public Rectangle carRect;
	public TextureRegion textureRegion;
	public boolean isOnScreen;

	public MoveCars(Rectangle carRect, TextureRegion textureRegion, boolean isOnScreen) {
		this.carRect = carRect;
		this.textureRegion = textureRegion;
		this.isOnScreen = isOnScreen;
	}

}
