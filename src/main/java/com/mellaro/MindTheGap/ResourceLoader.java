/*
 * Loads the game's shared assets once per singleton. The constructor reads display metrics from
 * SplashActivity.ActivityContext, decodes every bitmap into public static fields, loads the sound
 * flags and localized strings, and starts the billing service. Other classes read these static
 * fields directly, and the scaling helpers depend on m_scale and m_density, so GetInstance must
 * run before any of them. Cleanup recycles every bitmap, shuts down sound and billing, and clears
 * the instance, so the next GetInstance reloads everything from scratch.
 */
package com.mellaro.MindTheGap;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.mellaro.MindTheGap.InAppBilling.BillingService;

import java.io.IOException;
import java.io.InputStream;

public class ResourceLoader
{
	/**
	 * Created lazily by GetInstance and reset to null by Cleanup; while it is non-null, the static
	 * assets below are loaded.
	 */
	private static ResourceLoader instance = null;

	/**
	 * Set in the constructor from the display size, so both stay at 0 until GetInstance has run
	 * once.
	 */
	public static float ScaleFactorX;
	public static float ScaleFactorY;

	public static Bitmap[] mBitmaps;
	/**
	 * Nine images told apart only by index: 0 to 3 hold the left, right, up and down arrow
	 * drawables, and 4 to 8 hold star, life, dead, touch arrow and right star.
	 */
	public static Bitmap[] mArrowBitmaps;
	/**
	 * Indexes do not follow frame numbers: run1 and run2 sit at 0 and 1, the hanging, in-air and
	 * landed poses at 2 to 5, run3 to run8 at 6 to 11, and the falling image at 12 and 13.
	 */
	public static Bitmap[] mBitmapsRobotPosturess;
	/**
	 * All 23 slots hold separately decoded copies of the hanging image, so each is its own Bitmap
	 * that Cleanup recycles individually.
	 */
	public static Bitmap[] mBitmapsRobotSwingingPosturess;

	public static Bitmap mBitmapPillarLeft, mBitmapPillarRight, mBitmapPillarTopFiller, mBitmapPillarLandingZone, mBitmapPillarLowerVertical;
	public static Bitmap mRopeBitmap, mHealthBitmap;
	public static Bitmap mThemanstraight;
	public static Bitmap mThemanbent;

	public static final int ScreenReolution_320x480 = 1;
	public static final int ScreenReolution_480x800 = 2;
	public static final int ScreenReolution_480x854 = 3;
	public static final int ScreenReolution_240x320 = 4;
	public static final int ScreenReolution_240x400 = 5;
	public static final int ScreenReolution_240x432 = 6;

	//sizes of sprites have to change with the screen sizes.
	public static final int Sprite_Type_PillarLeft_Width = 1;
	public static final int Sprite_Type_PillarRight_Width = 2;
	public static final int Sprite_Type_PillarFiller_Width = 3;
	public static final int Sprite_Type_PillarFiller_Height = 4;
	public static final int Sprite_Type_LowerVerticalPillar_Width = 5;
	public static final int Sprite_Type_LandingZone_Width = 6;
	public static final int Sprite_Type_LandingZone_RedHalfWidth = 7;
	public static final int Sprite_Type_LandingZone_YellowHalfWidth = 8;
	public static final int Sprite_Type_Robot_Height = 9;
	public static final int Sprite_Type_RobotImage_Offset = 10;
	public static final int Sprite_Type_Stage_CompleteIcon = 11;

	/**
	 * The sizes of the posture arrays that the constructor allocates.
	 */
	public static final int robotPosturesCount = 14;
	public static final int robotSwingingPosturesCount = 23;

	public static int m_CurrentScreenReolution;
	/**
	 * m_scale is DisplayMetrics.density and m_density is DisplayMetrics.densityDpi, both copied in
	 * the constructor.
	 */
	public static float m_scale;
	public static int m_density;

