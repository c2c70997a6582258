/*
 * Shows the options screen with toggles for sound effects and background music and a back button.
 * Each toggle starts from SoundManager's static flags and its check image is chosen to match. A
 * click writes the new state back to that flag, swaps the image and saves the value in the
 * "showMTRL" preferences under PlaySounds or PlayBackgroundMusic. Back reopens the title screen.
 */
package com.mellaro.MindTheGap;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

public class GameOptionsActivity extends Activity {
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        //logic to set Title view to Full Screen.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
    	getWindow().setBackgroundDrawableResource(R.drawable.background_options);
    	        
        setContentView(R.layout.game_options_screen);
        
		Typeface.createFromAsset(this.getAssets(),"fonts/Comic.ttf");
        Typeface tfBalloon = Typeface.createFromAsset(this.getAssets(),"fonts/Balloon.ttf");
        TextView t1 =  (TextView)  findViewById(R.id.tvSound);
        t1.setTypeface(tfBalloon);
        
        //Listener for Toggle Buttons
        ToggleButton tb = (ToggleButton) findViewById(R.id.tbSound);
        // The checked state and the drawable are both set from the current flag, since the click
        // listeners only swap the image on later changes.
        tb.setChecked(SoundManager.PlaySounds);
        if(SoundManager.PlaySounds) {
        	tb.setButtonDrawable(R.drawable.button_option_check);
		}
		else {
			tb.setButtonDrawable(R.drawable.button_option_nocheck);
		}
        tb.setOnClickListener(mSoundButtonListener);
        tb.setTypeface(tfBalloon);
        
        t1 =  (TextView)  findViewById(R.id.tvBGM);
        t1.setTypeface(tfBalloon);
        tb = (ToggleButton) findViewById(R.id.tbBGM);
        tb.setChecked(SoundManager.PlayBackgroundMusic); //play background music
        if(SoundManager.PlayBackgroundMusic) {
        	tb.setButtonDrawable(R.drawable.button_option_check);
		}
		else {
			tb.setButtonDrawable(R.drawable.button_option_nocheck);
		}
        tb.setOnClickListener(mMusicButtonListener);
        tb.setTypeface(tfBalloon);
        
        Button buttonBack = (Button) findViewById(R.id.btn_back);
        buttonBack.setOnClickListener(mBackButtonListener);
        buttonBack.setTypeface(tfBalloon);
        
        
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**Listener for Sound On Button and change image accordingly */
    View.OnClickListener mSoundButtonListener = new View.OnClickListener() {
    	public void onClick(View v) {
 			// ToggleButton flips its checked state before calling the listener, so isChecked here
 			// is already the new state.
 			ToggleButton button = (ToggleButton) v;
 			//Perform action on clicks, depending on whether it's now checked
			SharedPreferences settings = getSharedPreferences("showMTRL", 0);
			SharedPreferences.Editor editor = settings.edit();
			
        	if (button.isChecked()) {
            	SoundManager.PlaySounds = true;
            	button.setButtonDrawable(R.drawable.button_option_check);
            } else {
            	SoundManager.PlaySounds = false;
            	button.setButtonDrawable(R.drawable.button_option_nocheck);
            }
            editor.putBoolean("PlaySounds", SoundManager.PlaySounds);
           	// commit writes synchronously and returns only after the value is stored, so the
           	// setting survives if the app closes right after.
           	editor.commit();
         }
     };
    
    /**Listener for Music On Button and change image accordingly */
     View.OnClickListener mMusicButtonListener = new View.OnClickListener() {
  		   public void onClick(View v) {
		            // Perform action on clicks, depending on whether it's now checked
		     		ToggleButton button = (ToggleButton) v;
          		SharedPreferences settings = getSharedPreferences("showMTRL", 0);
       			SharedPreferences.Editor editor = settings.edit();
     			
     			// Same pattern as the sound toggle: flag, image and saved value are kept in step
     			// on every click.
     			if (button.isChecked()) {
            	SoundManager.PlayBackgroundMusic = true;
            	button.setButtonDrawable(R.drawable.button_option_check);
            }
            else {
            	SoundManager.PlayBackgroundMusic = false;
            	button.setButtonDrawable(R.drawable.button_option_nocheck);
            }
           	// Its own key lets the two settings be loaded independently.
           	editor.putBoolean("PlayBackgroundMusic", SoundManager.PlayBackgroundMusic);
           	editor.commit();
		      }
		   };
     		   
   /**Listener for Back Button */
		   View.OnClickListener mBackButtonListener = new View.OnClickListener() {
			   public void onClick(View v) {
        			
				   	// Brings back the title screen below, closing this one, so that round trips
				   	// stack no screens.
				   	Intent showTitleScreenIntent = new Intent(v.getContext(), ShowMeTheRopesLiteActivity.class);
				   	showTitleScreenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
					startActivity(showTitleScreenIntent);
     		}
		};		   
     		   
}
