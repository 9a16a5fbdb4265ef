package com.landano.bikerace;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the phone host's ad network and app store, which do not exist on the desktop. Each
 * call only logs what was asked.
 */
public class HostStandIn implements SendAddRequestP {

	@Override
	public void sendAddRequestP() {
		Gdx.app.log("HostStandIn", "ad requested");
	}

	@Override
	public void receivedad() {
		Gdx.app.log("HostStandIn", "ad received");
	}

	@Override
	public void rateUsWindow() {
		Gdx.app.log("HostStandIn", "rate us window requested");
	}

	@Override
	public void moreGames() {
		Gdx.app.log("HostStandIn", "more games requested");
	}
}