	/**
	 * Converts a density-independent value to pixels by multiplying by the display density and
	 * truncating toward zero: at m_scale 1.5, 7 becomes 10.5 and then 10. Every input gives 0
	 * until the constructor has set m_scale.
	 */
	public static int GetScaledInt(int p_value)
	{
		return((int) (p_value * m_scale));
	}
	
	/**
	 * Same multiplication without truncation, so 7 at scale 1.5 stays 10.5.
	 */
	public static float GetScaledFloat(float p_value)
	{
		return(m_scale * p_value);
	}

	//fixed sprite sizes per screen density (dpi); unknown densities or sprite types give 0
	public static int GetScaledSizeOfSprites(int m_spriteType)
	{
		// The outer switch picks a table by densityDpi (the platform's 120, 160 and 240 buckets)
		// and the inner one by sprite constant. For example, density 240 with
		// Sprite_Type_Robot_Height gives 62 pixels, while any other density, such as 320, falls to
		// the default and returns 0 for every sprite.
		int returnVal = 0;
		switch (m_density)
		{
			case 120:
				switch (m_spriteType)
				{
					case Sprite_Type_PillarLeft_Width:
						returnVal = 8;
						break;
					case Sprite_Type_PillarRight_Width:
						returnVal = 8;
						break;
					case Sprite_Type_PillarFiller_Width:
						returnVal = 7;
						break;
					case Sprite_Type_PillarFiller_Height:
						returnVal = 18;
						break;
					case Sprite_Type_LowerVerticalPillar_Width:
						returnVal = 20;
						break;
					case Sprite_Type_LandingZone_Width:
						returnVal = 24;
						break;
					case Sprite_Type_LandingZone_RedHalfWidth:
						returnVal = 5;
						break;
					case Sprite_Type_LandingZone_YellowHalfWidth:
						returnVal = 7;
						break;
					case Sprite_Type_Robot_Height:
						returnVal = 31;
						break;
					case Sprite_Type_RobotImage_Offset:
						returnVal = 7;
						break;
					case Sprite_Type_Stage_CompleteIcon:
						returnVal = 32;
						break;
					default:
						break;
				}
				break;
			case 160:
				switch (m_spriteType)
				{
					case Sprite_Type_PillarLeft_Width:
						returnVal = 11;
						break;
					case Sprite_Type_PillarRight_Width:
						returnVal = 11;
						break;
					case Sprite_Type_PillarFiller_Width:
						returnVal = 9;
						break;
					case Sprite_Type_PillarFiller_Height:
						returnVal = 24;
						break;
					case Sprite_Type_LowerVerticalPillar_Width:
						returnVal = 27;
						break;
					case Sprite_Type_LandingZone_Width:
						returnVal = 30;
						break;
					case Sprite_Type_LandingZone_RedHalfWidth:
						returnVal = 7;
						break;
					case Sprite_Type_LandingZone_YellowHalfWidth:
						returnVal = 8;
						break;
					case Sprite_Type_Robot_Height:
						returnVal = 42;
						break;
					case Sprite_Type_RobotImage_Offset:
						returnVal = 9;
						break;
					case Sprite_Type_Stage_CompleteIcon:
						returnVal = 44;
						break;
					default:
						break;
				}
				break;
			case 240:
				switch (m_spriteType)
				{
					case Sprite_Type_PillarLeft_Width:
						returnVal = 16;
						break;
					case Sprite_Type_PillarRight_Width:
						returnVal = 16;
						break;
					case Sprite_Type_PillarFiller_Width:
						returnVal = 14;
						break;
					case Sprite_Type_PillarFiller_Height:
						returnVal = 36;
						break;
					case Sprite_Type_LowerVerticalPillar_Width:
						returnVal = 40;
						break;
					case Sprite_Type_LandingZone_Width:
						returnVal = 46;
						break;
					case Sprite_Type_LandingZone_RedHalfWidth:
						returnVal = 10;
						break;
					case Sprite_Type_LandingZone_YellowHalfWidth:
						returnVal = 13;
						break;
					case Sprite_Type_Robot_Height:
						returnVal = 62;
						break;
					case Sprite_Type_RobotImage_Offset:
						returnVal = 14;
						break;
					case Sprite_Type_Stage_CompleteIcon:
						returnVal = 64;
						break;
					default:
						break;
				}
				break;
			default:
				break;
		}
		return returnVal;
	}

