/*
 * Two host callbacks: one takes a show flag for ads, the other exits.
 */
package com.landano.bikerace;

public interface IActivityRequestHandler {
    void showAds(boolean show);

    void exit();

}
