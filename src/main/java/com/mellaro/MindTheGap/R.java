package com.mellaro.MindTheGap;

public final class R {
    public static final class attr {
        /**  Ad testing mode Set to true to get test ads, false otherwise.
 This is only looked at in debug mode.
<p>May be a boolean value, such as "<code>true</code>" or
"<code>false</code>".
<p>May be a reference to another resource, in the form
"<code>@[+][<i>package</i>:]<i>type</i>/<i>name</i></code>" or a theme
attribute in the form
"<code>?[<i>package</i>:][<i>type</i>/]<i>name</i></code>".
         */
        public static final int testing=0x7f010000;
        /**  Ad display background color Background color of the ad.
 This needs to be a hexadecimal color ARGB value.  Keep in mind that
due to compression and other artifacts, non-uniform colors may not
remain uniform in the ad.  For better results, use a uniform color
such as 0xFF000000 (black).
<p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
"<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
"<code>#<i>aarrggbb</i></code>".
         */
        public static final int backgroundColor=0x7f010001;
        /**  Ad display text color Color of the primary text of the ad.
 This needs to be a hexadecimal color ARGB value.
<p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
"<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
"<code>#<i>aarrggbb</i></code>".
         */
        public static final int textColor=0x7f010002;
        /**  Ad request keywords Comma-separated keywords related to your application.  These
help the ad server know what sort of ad to display.
         */
        public static final int keywords=0x7f010003;
        /**  Refresh interval  Ad refresh interval, in seconds.  Set to 0 to disable ad refreshing.
For better results, set to "30".
         */
        public static final int refreshInterval=0x7f010004;
        /**  Ad gone display By setting isGoneWithoutAd true, the AdView's visibility will be set
0.  Otherwise, the AdView's visibility will be set to 8 when no ad is
available.
         */
        public static final int isGoneWithoutAd=0x7f010005;
    }
    public static final class drawable {
        public static final int arrow_touch=0x7f020000;
        public static final int background=0x7f020001;
        public static final int background_options=0x7f020002;
        public static final int black_white_gradient=0x7f020003;
        /**  Normal state of buttons 
         */
        public static final int button8=0x7f020004;
        /**  Inactive/Disabled state of Buttons 
         */
        public static final int button8_disabled=0x7f020005;
        /**  Press state of buttons 
         */
        public static final int button8_press=0x7f020006;
        public static final int button_option_check=0x7f020007;
        public static final int button_option_nocheck=0x7f020008;
        public static final int companylogo=0x7f020009;
        public static final int custom_game_button=0x7f02000a;
        /**  Use this to create On/Off selectable colored buttons 
         */
        public static final int custom_game_on_off_button=0x7f02000b;
        public static final int dead=0x7f02000c;
        public static final int dialog_icon_highscores=0x7f02000d;
        public static final int downarrow=0x7f02000e;
        public static final int health=0x7f02000f;
        public static final int icon=0x7f020010;
        public static final int leftarrow=0x7f020011;
        public static final int life=0x7f020012;
        public static final int pillar_fill1=0x7f020013;
        public static final int pillar_left1=0x7f020014;
        public static final int pillar_lower_vertical=0x7f020015;
        public static final int pillar_right1=0x7f020016;
        public static final int pillar_target1=0x7f020017;
        public static final int rightarrow=0x7f020018;
        public static final int rope=0x7f020019;
        public static final int run1=0x7f02001a;
        public static final int run2=0x7f02001b;
        public static final int run3=0x7f02001c;
        public static final int run4=0x7f02001d;
        public static final int run5=0x7f02001e;
        public static final int run6=0x7f02001f;
        public static final int run7=0x7f020020;
        public static final int run8=0x7f020021;
        public static final int star=0x7f020022;
        public static final int star_right=0x7f020023;
        public static final int thegamename=0x7f020024;
        public static final int themanhanging=0x7f020025;
        public static final int themaninair=0x7f020026;
        public static final int themaninfallingzerohealth=0x7f020027;
        public static final int themanjustlanded=0x7f020028;
        public static final int themanlandedandnowstraight=0x7f020029;
        public static final int uparrow=0x7f02002a;
        public static final int white_background=0x7f02002b;
        public static final int translucent_background=0x7f02002c;
        public static final int transparent_background=0x7f02002d;
    }
    public static final class layout {
        public static final int alert_dialog_name_highscoreplayer=0x7f030000;
        public static final int buy_more_stages=0x7f030001;
        public static final int game_options_screen=0x7f030002;
        public static final int game_scores_screen=0x7f030003;
        public static final int game_title_screen=0x7f030004;
        public static final int global_score_list=0x7f030005;
        public static final int main=0x7f030006;
        public static final int online_scores_translucent=0x7f030007;
        public static final int score_row=0x7f030008;
        public static final int showmetheropesliteview=0x7f030009;
        public static final int splash_screen=0x7f03000a;
    }
    public static final class anim {
        /**  Animation for Active text in OnScreenText DO NOT CHANGE ANY PARAMETERS 
         */
        public static final int cycle_7=0x7f040000;
        /**  Animation for inactive text in OnScreenText DO NOT CHANGE ANY PARAMETERS 
         */
        public static final int score_bg_anim=0x7f040001;
    }
    public static final class style {
        /**  Application theme.
         */
        public static final int Theme=0x7f070000;
        public static final int Theme_Translucent=0x7f070001;
        public static final int Theme_Transparent=0x7f070002;
        public static final int TextAppearance_Theme_PlainText=0x7f070003;
        public static final int Theme_Background=0x7f070004;
    }
    public static final class string {
        /**  Application name 
         */
        public static final int app_name=0x7f060000;
        public static final int progressbar_text=0x7f060001;
        public static final int hello=0x7f060002;
        public static final int first_screen_start=0x7f060003;
        public static final int first_screen_options=0x7f060004;
        public static final int first_screen_scores=0x7f060005;
        public static final int scores_screen_last_score=0x7f060006;
        public static final int scores_screen_best_scores=0x7f060007;
        public static final int scores_screen_1st=0x7f060008;
        public static final int scores_screen_2nd=0x7f060009;
        public static final int scores_screen_3rd=0x7f06000a;
        public static final int scores_screen_4th=0x7f06000b;
        public static final int scores_screen_5th=0x7f06000c;
        public static final int scores_screen_retry=0x7f06000e;
        public static final int scores_screen_global_scores=0x7f06000d;
        public static final int scores_screen_mainscreen=0x7f06000f;
        public static final int alert_highscore_title=0x7f060011;
        public static final int alert_highscore_playername=0x7f060010;
        public static final int alert_highscore_post_online=0x7f060012;
        public static final int alert_highscore_local_only=0x7f060013;
        public static final int Off=0x7f060015;
        public static final int On=0x7f060014;
        public static final int Back=0x7f060016;
        public static final int BackgroundMusic=0x7f060018;
        public static final int Sound=0x7f060017;
        public static final int global_scr_connecting_to_server=0x7f060019;
        public static final int global_scr_rank=0x7f06001a;
        public static final int global_scr_player=0x7f06001b;
        public static final int global_scr_score=0x7f06001c;
        public static final int global_scr_date=0x7f06001d;
        public static final int global_scr_level=0x7f06001e;
        public static final int global_scr_lastday=0x7f06001f;
        public static final int global_scr_lastweek=0x7f060020;
        public static final int global_scr_alltime=0x7f060021;
        public static final int global_scr_globalrank_lastday=0x7f060022;
        public static final int global_scr_globalrank_lastweek=0x7f060023;
        public static final int global_scr_globalrank_alltime=0x7f060024;
        public static final int Stage=0x7f060025;
        public static final int Late=0x7f060026;
        public static final int Excellent=0x7f060027;
        public static final int Good=0x7f060028;
        public static final int OK=0x7f060029;
        public static final int JumpHere=0x7f06002a;
        public static final int Gravity=0x7f06002b;
        public static final int Wind=0x7f06002c;
        public static final int stage_complete=0x7f06002d;
        public static final int tip_message1=0x7f06002e;
        public static final int tip_message2=0x7f06002f;
        public static final int tip_message3=0x7f060030;
        public static final int Completeddemo=0x7f060031;
        public static final int Buymore=0x7f060032;
        public static final int Buylater=0x7f060033;
    }
    public static final class id {
        public static final int tv_highscore_playername=0x7f080000;
        public static final int et_highscore_playername=0x7f080001;
        public static final int tvBuyMoreStages=0x7f080002;
        public static final int btn_buy_now=0x7f080003;
        public static final int btn_buy_later=0x7f080004;
        public static final int tvSound=0x7f080005;
        public static final int tbSound=0x7f080006;
        public static final int tvBGM=0x7f080007;
        public static final int tbBGM=0x7f080008;
        public static final int btn_back=0x7f08000a;
        public static final int txt_view_placeholder=0x7f080009;
        public static final int tbl1=0x7f08000b;
        public static final int tvLastScore=0x7f08000c;
        public static final int tvLastScoreValue=0x7f08000d;
        public static final int tvBestScores=0x7f08000e;
        public static final int tvFirstScore=0x7f08000f;
        public static final int tvFirstScorer=0x7f080010;
        public static final int tvFirstScoreValue=0x7f080011;
        public static final int tvSecondScore=0x7f080012;
        public static final int tvSecondScorer=0x7f080013;
        public static final int tvSecondScoreValue=0x7f080014;
        public static final int tvThirdScore=0x7f080015;
        public static final int tvThirdScorer=0x7f080016;
        public static final int tvThirdScoreValue=0x7f080017;
        public static final int tvFourthScore=0x7f080018;
        public static final int tvFourthScorer=0x7f080019;
        public static final int tvFourthScoreValue=0x7f08001a;
        public static final int tvFifthScore=0x7f08001b;
        public static final int tvFifthScorer=0x7f08001c;
        public static final int tvFifthScoreValue=0x7f08001d;
        public static final int btn_post_online=0x7f08001e;
        public static final int btn_retry=0x7f08001f;
        public static final int btn_main=0x7f080020;
        public static final int btn_start=0x7f080021;
        public static final int btn_options=0x7f080022;
        public static final int btn_scores=0x7f080023;
        public static final int player_rank=0x7f080024;
        public static final int player_name=0x7f080025;
        public static final int player_score=0x7f080026;
        public static final int player_date=0x7f080027;
        public static final int player_level=0x7f080028;
        public static final int empty=0x7f080029;
        public static final int LinearLayout01=0x7f08002a;
        public static final int text=0x7f08002b;
        public static final int spiderman=0x7f08002c;
        public static final int textOnScreen=0x7f08002d;
        public static final int progress_game_loading=0x7f08002e;
    }
    public static final class raw {
        public static final int excellentsound=0x7f050000;
        public static final int healthup=0x7f050001;
        public static final int land=0x7f050002;
        public static final int ow=0x7f050003;
        public static final int synphony_loop_c=0x7f050004;
        public static final int synphony_loop_d=0x7f050005;
        public static final int wind=0x7f050006;
    }
    public static final class styleable {
        /** Attributes that can be used with a com_admob_android_ads_AdView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_backgroundColor com:backgroundColor}</code></td><td> Ad display background color Background color of the ad.
 This needs to be a hexadecimal color ARGB value.  Keep in mind that
due to compression and other artifacts, non-uniform colors may not
remain uniform in the ad.  For better results, use a uniform color
such as 0xFF000000 (black).</td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_isGoneWithoutAd com:isGoneWithoutAd}</code></td><td> Ad gone display By setting isGoneWithoutAd true, the AdView's visibility will be set
0.  Otherwise, the AdView's visibility will be set to 8 when no ad is
available.</td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_keywords com:keywords}</code></td><td> Ad request keywords Comma-separated keywords related to your application.  These
help the ad server know what sort of ad to display.</td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_refreshInterval com:refreshInterval}</code></td><td> Refresh interval  Ad refresh interval, in seconds.  Set to 0 to disable ad refreshing.
For better results, set to "30".</td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_testing com:testing}</code></td><td> Ad testing mode Set to true to get test ads, false otherwise.
 This is only looked at in debug mode.</td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_textColor com:textColor}</code></td><td> Ad display text color Color of the primary text of the ad.
 This needs to be a hexadecimal color ARGB value.</td></tr>
           </table>
           @see #com_admob_android_ads_AdView_backgroundColor
           @see #com_admob_android_ads_AdView_isGoneWithoutAd
           @see #com_admob_android_ads_AdView_keywords
           @see #com_admob_android_ads_AdView_refreshInterval
           @see #com_admob_android_ads_AdView_testing
           @see #com_admob_android_ads_AdView_textColor
         */
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
            0x7f010005
        };
        /**
          <p>This symbol is the offset where the {@link com.mellaro.MindTheGap.R.attr#backgroundColor}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.

          <p>May be a color value, in form of "<code>#<i>rgb</i></code>",
          "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
          "<code>#<i>aarrggbb</i></code>".
          @attr name com:backgroundColor
        */
        public static final int com_admob_android_ads_AdView_backgroundColor = 1;
        /**
          <p>This symbol is the offset where the {@link com.mellaro.MindTheGap.R.attr#isGoneWithoutAd}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.

          <p>May be a boolean value, such as "<code>true</code>" or
          "<code>false</code>".
          @attr name com:isGoneWithoutAd
        */
        public static final int com_admob_android_ads_AdView_isGoneWithoutAd = 5;
        /**
          <p>This symbol is the offset where the {@link com.mellaro.MindTheGap.R.attr#keywords}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.

          <p>May be a string value, such as "<code>monkey</code>".
          @attr name com:keywords
        */
        public static final int com_admob_android_ads_AdView_keywords = 3;
        /**
          <p>This symbol is the offset where the {@link com.mellaro.MindTheGap.R.attr#refreshInterval}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.

          <p>May be an integer value, such as "<code>30</code>".
          @attr name com:refreshInterval
        */
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        /**
          <p>This symbol is the offset where the {@link com.mellaro.MindTheGap.R.attr#testing}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.

          <p>May be a boolean value, such as "<code>true</code>" or
          "<code>false</code>".
          @attr name com:testing
        */
        public static final int com_admob_android_ads_AdView_testing = 0;
        /**
          <p>This symbol is the offset where the {@link com.mellaro.MindTheGap.R.attr#textColor}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.

          <p>May be a color value, in form of "<code>#<i>rgb</i></code>",
          "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
          "<code>#<i>aarrggbb</i></code>".
          @attr name com:textColor
        */
        public static final int com_admob_android_ads_AdView_textColor = 2;
        /** Attributes that can be used with a Gallery1.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #Gallery1_android_galleryItemBackground android:galleryItemBackground}</code></td><td>
This is the background drawable to apply to the gallery items -- 
 along with padding, the background will not get filled in by the image.
	
 <p>Must be a reference to another resource, in the form
"<code>@[+][<i>package</i>:]<i>type</i>/<i>name</i></code>" or a theme
attribute in the form
"<code>?[<i>package</i>:][<i>type</i>/]<i>name</i></code>".
</td></tr>
           </table>
           @see #Gallery1_android_galleryItemBackground
         */
        public static final int[] Gallery1 = {
            0x0101004c
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#galleryItemBackground}
          attribute's value can be found in the {@link #Gallery1} array.

          <p>May be a reference to another resource, in the form
          "<code>@[+][<i>package</i>:]<i>type</i>/<i>name</i></code>" or a theme
          attribute in the form
          "<code>?[<i>package</i>:][<i>type</i>/]<i>name</i></code>".
          @attr name android:galleryItemBackground
          @see android.R.styleable#Gallery
          @see android.R.styleable#Gallery_android_galleryItemBackground
        */
        public static final int Gallery1_android_galleryItemBackground = 0;
    };
}