	/**
	 * Every step reads SplashActivity.ActivityContext, so that static field must be set before the
	 * first GetInstance call.
	 */
	private ResourceLoader()
	{
		SoundManager.GetInstance();

		sBitmapOptions = new BitmapFactory.Options();
		// RGB_565 stores two bytes per pixel and no alpha channel, half the memory of ARGB_8888;
		// loadBitmap applies it to every image except the background.
		sBitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;

		// Raw pixel sizes of the display; they drive both the base-ratio scale factors and the
		// background's target size.
		int screenWidth = SplashActivity.ActivityContext.getResources().getDisplayMetrics().widthPixels;
		int screenHeight = SplashActivity.ActivityContext.getResources().getDisplayMetrics().heightPixels;

		//these ScaleFactor values, are changing with the Base of 480 by 320 (which was the old screen resolution)
		ScaleFactorX = screenWidth / 480f;
		// For an 800 by 480 display, X is 800 / 480 ≈ 1.667 and Y is 480 / 320 = 1.5.
		ScaleFactorY = screenHeight / 320f;

		m_scale = SplashActivity.ActivityContext.getResources().getDisplayMetrics().density;
		// GetScaledSizeOfSprites switches on densityDpi, while m_scale is the multiplier used by
		// GetScaledInt and GetScaledFloat.
		m_density = SplashActivity.ActivityContext.getResources().getDisplayMetrics().densityDpi;		

		// Each array length equals the highest index written below plus one; the two posture
		// arrays take their lengths from the constants above.
		mBitmaps = new Bitmap[2];
		mArrowBitmaps = new Bitmap[9];
		mBitmapsRobotPosturess = new Bitmap[robotPosturesCount];
		mBitmapsRobotSwingingPosturess = new Bitmap[robotSwingingPosturesCount];

		// Only the background goes through loadScaledBitmap. It is stretched in each axis
		// separately to exactly the screen size, so its aspect ratio follows the screen's.
		mBitmaps[0] = loadScaledBitmap(SplashActivity.ActivityContext, R.drawable.background, screenWidth, screenHeight);
		// Decoded separately from the same drawable stored at mBitmapsRobotPosturess[4], giving
		// two independent Bitmaps.
		mBitmaps[1] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanjustlanded);

		mArrowBitmaps[0] = loadBitmap(SplashActivity.ActivityContext, R.drawable.leftarrow);
		mArrowBitmaps[1] = loadBitmap(SplashActivity.ActivityContext, R.drawable.rightarrow);
		mArrowBitmaps[2] = loadBitmap(SplashActivity.ActivityContext, R.drawable.uparrow);
		mArrowBitmaps[3] = loadBitmap(SplashActivity.ActivityContext, R.drawable.downarrow);
		mArrowBitmaps[4] = loadBitmap(SplashActivity.ActivityContext, R.drawable.star);
		mArrowBitmaps[5] = loadBitmap(SplashActivity.ActivityContext, R.drawable.life);
		mArrowBitmaps[6] = loadBitmap(SplashActivity.ActivityContext, R.drawable.dead);

		mArrowBitmaps[7] = loadBitmap(SplashActivity.ActivityContext, R.drawable.arrow_touch);
		mArrowBitmaps[8] = loadBitmap(SplashActivity.ActivityContext, R.drawable.star_right);

		//for the running robot
		mBitmapsRobotPosturess[0] = loadBitmap(SplashActivity.ActivityContext, R.drawable.run1);
		mBitmapsRobotPosturess[1] = loadBitmap(SplashActivity.ActivityContext, R.drawable.run2);

