/*
 * Shows the local top-five score table after a game and puts the game's score into it. On each
 * resume it reads the five scores, the five names and the last score from the "showMTRL"
 * preferences. If a game has just finished with a positive score, it finds the row that the score
 * takes, shifts the lower rows down, writes them back and keeps the rank in a static field. It
 * then fills the table, keeps the three views of the new row and opens a name dialog. Either
 * dialog button saves the name under that rank's key, and one of them also opens the online scores
 * screen with the name and the rank.
 */
package com.mellaro.MindTheGap;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class GameScoresActivity extends Activity {

	/**
	 * Copy of GameObjectsMover.aGameJustFinished taken at the start of onResume, so the ranking
	 * test reads the value from before the ranking code clears the source flag.
	 */
	private int isGamePlayed = 0;
	
	/**
	 * Rank 1..5 taken by the new score, or 0 when no row changed; the dialog builds the
	 * "scorerName" key from it. It stays until the dialog names the row, also for a screen built
	 * anew, so that a later resume asks for that row's name instead of ranking the score again.
	 */
	private static int intHighestPositionAchieved = 0;
	
	/**
	 * Loaded on every resume and started by the local-only dialog button on the three views of the
	 * new row.
	 */
	private Animation highScoreAnimation;
	
	/**
	 * The score label, name and value views of the row that the new score took. onResume fills
	 * them in, they stay null until a rank is shown, and the dialog buttons use them.
	 */
	private TextView tvScoreBeingAnimated; 	
	private TextView tvScorerBeingAnimated;	
	private TextView tvScoreValueBeingAnimated;
	
	/**
	 * Kept so the positive dialog listener can build its Intent, since inside the anonymous
	 * listener "this" is the listener and not the activity.
	 */
	private Context context;
	
	/** Stores the reference View for the EditText field of the high score name dialog */
    View textEntryViewDialogHighScore = null;
    
    /**
     * The id of the name dialog that onResume shows.
     */
    private static final int DIALOG_HIGH_SCORE_PLAYERNAME = 1;
    
    /**
     * Public and static so other code can read it; set to true just before the name dialog opens
     * the online scores screen.
     */
    public static boolean postingOnlineScore = false;
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        
        // full screen
        getWindow().setFlags(
	    			WindowManager.LayoutParams.FLAG_FULLSCREEN,
	                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        context = this;
        
        // Set the background and the content view
        getWindow().setBackgroundDrawableResource(R.drawable.background_options);
        
        setContentView(R.layout.game_scores_screen);
        
    }
    
    protected void onResume(){
    	
    	super.onResume();
    	
    	// A newly finished game is ranked from scratch; otherwise a rank still waiting for its name
    	// is kept, and the name dialog opens again for that row.
    	if (GameObjectsMover.aGameJustFinished == 1)
    		intHighestPositionAchieved = 0;
    	
    	// The source flag goes back to 0 once the score is in the table, so a later resume does
    	// not insert the same score a second time.
    	isGamePlayed = GameObjectsMover.aGameJustFinished;
    	
    	// Missing keys come back as 0 or "", so an empty table is five zero scores with blank
    	// names.
    	SharedPreferences settings = getSharedPreferences("showMTRL", 0);
    	int lastScore = settings.getInt("lastScore", 0);
        // ScoreManager.CurrentScoreToDisplay must hold a decimal integer, or parseInt throws
        // NumberFormatException and the resume fails.
        int lastScoreMadeByPlayer = Integer.parseInt(ScoreManager.CurrentScoreToDisplay);
    	int firstScore = settings.getInt("firstScore", 0);
    	String firstScorer = settings.getString("scorerName1","");
    	int secondScore = settings.getInt("secondScore", 0);
    	String secondScorer = settings.getString("scorerName2","");
    	int thirdScore = settings.getInt("thirdScore", 0);
    	String thirdScorer = settings.getString("scorerName3", "");
    	int fourthScore = settings.getInt("fourthScore", 0);
    	String fourthScorer = settings.getString("scorerName4", "");
    	int fifthScore = settings.getInt("fifthScore", 0);
    	String fifthScorer = settings.getString("scorerName5", "");
        	
        // Stops the animation left on the previous new-score row before any row views are picked
        // again.
        if (tvScoreBeingAnimated != null && tvScoreValueBeingAnimated != null){
            tvScoreBeingAnimated.setAnimation(null);
        	tvScorerBeingAnimated.setAnimation(null);
        	tvScoreValueBeingAnimated.setAnimation(null);
        }
    	
        // If the game is just coming from a play and its score is > 0
        // check if its in the top 5, if so update it and save it
        if ( isGamePlayed == 1 && lastScoreMadeByPlayer > 0){
        	
        	// The branches are tried from the bottom row up, and each one tests the range between
        	// its own row and the row above. A score equal to a stored score goes above it.
        	// Example: the table is 100, 80, 60, 40, 20 and the score is 70. It fails rank 5 (70
        	// is not below 40) and rank 4 (70 is not below 60), then takes rank 3; 60 and 40 move
        	// to ranks 4 and 5 and 20 is dropped. A score below the fifth score matches no branch,
        	// and the rank stays 0.
        	if ( lastScoreMadeByPlayer >= fifthScore && lastScoreMadeByPlayer < fourthScore){
        		
        		// Rank 5 only overwrites the old fifth entry, so nothing shifts.
        		fifthScore = lastScoreMadeByPlayer;
        		fifthScorer = "";
        		lastScore = fifthScore;
        		
        		SharedPreferences.Editor editor = settings.edit();
        		editor.putInt("fifthScore", fifthScore);
        		editor.putInt("lastScore", lastScore);
        		editor.putString("scorerName5","");
        		// commit writes to storage synchronously before the screen is built.
        		editor.commit();
        		intHighestPositionAchieved = 5;
        	}
        	else if ( lastScoreMadeByPlayer >= fourthScore && lastScoreMadeByPlayer < thirdScore){
        		
        		// Rows are copied from the bottom up, so each one is read before it is
        		// overwritten. The new row's name is blanked until the dialog supplies one.
        		fifthScore = fourthScore;
        		fifthScorer = fourthScorer;
        		
        		fourthScore = lastScoreMadeByPlayer;
        		fourthScorer = "";
        		lastScore = lastScoreMadeByPlayer;
        		
        		SharedPreferences.Editor editor = settings.edit();
        		editor.putInt("fifthScore", fifthScore);
        		editor.putInt("fourthScore", fourthScore);
        		editor.putInt("lastScore", lastScore);
        		editor.putString("scorerName5",fifthScorer);
        		editor.putString("scorerName4","");
        		editor.commit();
        		intHighestPositionAchieved = 4;
        	}
        	else if ( lastScoreMadeByPlayer >= thirdScore && lastScoreMadeByPlayer < secondScore){
        		
        		fifthScore = fourthScore;
        		fifthScorer = fourthScorer;
        		
        		fourthScore = thirdScore;
        		fourthScorer = thirdScorer;
        		
        		thirdScore = lastScoreMadeByPlayer;
        		thirdScorer = "";
        		lastScore = lastScoreMadeByPlayer;
        		
        		SharedPreferences.Editor editor = settings.edit();
        		editor.putInt("fifthScore", fifthScore);
        		editor.putInt("fourthScore", fourthScore);
        		editor.putInt("thirdScore", thirdScore);
        		editor.putInt("lastScore", lastScore);
        		editor.putString("scorerName5",fifthScorer);
        		editor.putString("scorerName4",fourthScorer);
        		editor.putString("scorerName3","");
        		editor.commit();
        		intHighestPositionAchieved = 3;
        	}
        	else if ( lastScoreMadeByPlayer >= secondScore && lastScoreMadeByPlayer < firstScore){
        		
        		fifthScore = fourthScore;
        		fifthScorer = fourthScorer;
        		
        		fourthScore = thirdScore;
        		fourthScorer = thirdScorer;
        		
        		thirdScore = secondScore;
        		thirdScorer = secondScorer;
        		
        		secondScore = lastScoreMadeByPlayer;
        		secondScorer = "";
        		lastScore = lastScoreMadeByPlayer;
        		
        		SharedPreferences.Editor editor = settings.edit();
        		editor.putInt("fifthScore", fifthScore);
        		editor.putInt("fourthScore", fourthScore);
        		editor.putInt("thirdScore", thirdScore);
        		editor.putInt("secondScore", secondScore);
        		editor.putInt("lastScore", lastScore);
        		editor.putString("scorerName5",fifthScorer);
        		editor.putString("scorerName4",fourthScorer);
        		editor.putString("scorerName3",thirdScorer);
        		editor.putString("scorerName2","");
        		editor.commit();
        		intHighestPositionAchieved = 2;
        	}
        	else if ( lastScoreMadeByPlayer >= firstScore){

        		// With an empty table every score is 0, so any positive score fails every upper
        		// bound above and lands here at rank 1.
        		fifthScore = fourthScore;
        		fifthScorer = fourthScorer;
        		
        		fourthScore = thirdScore;
        		fourthScorer = thirdScorer;
        		
        		thirdScore = secondScore;
        		thirdScorer = secondScorer;
        		
        		secondScore = firstScore;
        		secondScorer = firstScorer;
        		
        		firstScore = lastScoreMadeByPlayer;
        		firstScorer = "";
        		lastScore = lastScoreMadeByPlayer;
        		
        		SharedPreferences.Editor editor = settings.edit();
        		editor.putInt("fifthScore", fifthScore);
        		editor.putInt("fourthScore", fourthScore);
        		editor.putInt("thirdScore", thirdScore);
        		editor.putInt("secondScore", secondScore);
        		editor.putInt("firstScore", firstScore);
        		editor.putInt("lastScore", lastScore);
        		editor.putString("scorerName5",fifthScorer);
        		editor.putString("scorerName4",fourthScorer);
        		editor.putString("scorerName3",thirdScorer);
        		editor.putString("scorerName2",secondScorer);
        		editor.putString("scorerName1","");
        		editor.commit();
        		intHighestPositionAchieved = 1;
        	}
        	
        	// The flag is cleared only when a row changed. A score that did not reach the table
        	// leaves it at 1, and each later resume ranks that score again, again without a match.
        	if (intHighestPositionAchieved > 0)
        		GameObjectsMover.aGameJustFinished = 0;
        }
        
        Typeface.createFromAsset(getAssets(), "fonts/Comic.ttf"); 
    	Typeface tfBalloon = Typeface.createFromAsset(getAssets(), "fonts/Balloon.ttf"); 
    	
       	TextView tvLastScore = (TextView) findViewById(R.id.tvLastScore);        	
        tvLastScore.setTypeface(tfBalloon, Typeface.NORMAL);
        
        TextView  tvLastScoreValue = (TextView) findViewById(R.id.tvLastScoreValue);        	
        tvLastScoreValue.setTypeface(tfBalloon, Typeface.NORMAL);
        // Shows the player's score whether or not it made the table.
        tvLastScoreValue.setText(Integer.toString(lastScoreMadeByPlayer));
        
        TextView  tvBestScores = (TextView) findViewById(R.id.tvBestScores);        	
        tvBestScores.setTypeface(tfBalloon, Typeface.NORMAL);
        
        // Loaded again on each resume, so the local-only button always starts a freshly loaded
        // animation.
        highScoreAnimation = AnimationUtils.loadAnimation(this, R.anim.score_bg_anim);
        
        // -------------------- Set the first Score name and value -----------------------------------------------------------------        
        TextView  tvFirstScore = (TextView) findViewById(R.id.tvFirstScore);
        // In each row block, the rank test picks that row's three views for the dialog buttons to
        // animate and rename.
        if (intHighestPositionAchieved == 1){tvScoreBeingAnimated = tvFirstScore; } 
        tvFirstScore.setTypeface(tfBalloon, Typeface.NORMAL);
        
        TextView  tvFirstScorer = (TextView) findViewById(R.id.tvFirstScorer);
        tvFirstScorer.setText(firstScorer);        	
        if (intHighestPositionAchieved == 1){tvScorerBeingAnimated = tvFirstScorer; } 
        tvFirstScorer.setTypeface(tfBalloon, Typeface.NORMAL);
        
        TextView  tvFirstScoreValue = (TextView) findViewById(R.id.tvFirstScoreValue);
        tvFirstScoreValue.setText(Integer.toString(firstScore));
        if (intHighestPositionAchieved == 1){tvScoreValueBeingAnimated = tvFirstScoreValue; } 
        tvFirstScoreValue.setTypeface(tfBalloon, Typeface.NORMAL);
        
        // -------------------- Set the second Score name and value -----------------------------------------------------------------
        TextView  tvSecondScore = (TextView) findViewById(R.id.tvSecondScore);
        if (intHighestPositionAchieved == 2){tvScoreBeingAnimated = tvSecondScore; } 
        tvSecondScore.setTypeface(tfBalloon, Typeface.NORMAL);
        
        TextView  tvSecondScorer = (TextView) findViewById(R.id.tvSecondScorer);
        tvSecondScorer.setText(secondScorer);
        if (intHighestPositionAchieved == 2){tvScorerBeingAnimated = tvSecondScorer; } 
        tvSecondScorer.setTypeface(tfBalloon, Typeface.NORMAL);
        
        TextView  tvSecondScoreValue = (TextView) findViewById(R.id.tvSecondScoreValue);
        tvSecondScoreValue.setText(Integer.toString(secondScore));
        if (intHighestPositionAchieved == 2){tvScoreValueBeingAnimated = tvSecondScoreValue; } 
        tvSecondScoreValue.setTypeface(tfBalloon, Typeface.NORMAL);
        
        // -------------------- Set the third Score name and value -----------------------------------------------------------------
        TextView  tvThirdScore = (TextView) findViewById(R.id.tvThirdScore);
        if (intHighestPositionAchieved == 3){tvScoreBeingAnimated = tvThirdScore; } 
        tvThirdScore.setTypeface(tfBalloon, Typeface.NORMAL);
        
        TextView  tvThirdScorer = (TextView) findViewById(R.id.tvThirdScorer);
        tvThirdScorer.setText(thirdScorer);
        if (intHighestPositionAchieved == 3){tvScorerBeingAnimated = tvThirdScorer; } 
        tvThirdScorer.setTypeface(tfBalloon, Typeface.NORMAL);
        
        TextView  tvThirdScoreValue = (TextView) findViewById(R.id.tvThirdScoreValue);
        if (intHighestPositionAchieved == 3){tvScoreValueBeingAnimated = tvThirdScoreValue; }
        tvThirdScoreValue.setText(Integer.toString(thirdScore));
        tvThirdScoreValue.setTypeface(tfBalloon, Typeface.NORMAL);
              
        // -------------------- Set the fourth Score name and value -----------------------------------------------------------------
        TextView  tvFourthScore = (TextView) findViewById(R.id.tvFourthScore);        	
        if (intHighestPositionAchieved == 4){tvScoreBeingAnimated = tvFourthScore; } 
        tvFourthScore.setTypeface(tfBalloon, Typeface.NORMAL);
        
        TextView  tvFourthScorer = (TextView) findViewById(R.id.tvFourthScorer);
        tvFourthScorer.setText(fourthScorer);
        if (intHighestPositionAchieved == 4){tvScorerBeingAnimated = tvFourthScorer; } 
        tvFourthScorer.setTypeface(tfBalloon, Typeface.NORMAL);
        
        TextView  tvFourthScoreValue = (TextView) findViewById(R.id.tvFourthScoreValue);        	
        if (intHighestPositionAchieved == 4){tvScoreValueBeingAnimated = tvFourthScoreValue; } 
        tvFourthScoreValue.setText(Integer.toString(fourthScore));
        tvFourthScoreValue.setTypeface(tfBalloon, Typeface.NORMAL);
        
        // -------------------- Set the fifth Score name and value -----------------------------------------------------------------
        TextView  tvFifthScore = (TextView) findViewById(R.id.tvFifthScore);        	
        if (intHighestPositionAchieved == 5){tvScoreBeingAnimated = tvFifthScore; } 
        tvFifthScore.setTypeface(tfBalloon, Typeface.NORMAL);
        
        TextView  tvFifthScorer = (TextView) findViewById(R.id.tvFifthScorer);
        tvFifthScorer.setText(fifthScorer);
        if (intHighestPositionAchieved == 5){tvScorerBeingAnimated = tvFifthScorer; } 
        tvFifthScorer.setTypeface(tfBalloon, Typeface.NORMAL);
        
        TextView  tvFifthScoreValue = (TextView) findViewById(R.id.tvFifthScoreValue);        	
        if (intHighestPositionAchieved == 5){tvScoreValueBeingAnimated = tvFifthScoreValue; } 
        tvFifthScoreValue.setText(Integer.toString(fifthScore));
        tvFifthScoreValue.setTypeface(tfBalloon, Typeface.NORMAL);
        
        // None of the three buttons finishes this activity; each one only starts the next screen
        // on top of it.
        Button btnPostOnline = (Button) findViewById(R.id.btn_post_online);
        btnPostOnline.setOnClickListener(mViewOnlineScoresListener);
        btnPostOnline.setTypeface(tfBalloon, Typeface.NORMAL);
        
        Button btnRetry = (Button) findViewById(R.id.btn_retry);
        btnRetry.setOnClickListener(mRunGameListener);
        btnRetry.setTypeface(tfBalloon, Typeface.NORMAL);
        
        Button btnMain = (Button) findViewById(R.id.btn_main);
        btnMain.setOnClickListener(mGameTitleListener);
        btnMain.setTypeface(tfBalloon, Typeface.NORMAL);
        
        // Ask for the player's name when a new high score was made
        if (intHighestPositionAchieved > 0){
        	// A managed dialog: onCreateDialog runs once for this id and the result is cached, and
        	// onPrepareDialog runs before every showing.
        	showDialog(DIALOG_HIGH_SCORE_PLAYERNAME);        	
        }
        
    }
    
    protected void onPause(){
    	
    	super.onPause();
    	
    }
     
    protected void onDestroy(){
    	
    	super.onDestroy();
    	
    }
    
    View.OnClickListener mRunGameListener = new View.OnClickListener() {

		public void onClick(View v) {
			// Starts a new game screen from this one.
			Intent startGameIntent = new Intent(v.getContext(), GameCanvasActivity.class);
    		startActivity(startGameIntent);
		}
    };
    
    View.OnClickListener mGameTitleListener = new View.OnClickListener() {

        public void onClick(View v) {
        	
        	// Opens the title screen.
        	Intent showMainScreenIntent = new Intent(v.getContext(), ShowMeTheRopesLiteActivity.class);
        		        	
        	startActivity(showMainScreenIntent);
        }
    };
    
    //Online scores screen
    View.OnClickListener mViewOnlineScoresListener = new View.OnClickListener() {

        public void onClick(View v) {
        	
        	// Opens the online scores screen without any extras, unlike the dialog's positive
        	// button.
        	Intent showMainScreenIntent = new Intent(v.getContext(), OnlineScoresActivity.class);
        		        	
        	startActivity(showMainScreenIntent);
        }
    };
    
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        // Sets the title again on each showing, because the cached dialog would otherwise keep the
        // score from when it was created.
        dialog.setTitle(getResources()
        		.getString(R.string.alert_highscore_title) + 
        		ScoreManager.CurrentScoreToDisplay);
    }
    
    @Override
    protected Dialog onCreateDialog(int which) {
        Dialog dialog = null;
        switch (which) {
        case DIALOG_HIGH_SCORE_PLAYERNAME:
        	// The inflated view is kept in a field, so both button listeners read the same
        	// EditText.
        	if (textEntryViewDialogHighScore == null) {
        		textEntryViewDialogHighScore = LayoutInflater.from(this).inflate(R.layout.alert_dialog_name_highscoreplayer, null);
        	}
        	EditText et = null;
        	et = (EditText) textEntryViewDialogHighScore.findViewById(R.id.et_highscore_playername);
        	// The field is cleared only when the dialog is created; onPrepareDialog does not clear
        	// it.
        	et.setText("");
        	dialog = new AlertDialog.Builder(this)        	
            	.setIcon(R.drawable.dialog_icon_highscores)
            	.setTitle(getResources()
        		.getString(R.string.alert_highscore_title) + 
        		ScoreManager.CurrentScoreToDisplay) 
            	.setView(textEntryViewDialogHighScore)
            	.setPositiveButton(R.string.alert_highscore_post_online,
	            	new DialogInterface.OnClickListener() {
		                // Saves the name, records the game as handled, and opens the online scores
		                // screen with the name and the local rank.
		                public void onClick(DialogInterface dialog, int whichButton) {
		                	// Set the name of the player in shared prefs and send it on      
		                	String nameOfHighScorer = ((EditText) textEntryViewDialogHighScore.findViewById(R.id.et_highscore_playername)).getText().toString();
		                	// A blank or all-space name is stored as "unknown".
		                	if ( nameOfHighScorer.trim().equals("") )
		                		nameOfHighScorer = "unknown";
		                	tvScorerBeingAnimated.setText(nameOfHighScorer);
		                	
		                	// Save the changes onto shared preferences
		                    SharedPreferences settings = getSharedPreferences("showMTRL", 0);
		                    SharedPreferences.Editor editor = settings.edit();
		                    // The key is built from the rank, so rank 3 writes "scorerName3", the
		                    // same key onResume reads for the third row.
		                    editor.putString("scorerName"+intHighestPositionAchieved, nameOfHighScorer);
		                    editor.commit();

		                    // Mark the finished game as handled and flag the online posting
		                	GameObjectsMover.aGameJustFinished = 0;
		                	postingOnlineScore = true;
			                
		                	
		                	// go to online scores activity with local score values
				        	Intent showMainScreenIntent = new Intent(context, OnlineScoresActivity.class);
				        	// send the values through the intent extras
				        	showMainScreenIntent.putExtra("namePlayer", nameOfHighScorer);
				        	// The rank is put in the extras before the next line clears it; in the
				        	// other order the screen would receive 0.
				        	showMainScreenIntent.putExtra("localRank", intHighestPositionAchieved);
				        	startActivity(showMainScreenIntent);
				        	// Cleared so the next resume neither reopens the dialog nor picks a
				        	// row to animate.
				        	intHighestPositionAchieved = 0;
		                }
		            })
                .setNegativeButton(R.string.alert_highscore_local_only,
	            		new DialogInterface.OnClickListener() {
	    	                // Keeps the score local: it animates the new row and saves the name.
	    	                // The work runs only when a rank is pending and the row views were
	    	                // picked.
	    	                public void onClick(DialogInterface dialog, int whichButton) {
	
	    	                	// If this check fails, nothing is saved and the rank is not
	    	                	// cleared, so the dialog opens again on the next resume.
	    	                	if (intHighestPositionAchieved > 0 &&
	    	                    		tvScoreBeingAnimated != null && tvScoreValueBeingAnimated != null){
	    		                	// Animate the row of the new high score
	    	                		tvScoreBeingAnimated.startAnimation(highScoreAnimation);
	    	                		// The same Animation object runs on all three views of the
	    	                		// row.
	    	                		tvScorerBeingAnimated.startAnimation(highScoreAnimation);
	    	                    	tvScoreValueBeingAnimated.startAnimation(highScoreAnimation);
		    	                	
		    	                	// Set the name of the player in shared prefs      
		    	                	String nameOfHighScorer = ((EditText) textEntryViewDialogHighScore.findViewById(R.id.et_highscore_playername)).getText().toString();
		    	                	if ( nameOfHighScorer.trim().equals("") )
		    	                		nameOfHighScorer = "unknown";
		    	                	tvScorerBeingAnimated.setText(nameOfHighScorer);
		    	                	
		    	                	// Save the changes onto shared preferences
		    	                    SharedPreferences settings = getSharedPreferences("showMTRL", 0);
		    	                    SharedPreferences.Editor editor = settings.edit();
		    	                    // Uses the same rank-based key as the positive button, for
		    	                    // example "scorerName1" for a new best score.
		    	                    editor.putString("scorerName"+intHighestPositionAchieved, nameOfHighScorer);
		    	                    editor.commit();

		    	                    // Mark the finished game as handled
		    	                	GameObjectsMover.aGameJustFinished = 0;
		    	                	// Cleared last, after the key above has used it, so later
		    	                	// resumes do not ask again for this row's name.
		    	                	intHighestPositionAchieved = 0;
	    	                	}
	    	                	
	    	                }
	    	            }
    	        )
            	.create();
        	
            break;
        default:
            break;
        }
        // Returns null for any id other than the name dialog.
        return dialog;
    }
    
}
