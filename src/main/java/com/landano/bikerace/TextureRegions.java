/*
 * Cuts named regions out of the loaded sheets into static fields that the screens draw from.
 * setTexturesRegions loads the textures first, so one call prepares the textures, sounds and
 * regions, and it must run before any drawing. Each region is given as x, y, width, height in
 * sheet pixels, measured from the sheet's top-left corner.
 */
package com.landano.bikerace;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TextureRegions {
	static TextureRegion splashBackground, textOnSplash, leafPlay, leafHelp, leafExit, appname, companyName;

	static TextureRegion road, bike, car, car1, car2, car3, bus, sideRoad;

	static TextureRegion mainmenubackground, buttonhelp, buttonplay, buttonExit, moreGames, helppopup;

	static TextureRegion crash, leftArrow, rightArrow;
	
	static TextureRegion soundon, soundoff;

	static void setTexturesRegions() {
		Textures.setTextures();

		// Full-screen regions are 600x1024, the design resolution MainScreen scales the logo from.
		splashBackground = new TextureRegion(Textures.splashScreenSheet, 0, 0, 600, 1024);
		textOnSplash = new TextureRegion(Textures.splashScreenSheet, 603, 253, 354, 139);
		
		leafPlay = new TextureRegion(Textures.splashScreenSheet, 603, 418, 300, 158);
		leafHelp = new TextureRegion(Textures.splashScreenSheet, 603, 576, 300, 158);
		leafExit = new TextureRegion(Textures.splashScreenSheet, 603, 733, 300, 158);
		
		appname = new TextureRegion(Textures.splashScreenSheet, 603, 890, 268, 133);
		companyName = new TextureRegion(Textures.splashScreenSheet, 610, 134, 285, 99);

		road = new TextureRegion(Textures.roadAndBike, 0, 0, 600, 1024);
		leftArrow = new TextureRegion(Textures.roadAndBike, 936, 4, 88, 80);
		rightArrow = new TextureRegion(Textures.roadAndBike, 852, 4, 88, 80);
		crash = new TextureRegion(Textures.roadAndBike, 647, 156, 233, 183);
		bike = new TextureRegion(Textures.roadAndBike, 639, 4, 82, 158);
		// car, car1 and car2 share an 88x175 box, while car3 and bus are larger.
		car = new TextureRegion(Textures.roadAndBike, 744, 849, 88, 175);
		car1 = new TextureRegion(Textures.roadAndBike, 846, 849, 88, 175);
		car2 = new TextureRegion(Textures.roadAndBike, 936, 849, 88, 175);
		car3 = new TextureRegion(Textures.roadAndBike, 675, 505, 100, 200);
		bus = new TextureRegion(Textures.roadAndBike, 829, 740, 95, 284);

		sideRoad = new TextureRegion(Textures.sideRoad, 0, 0, 600, 301);

		mainmenubackground = new TextureRegion(Textures.mainmenuscreen, 0, 0, 600, 1024);
		buttonplay = new TextureRegion(Textures.mainmenuscreen, 617, 0, 292, 83);
		buttonhelp = new TextureRegion(Textures.mainmenuscreen, 621, 89, 292, 83);
		buttonExit = new TextureRegion(Textures.mainmenuscreen, 620, 171, 292, 83);
		moreGames = new TextureRegion(Textures.mainmenuscreen, 623, 258, 286, 87);
		helppopup = new TextureRegion(Textures.mainmenuscreen, 620, 364, 404, 660);

		// This constructor takes only a width and height, so each icon is the 64x64 area at the
		// top-left of its own texture.
		soundon = new TextureRegion(Textures.soundon, 64, 64);
		soundoff = new TextureRegion(Textures.soundoff, 64, 64);

	}
}