		mBitmapsRobotPosturess[2] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanhanging);
		mBitmapsRobotPosturess[3] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themaninair);
		mBitmapsRobotPosturess[4] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanjustlanded);
		mBitmapsRobotPosturess[5] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanlandedandnowstraight);

		mBitmapsRobotPosturess[6] = loadBitmap(SplashActivity.ActivityContext, R.drawable.run3);
		mBitmapsRobotPosturess[7] = loadBitmap(SplashActivity.ActivityContext, R.drawable.run4);
		mBitmapsRobotPosturess[8] = loadBitmap(SplashActivity.ActivityContext, R.drawable.run5);
		mBitmapsRobotPosturess[9] = loadBitmap(SplashActivity.ActivityContext, R.drawable.run6);
		mBitmapsRobotPosturess[10] = loadBitmap(SplashActivity.ActivityContext, R.drawable.run7);
		mBitmapsRobotPosturess[11] = loadBitmap(SplashActivity.ActivityContext, R.drawable.run8);

		// Both slots hold the falling image, decoded twice.
		mBitmapsRobotPosturess[12] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themaninfallingzerohealth);
		mBitmapsRobotPosturess[13] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themaninfallingzerohealth);
		
		mBitmapsRobotSwingingPosturess[0] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanhanging);
		mBitmapsRobotSwingingPosturess[1] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanhanging);
		mBitmapsRobotSwingingPosturess[2] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanhanging);
		mBitmapsRobotSwingingPosturess[3] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanhanging);
		mBitmapsRobotSwingingPosturess[4] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanhanging);
		mBitmapsRobotSwingingPosturess[5] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanhanging);
		mBitmapsRobotSwingingPosturess[6] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanhanging);
		mBitmapsRobotSwingingPosturess[7] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanhanging);
		mBitmapsRobotSwingingPosturess[8] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanhanging);
		mBitmapsRobotSwingingPosturess[9] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanhanging);
		mBitmapsRobotSwingingPosturess[10] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanhanging);
		mBitmapsRobotSwingingPosturess[11] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanhanging);
		mBitmapsRobotSwingingPosturess[12] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanhanging);
		mBitmapsRobotSwingingPosturess[13] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanhanging);
		mBitmapsRobotSwingingPosturess[14] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanhanging);
		mBitmapsRobotSwingingPosturess[15] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanhanging);
		mBitmapsRobotSwingingPosturess[16] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanhanging);
		mBitmapsRobotSwingingPosturess[17] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanhanging);
		mBitmapsRobotSwingingPosturess[18] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanhanging);
		mBitmapsRobotSwingingPosturess[19] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanhanging);
		mBitmapsRobotSwingingPosturess[20] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanhanging);
		mBitmapsRobotSwingingPosturess[21] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanhanging);
		mBitmapsRobotSwingingPosturess[22] = loadBitmap(SplashActivity.ActivityContext, R.drawable.themanhanging);
		
		mBitmapPillarLeft = loadBitmap(SplashActivity.ActivityContext, R.drawable.pillar_left1);
		mBitmapPillarRight = loadBitmap(SplashActivity.ActivityContext, R.drawable.pillar_right1);
		mBitmapPillarTopFiller = loadBitmap(SplashActivity.ActivityContext, R.drawable.pillar_fill1);
		mBitmapPillarLandingZone = loadBitmap(SplashActivity.ActivityContext, R.drawable.pillar_target1);
		mBitmapPillarLowerVertical = loadBitmap(SplashActivity.ActivityContext, R.drawable.pillar_lower_vertical);
		mRopeBitmap = loadBitmap(SplashActivity.ActivityContext, R.drawable.rope);

		mHealthBitmap = loadBitmap(SplashActivity.ActivityContext, R.drawable.health);

		//only now that the SoundManager has been initialized
		//we can read our sound preferences.
		settings = SplashActivity.ActivityContext.getSharedPreferences("showMTRL", 0);
		// Both flags default to true when the key has never been written, so music and sounds are
		// on at first launch. The file is opened in mode 0 (private to the app), and the same
		// settings object later holds the restore flag.
		SoundManager.PlayBackgroundMusic = settings.getBoolean("PlayBackgroundMusic", true);
		SoundManager.PlaySounds = settings.getBoolean("PlaySounds", true);

		OK = SplashActivity.ActivityContext.getString(R.string.OK);
		Excellent = SplashActivity.ActivityContext.getString(R.string.Excellent);
		Good = SplashActivity.ActivityContext.getString(R.string.Good);
		JumpHere = SplashActivity.ActivityContext.getString(R.string.JumpHere);
		Late = SplashActivity.ActivityContext.getString(R.string.Late);
		// Stage, Gravity and Wind get a trailing space so a value can be appended directly for
		// display.
		Stage = SplashActivity.ActivityContext.getString(R.string.Stage) + " ";
		Gravity = SplashActivity.ActivityContext.getString(R.string.Gravity) + " ";
		Wind = SplashActivity.ActivityContext.getString(R.string.Wind) + " ";
		msgStageComplete = SplashActivity.ActivityContext.getString(R.string.stage_complete);
		msgTipMessage1 = SplashActivity.ActivityContext.getString(R.string.tip_message1);
		msgTipMessage2 = SplashActivity.ActivityContext.getString(R.string.tip_message2);
		msgTipMessage3 = SplashActivity.ActivityContext.getString(R.string.tip_message3);

		BuyMore = SplashActivity.ActivityContext.getString(R.string.Buymore);
		BuyLater = SplashActivity.ActivityContext.getString(R.string.Buylater);

		// The billing service uses the splash activity as its context; Cleanup later unbinds it.
		mBillingService = new BillingService();
		mBillingService.setContext(SplashActivity.ActivityContext);

		//restore earlier in-app purchases only once,
		//the first time billing is supported.
		boolean RestoredFirstTimeTransactions = settings.getBoolean("RestoredTransactions", Boolean.FALSE);
		// If billing is not supported, the flag stays false, so the check and restore are tried
		// again the next time the constructor runs, for example after Cleanup.
		if (RestoredFirstTimeTransactions == false)
		{
			if (mBillingService.checkBillingSupported() == true)
			{
				//restore historical transactions
				mBillingService.restoreTransactions();
				//make sure this code doesn't get executed the next time
				SharedPreferences.Editor editor = settings.edit();
				// The flag is written only after restoreTransactions has been called, and commit
				// writes it synchronously before the constructor returns.
				editor.putBoolean("RestoredTransactions", true);
				editor.commit();
			}
		}
	}

	/**
	 * Instance field, unlike its neighbours, pointing at the preferences file that holds the sound
	 * flags and the restore flag.
	 */
	SharedPreferences settings;
	/**
	 * Localized strings cached by the constructor so they can be used later without a Context.
	 */
	public static String OK;
	public static String Excellent;
	public static String Good;
	public static String JumpHere;
	public static String Late;
	public static String Stage;
	public static String Gravity;
	public static String Wind;
	public static String msgStageComplete;
	public static String msgTipMessage1;
	public static String msgTipMessage2;
	public static String msgTipMessage3;
	public static String BuyMore;
	public static String BuyLater;

	/**
	 * Static so that the static Cleanup can unbind it.
	 */
	private static BillingService mBillingService;

	/**
	 * Builds the loader on the first call and returns the same object afterwards, until Cleanup
	 * sets instance back to null and the next call reloads every asset.
	 */
	public static ResourceLoader GetInstance()
	{
		if (instance == null)
		{
			instance = new ResourceLoader();
		}
		return instance;
	}

	/**
	 * Expects the constructor to have filled every slot, since each bitmap is dereferenced without
	 * a null check. Each bitmap is recycled to free its pixel memory and then set to null to drop
	 * the reference.
	 */
	public static void Cleanup()
	{
		int x = 0;
		for (x = 0; x < mBitmaps.length; x++)
		{
			mBitmaps[x].recycle();
			mBitmaps[x] = null;
		}

		for (x = 0; x < mArrowBitmaps.length; x++)
		{
			mArrowBitmaps[x].recycle();
			mArrowBitmaps[x] = null;
		}

		for (x = 0; x < mBitmapsRobotPosturess.length; x++)
		{
			mBitmapsRobotPosturess[x].recycle();
			mBitmapsRobotPosturess[x] = null;
		}

		for (x = 0; x < mBitmapsRobotSwingingPosturess.length; x++)
		{
			mBitmapsRobotSwingingPosturess[x].recycle();
			mBitmapsRobotSwingingPosturess[x] = null;
		}

		mBitmapPillarLeft.recycle();
		mBitmapPillarLeft = null;

		mBitmapPillarRight.recycle();
		mBitmapPillarRight = null;

		mBitmapPillarTopFiller.recycle();
		mBitmapPillarTopFiller = null;

		mBitmapPillarLandingZone.recycle();
		mBitmapPillarLandingZone = null;

		mBitmapPillarLowerVertical.recycle();
		mBitmapPillarLowerVertical = null;

		mRopeBitmap.recycle();
		mRopeBitmap = null;

		mHealthBitmap.recycle();
		mHealthBitmap = null;

		// Sound and billing are shut down after the bitmaps, and instance is cleared last so a
		// later GetInstance builds a fresh loader.
		SoundManager.Cleanup();
		mBillingService.unbind();

		instance = null;
	}

	/**
	 * Load the image resource as a Bitmap
	 * 
	 * @return The bitmap
	 */
	protected Bitmap loadBitmap(Context context, int resourceId)
	{
		// Returns null when context is null or when BitmapFactory cannot decode the stream. The
		// finally block closes the stream even if decoding throws, and an IOException from close
		// is ignored.
		Bitmap bitmap = null;

		if (context != null)
		{
			InputStream is = context.getResources().openRawResource(resourceId);

			try
			{
				// Uses the shared sBitmapOptions, so the constructor must create them before the
				// first call.
				bitmap = BitmapFactory.decodeStream(is, null, sBitmapOptions);
			}
			finally
			{
				try
				{
					is.close();
				}
				catch (IOException e)
				{}
			}
		}

		return bitmap;
	}

	/**
	 * Load the image resource as a Bitmap scaled to the given size
	 * 
	 * @return The bitmap
	 */
	protected Bitmap loadScaledBitmap(Context context, int resourceId, int newWidth, int newHeight)
	{
		// Returns null when context is null. Each scale factor is the target size divided by the
		// decoded size, so a 480 by 320 image sent to 800 by 480 gets 1.667 horizontally and 1.5
		// vertically.
		Bitmap resizedBitmap = null;

		if (context != null)
		{
			// Decodes with default options rather than sBitmapOptions, so the background keeps the
			// platform's default pixel config.
			Bitmap bitmapOrg = BitmapFactory.decodeResource(context.getResources(), resourceId);

			int width = bitmapOrg.getWidth();
			int height = bitmapOrg.getHeight();

			// calculate the scale
			float scaleWidth = ((float) newWidth) / width;
			float scaleHeight = ((float) newHeight) / height;

			// create a matrix for the manipulation
			Matrix matrix = new Matrix();
			// resize the bit map
			matrix.postScale(scaleWidth, scaleHeight);

			// recreate the new Bitmap
			resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0, width, height, matrix, true);
		}

		// createBitmap was called with filter set to true, so the stretch uses bilinear filtering.
		return resizedBitmap;
	}

	/**
	 * Shared decode options for loadBitmap, created by the constructor and null until GetInstance
	 * first runs.
	 */
	public static BitmapFactory.Options sBitmapOptions;
}
