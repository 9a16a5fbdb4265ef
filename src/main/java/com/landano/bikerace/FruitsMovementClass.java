/*
 * Data holder for one falling item: a texture, a bounds rectangle, a fall speed, points, a boolean
 * flag and a name. The constructor sets all of them.
 */
package com.landano.bikerace;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class FruitsMovementClass {
    Rectangle FruitRect;
    int speedOfFalling, points;

    boolean lifeMinus;
    TextureRegion fruit;
    String name;

    public FruitsMovementClass(TextureRegion fruit, Rectangle FruitRect, int speedOfFalling, int points, boolean lifeMinus, String name) {
        // Keeps the passed rectangle itself, not a copy, so moving it also moves the caller's
        // object.
        this.FruitRect = FruitRect;
        this.speedOfFalling = speedOfFalling;
        this.points = points;
        this.lifeMinus = lifeMinus;
        this.fruit = fruit;
        this.name = name;

    }

}
