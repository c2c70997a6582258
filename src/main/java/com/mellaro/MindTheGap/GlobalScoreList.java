/*
 * Shows one time range of the online score list as rows in a ListView. onCreate reads the player
 * name, local rank and tab mode from the launching intent, binds an empty list to
 * GlobalScoreAdapter and starts DownloadScoreTask. The task shows a progress dialog and, if
 * GameScoresActivity.postingOnlineScore is set, first sends the last score to the server. It then
 * fetches the score XML for the tab mode and parses it through ExampleHandler into
 * ParsedExampleDataSet. onPostExecute appends the parsed entries through the adapter and dismisses
 * the dialog that onCreateDialog created.
 */
package com.mellaro.MindTheGap;

import android.app.Dialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class GlobalScoreList extends ListActivity {

	private GlobalScoreAdapter m_Adapter;
	/**
	 * Backing list of m_Adapter; the ArrayAdapter keeps this list, so rows added through the
	 * adapter land here.
	 */
	private ArrayList<GlobalScore> m_globalScores = null;
	/**
	 * Set only by onCreateDialog; onPostExecute dismisses it, so showDialog(0) in onPreExecute
	 * must have run first.
	 */
	private ProgressDialog m_dialog = null;
	
	private String playerNameHighScorer = "";
	private int highestPositionAchieved = 0;
	private String localPlayerGlobalRankText = "";
	private TextView tvLocalPlayerGlobalRank ;
	/**
	 * Sent to the server as the md query value; OnlineScoresActivity passes 2 for the daily tab, 1
	 * for weekly and 0 for all time, and 0 is also the default when the extra is absent.
	 */
	private int globalScorTabMode = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent callingIntent = getIntent();
		
		playerNameHighScorer = callingIntent.getStringExtra("namePlayer");
		highestPositionAchieved = callingIntent.getIntExtra("localRank",0);
		globalScorTabMode = callingIntent.getIntExtra("tabMode",0);

		
		setContentView(R.layout.global_score_list);
        
		// The empty view stays visible until the adapter holds a row, which includes a failed or
		// empty download.
		getListView().setEmptyView(findViewById(R.id.empty));

        m_globalScores = new ArrayList<GlobalScore>();
    	this.m_Adapter = new GlobalScoreAdapter(this, R.layout.score_row, m_globalScores);
    	setListAdapter(this.m_Adapter);
    	

        // The mode sent to the server comes from globalScorTabMode, not from this argument.
        new DownloadScoreTask().execute(1);
        
	}

    /**
     * The id is ignored; Activity calls this once per id and reuses the returned dialog on later
     * showDialog(0) calls.
     */
    protected Dialog onCreateDialog(int id) {
        m_dialog = new ProgressDialog(this);
        m_dialog.setMessage("Connecting to server...");
        m_dialog.setIndeterminate(true);
        m_dialog.setCancelable(true);
        return m_dialog;
    }

	
	public class DownloadScoreTask extends AsyncTask<Integer, Integer, ArrayList<GlobalScore>> {

		@Override
		protected void onPreExecute() {
			
	        	showDialog(0);
		}
		
		@Override
		protected ArrayList<GlobalScore> doInBackground(Integer... scoreType) {
			
			// Stays null if any step below throws, and onPostExecute then adds no rows.
			ArrayList<GlobalScore> result = null;
			
			try{
				if (GameScoresActivity.postingOnlineScore) {
					// The flag is cleared before the request is sent, so one score is posted at
					// most once, even if the post fails.
					GameScoresActivity.postingOnlineScore = false;   // resetting posting flag
			        	
					// URL-encoding keeps spaces and characters such as & in the name or level from
					// splitting the query; the level is the stage name followed by the sub-stage
					// number.
					String strPlayerName = URLEncoder.encode(playerNameHighScorer, "UTF-8");
					String strPlayedLevel = URLEncoder.encode(StageManager.stageName + StageManager.subStageNumber, "UTF-8");
					
			        String deviceID = "XYZasdadasdasd";
			        String appID = "1";
			        String score = "" + ScoreManager.LastScoreToDisplay; 
			        
			        // Query keys carry the device id (di), app id (gi), score (sc), player name
			        // (pn) and level (l).
			        String scoreEntryPost = OnlineScoresActivity.Score_Engine_Host +"addsc?di="+ deviceID +"&gi="+ appID +"&sc=" + score + "&pn=" + strPlayerName + 
			        		"&l=" + strPlayedLevel;
					
					// A failed post is logged and does not stop the list download below.
					try {
						
						DefaultHttpClient http = new DefaultHttpClient();
						http.execute(new HttpGet(scoreEntryPost));
						http.getConnectionManager().shutdown();
						
					} catch (Exception e) {
						Log.e("MY_DEBUG_TAG", "error", e);
					}
				}

			    DefaultHttpClient http = new DefaultHttpClient();
			    // For example, tab mode 1 requests the host followed by "gsc?md=1".
			    HttpResponse res = http.execute(new HttpGet(OnlineScoresActivity.Score_Engine_Host +"gsc" + "?md="+ globalScorTabMode));
				
			    InputStream is = res.getEntity().getContent();

                SAXParserFactory spf = SAXParserFactory.newInstance();
                // ExampleHandler matches local names, which only a namespace-aware parser reports.
                spf.setNamespaceAware(true);
			    SAXParser sp = spf.newSAXParser();
			    XMLReader xr = sp.getXMLReader();

			    ExampleHandler myExampleHandler = new ExampleHandler();
			    xr.setContentHandler(myExampleHandler);

                InputSource inPutSource = new InputSource(is);
                
                // Makes the parser decode the response bytes as ISO-8859-1.
                inPutSource.setEncoding("ISO-8859-1");   
			    xr.parse(inPutSource);
			    // The connection is shut down only after parse has read the whole response stream.
			    http.getConnectionManager().shutdown();

			    ParsedExampleDataSet parsedExampleDataSet =  myExampleHandler.getParsedData();
	        
			    // One GlobalScore per record, added each time the handler sets a player level.
			    result = parsedExampleDataSet.getScoresList(); // get our details list
				
			} catch (Exception e) { 
				Log.e("MY_DEBUG_TAG", "error2", e);
			} 
			
			return result;
		}
		
	    /**
	     * Lines are joined with no separator, so "a\nb" becomes "ab".
	     */
	    public String convertStreamToString(InputStream is) throws Exception {
	        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
	        StringBuilder sb = new StringBuilder();
	        String line = null;
	        while ((line = reader.readLine()) != null)
	        {
	          sb.append(line);
	        }
	         
	        return sb.toString();
	    }
	    

		@Override
		protected void onPostExecute( ArrayList<GlobalScore> result) {
			// A null result means the download or parse threw; an empty one means the server sent
			// no records.
			if(result != null && result.size() > 0){
    			m_Adapter.notifyDataSetChanged();
    			for(int i=0;i<result.size();i++)
    			{
    				m_Adapter.add(result.get(i));
    			}

    		}			
			m_Adapter.notifyDataSetChanged();
			// Dismissed on every outcome, including failure.
			m_dialog.dismiss();
		}
		    
		}
		
	/**
	 * Binds each GlobalScore to a score_row view with five text fields.
	 */
	public class GlobalScoreAdapter extends ArrayAdapter<GlobalScore> 
	{
		/**
		 * The same list passed to super, so get(position) sees rows appended through add.
		 */
		private ArrayList<GlobalScore> items;
		public GlobalScoreAdapter(Context context, int textViewResourceId, ArrayList<GlobalScore> items) {
			super(context, textViewResourceId, items);
			this.items = items;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			View v = convertView;
			// A recycled row is reused; a new one is inflated only when none is offered.
			if (v == null)
			{
				LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.score_row, null);	
			}
			
			TextView tr = null;
			TextView tpn = null;
			TextView tpscr = null;
			TextView tdt = null;
			TextView tpl = null;

			// Each field is null-checked below, so a row layout without one of these ids still
			// renders the rest.
			tr=(TextView)v.findViewById(R.id.player_rank);
			tpn=(TextView)v.findViewById(R.id.player_name);
			tpscr=(TextView)v.findViewById(R.id.player_score);
			tdt=(TextView)v.findViewById(R.id.player_date);
			tpl=(TextView)v.findViewById(R.id.player_level);
			
			GlobalScore glbScr = items.get(position);

			if(glbScr != null)
			{
				if(tr != null)
				{
					tr.setText(glbScr.getPlayerRank());
				}
				if(tpn != null)
				{
					tpn.setText(glbScr.getPlayerName());
				}
				if(tpscr != null)
				{
					tpscr.setText(glbScr.getPlayerScore());
				}				
				if(tdt != null)
				{
					tdt.setText(glbScr.getPlayerDate());
				}
				if(tpl != null)
				{
					tpl.setText(glbScr.getPlayerLevel());
				}
			}		
			return v;
		}
	}

}
