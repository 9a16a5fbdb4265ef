package com.landano.bikerace;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

/**
 * Desktop start: opens the game in a 480 x 800 LWJGL window, with the stand-in host from stubs/.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		new LwjglApplication(new FruitCrasher(new HostStandIn()), config());
	}

	static LwjglApplicationConfiguration config() {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = "Bike Race";
		config.width = 480;
		config.height = 800;
		return config;
	}
}
