/*
 * Plays the game's audio through one shared instance: a SoundPool of short effects, plus two
 * MediaPlayers whose completion listeners chain the background music tracks. GetInstance must be
 * called before any static play or stop method, because the constructor fills the static fields
 * they use, and SplashActivity.ActivityContext must be set at that time. Cleanup releases
 * everything and clears the instance, so the next GetInstance builds fresh players.
 */
package com.mellaro.MindTheGap;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;

import java.io.IOException;

    /**
     * SoundManager
     * 
     * Class implements the Singleton pattern and deals with all sound management
     * 
     *
     */
    public class SoundManager
    {
        /**
         * Checked on each play request and in both completion listeners; clearing
         * PlayBackgroundMusic ends the chain when the current track finishes.
         */
        public static boolean PlayBackgroundMusic =true;
        public static boolean PlaySounds =true;

        private static SoundManager soundManager;
        private static SoundPool soundPool;
        public static MediaPlayer mediaPlayer, secondMediaPlayer;    
        static int landingSound,owSound,excellentSound,windSound,difficultStageSound, continuousMusic, healthFullSound;	   

        /* Singleton: private constructor */
        private SoundManager(){
        	// At most 5 effects play at once.
        	soundPool = new SoundPool(5,AudioManager.STREAM_MUSIC,0);
        	
            Log.v("init", "constructor got called");

            mediaPlayer = MediaPlayer.create(SplashActivity.ActivityContext, R.raw.synphony_loop_c);
    		mediaPlayer.setVolume(0.75f, 0.75f);
    		// Looping is off so that the completion listener runs and can choose the next track.
    		mediaPlayer.setLooping(false); // important
    		      
    		secondMediaPlayer = MediaPlayer.create(SplashActivity.ActivityContext, R.raw.synphony_loop_d);
    		secondMediaPlayer.setVolume(0.75f, 0.75f);
    		secondMediaPlayer.setLooping(false); // important
    		// When the second track ends, the first starts again if music is on.
    		secondMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
    		  public void onCompletion(MediaPlayer arg) {
    			  if(PlayBackgroundMusic)
    	    			mediaPlayer.start();   // restart sounds
    		  }
    		});
    		
            //Load game sound effects
        	landingSound = soundPool.load(SplashActivity.ActivityContext,R.raw.land, 1);
        	owSound = soundPool.load(SplashActivity.ActivityContext,R.raw.ow, 1);
        	excellentSound = soundPool.load(SplashActivity.ActivityContext,R.raw.excellentsound, 1);
        	healthFullSound = soundPool.load(SplashActivity.ActivityContext,R.raw.healthup, 1);
        	windSound = soundPool.load(SplashActivity.ActivityContext,R.raw.wind, 1);
    		
    		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
       		  public void onCompletion(MediaPlayer arg) {
       			  if(PlayBackgroundMusic)
       			  {
       				  // From stage 5 on, the first track hands over to the second and the two
       				  // alternate; below stage 5 the first track repeats.
       				  if(StageManager.mainStageNumber >= 5)
       					secondMediaPlayer.start();
       				  else
       					mediaPlayer.start();   // restart sounds
       			  }
       			  
       		  }
       		});
           
        }
        
        /** Get instance */
        public static SoundManager GetInstance()
        {        	
            if (soundManager == null)
            {
            	soundManager = new SoundManager();
            }
            return soundManager;
        }
        
        public static void PlayBackgroundMusic()
        {
        	 if (PlayBackgroundMusic)
	   		 {    			 
	   			 // Rewinds so that a replay starts from the beginning.
	   			 mediaPlayer.seekTo(0);
	   			 mediaPlayer.start();
	   		 }   
        }
        
        public static void StopBackgroundMusic()
        {
   			 mediaPlayer.stop();
   			 secondMediaPlayer.stop();
   			 // A stopped MediaPlayer must be prepared again before start can be used; any failure
   			 // is printed and otherwise ignored.
   			 try {
				mediaPlayer.prepare();
   			 	secondMediaPlayer.prepare();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
        
        
        public static void PlayLandingSound()
        {
        	// Every effect plays once (loop 0) at normal rate with priority 1; only the volumes
        	// differ between the play methods.
        	if(PlaySounds)        	
				soundPool.play(landingSound, 0.5f, 0.5f, 1, 0, 1.0f);
        }
        
        public static void PlayOwSound()
        {
        	if(PlaySounds)        	
        		soundPool.play(owSound, 1.0f, 1.0f, 1, 0, 1.0f);
        }
        
        public static void PlaySoundForExcellentScore()
        {
        	if(PlaySounds)        	
        		soundPool.play(excellentSound, 0.5f, 0.5f, 1, 0, 1.0f);
        }
        
        public static void PlaySoundForHealthUp()
        {
        	if(PlaySounds)        	
        		soundPool.play(healthFullSound, 0.25f, 0.25f, 1, 0, 1.0f);
        }
        
        public static void PlaySoundForWind()
        {
        	if(PlaySounds)        	
        		soundPool.play(windSound, 1.0f, 1.0f, 1, 0, 1.0f);
        }
        
        
       // Cleanup
        public static void Cleanup()
        {
            //Release the SoundPool resources
        	soundPool.unload(landingSound);
        	soundPool.unload(owSound);
        	soundPool.unload(excellentSound);
        	// Releasing the pool frees its loaded sounds. Once the fields are nulled, GetInstance
        	// must run again before any play method.
        	soundPool.release();
            soundPool=null;
            
            //Release the MediaPlayer resources
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer=null;

            secondMediaPlayer.stop();
            secondMediaPlayer.release();
            secondMediaPlayer=null;
            
            //Set our singleton instance to null
            soundManager = null;
            
        }
    }
