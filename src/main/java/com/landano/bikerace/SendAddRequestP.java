/*
 * Platform hooks; MainScreen calls sendAddRequestP on show and moreGames on tap.
 */
package com.landano.bikerace;

public interface SendAddRequestP {
	void sendAddRequestP();
	void receivedad();
	void rateUsWindow();
	void moreGames();
}
