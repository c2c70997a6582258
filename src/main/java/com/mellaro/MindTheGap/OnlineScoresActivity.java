/*
 * Hosts the online score screen as three tabs, each running its own GlobalScoreList. onCreate
 * copies the player name and local rank from its own intent into three intents that differ only in
 * tabMode, then adds them as tab contents. It also implements TabContentFactory: createTabContent
 * shows a progress dialog and, for tab2 or tab3, runs DownloadScoreTask_temp, which fetches and
 * parses the score XML and puts text into a TextView. The tabs added in onCreate take intents as
 * content, not this factory. Score_Engine_Host is the base URL that GlobalScoreList also uses.
 */
package com.mellaro.MindTheGap;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TabActivity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class OnlineScoresActivity extends TabActivity implements TabHost.TabContentFactory {
	
	/** System property that points Score_Engine_Host at another score server. */
	public static final String HOST_PROPERTY = "mindthegap.scoreEngineHost";

	/**
	 * Read once when the class loads, falling back to the default when the property is unset;
	 * endpoint names are appended directly, so the value must end with "/".
	 */
	public static final String Score_Engine_Host = System.getProperty(HOST_PROPERTY, "https://scores.example/");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent callingIntent = getIntent();
		
		// The three intents carry the same extras; only tabMode, set below, tells them apart.
		Intent globalScoreListLastDay = new Intent(this, GlobalScoreList.class );
		globalScoreListLastDay.putExtra("namePlayer", callingIntent.getStringExtra("namePlayer"));
		// Falls back to 0 when the caller sent no localRank.
		globalScoreListLastDay.putExtra("localRank", callingIntent.getIntExtra("localRank", 0));
		
		Intent globalScoreListLastWeek = new Intent(this, GlobalScoreList.class );
		globalScoreListLastWeek.putExtra("namePlayer", callingIntent.getStringExtra("namePlayer"));
		globalScoreListLastWeek.putExtra("localRank", callingIntent.getIntExtra("localRank", 0));
		
		Intent globalScoreListallTime = new Intent(this, GlobalScoreList.class );
		globalScoreListallTime.putExtra("namePlayer", callingIntent.getStringExtra("namePlayer"));
		globalScoreListallTime.putExtra("localRank", callingIntent.getIntExtra("localRank", 0));

        TabHost tabHost = getTabHost();

        // Add tab 1
        globalScoreListLastDay.putExtra("tabMode", 2); // daily
        // Each tab starts its own GlobalScoreList, which downloads its own list.
        tabHost.addTab(tabHost.newTabSpec("tab1")
                .setIndicator(getResources().getString(R.string.global_scr_lastday))
                .setContent(globalScoreListLastDay));

        // Add tab 2
        globalScoreListLastWeek.putExtra("tabMode", 1);
        tabHost.addTab(tabHost.newTabSpec("tab2")
                .setIndicator(getResources().getString(R.string.global_scr_lastweek))
                .setContent(globalScoreListLastWeek));
        
        // Add tab 3 
        globalScoreListallTime.putExtra("tabMode", 0);
        tabHost.addTab(tabHost.newTabSpec("tab3")
                .setIndicator(getResources().getString(R.string.global_scr_alltime))
                .setContent(globalScoreListallTime));


	}
	
	/**
	 * Holds the TextView from the latest createTabContent call; DownloadScoreTask_temp writes its
	 * result there.
	 */
	private TextView m_tv;
    private ProgressDialog m_dialog = null;
	
	/**
	 * The dialog is shown before the tag checks; tab1 dismisses it at once, while tab2 and tab3
	 * leave that to the task's onPostExecute.
	 */
	public View createTabContent(String tag)
    {
        m_tv = new TextView(this);
        
        showDialog(0);

        if (tag == "tab1")
        {
        	m_dialog.dismiss();
        }

        if (tag == "tab2")
        {
        	// The task's request has no md value, so tab2 and tab3 send the same request; the
        	// integer argument is not read.
        	new DownloadScoreTask_temp().execute(2);
        }

        if (tag == "tab3")
        {
        	new DownloadScoreTask_temp().execute(3);
        }
        
        return m_tv;
    }
	
	protected Dialog onCreateDialog(int id) {
        m_dialog = new ProgressDialog(this);
        m_dialog.setMessage(getResources().getString(R.string.global_scr_connecting_to_server));
        m_dialog.setIndeterminate(true);
        m_dialog.setCancelable(true);
        return m_dialog;
    }
	
	public class DownloadScoreTask_temp extends AsyncTask<Integer, Integer, String> {

        @Override
        protected String doInBackground(Integer... scoreType) {
            try {
                DefaultHttpClient http = new DefaultHttpClient();
                HttpResponse res = http.execute(new HttpGet(Score_Engine_Host +"gsc"));
                
                InputStream is = res.getEntity().getContent();
                           
                SAXParserFactory spf = SAXParserFactory.newInstance();
                SAXParser sp = spf.newSAXParser();
                XMLReader xr = sp.getXMLReader();

                ExampleHandler myExampleHandler = new ExampleHandler();
                xr.setContentHandler(myExampleHandler);

                xr.parse(new InputSource(is));
                http.getConnectionManager().shutdown();

                ParsedExampleDataSet parsedExampleDataSet =  myExampleHandler.getParsedData();
        
                // The text is ParsedExampleDataSet.toString(), i.e. its resultString field; the
                // parsed rows themselves are only exposed by getScoresList().
                return parsedExampleDataSet.toString();
            } catch(Exception e) { return "Error: " + e.getMessage(); }
        }

        /**
         * Runs on the UI thread, so it may touch m_dialog and m_tv directly.
         */
        protected void onPostExecute(String result) {
            m_dialog.dismiss();
            m_tv.setText(result);
        }
    }

}
