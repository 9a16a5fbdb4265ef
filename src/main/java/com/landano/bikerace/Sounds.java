/*
 * Holds the two looping music tracks and the on/off flag; setSounds must run, as
 * Textures.setTextures does, before any play or stop call.
 */
package com.landano.bikerace;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;

public class Sounds {
	static Music runSound, backSound;
	static Boolean soundstate = true;
	static  String runSoundName = "data/RunSound.mp3";
	static String backgroundsound = "data/backmusic.mp3";
	
	static void setSounds(){
		runSound = Gdx.audio.newMusic(Gdx.files.internal(runSoundName));
		backSound = Gdx.audio.newMusic(Gdx.files.internal(backgroundsound));
	}
	
	/**
	 * Stops and then plays, so each call restarts both tracks from the beginning; it does nothing
	 * while soundstate is false.
	 */
	static void PlaySound(){
		if(soundstate){
			backSound.stop();
			backSound.setVolume(0.15f);
			backSound.setLooping(true);
			backSound.play();
			runSound.stop();
			runSound.setLooping(true);
			runSound.play();
		}
	}
	
	static void StopSound(){
		runSound.stop();
		backSound.stop();
	}
	
	static void muteSound()
	{
		runSound.stop();
	}
	
}
