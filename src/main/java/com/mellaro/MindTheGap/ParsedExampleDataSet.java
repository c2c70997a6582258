package com.mellaro.MindTheGap;

import java.util.ArrayList;

// ParsedExampleDataSet defines the getter/setter like methods to be used during
// XML Parsing. The Parsed Data is stored in objects implemented with this class.

public class ParsedExampleDataSet {

	/**
	 * Hold the record currently being parsed: rank, name, score, date and level, in that order.
	 */
	private String playerRank = null;
	private String playerName = null;
	private String playerScore = null;
	private String playerDate = null;
	private String playerLevel = null;
	private String resultString = "";

	private ArrayList<GlobalScore> m_ListGlobalScores = new ArrayList<GlobalScore>();
	
	private int extractedInt = 0;

	public void setPlayerRank(String playerRank) {
		this.playerRank = playerRank;
	}
	public String getPlayerRank() {
		return playerRank;
	}
	
	public void setPlayerName(String playerName) {
		this.playerName = playerName;

	}
	public String getPlayerName() {
		return playerName;
	}
	
	public void setPlayerScore(String playerScore) {
		this.playerScore = playerScore;

	}
	public String getPlayerScore() {
		return playerScore;
	}
	
	public void setPlayerDate(String playerDate) {
		this.playerDate = playerDate;

	}
	public String getPlayerDate() {
		return playerDate;
	}
	
	/**
	 * Setting the level completes a record. It builds a GlobalScore from the five current
	 * values and appends it, so the other four must be set first. Any value not set again carries
	 * over from the previous record.
	 */
	public void setPlayerLevel(String playerLevel) {
		this.playerLevel = playerLevel;
		
		// build up the list of one record and add to list
		
		GlobalScore glbScr = new GlobalScore();
		glbScr.setPlayerRank(playerRank);
		glbScr.setPlayerName(playerName);
		glbScr.setPlayerScore(playerScore);
		glbScr.setPlayerDate(playerDate);
		glbScr.setPlayerLevel(this.playerLevel);
		
		m_ListGlobalScores.add(glbScr);
	}
	
	public String getPlayerLevel() {
		return playerLevel;
	}
	public void setExtractedInt(int extractedInt) {
		this.extractedInt = extractedInt;
	}
	public int getExtractedInt() {
		return extractedInt;
	}
	
	public String toString() {
		// resultString is never assigned in this class, so this returns "".
		return resultString;
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public ArrayList<GlobalScore> getScoresList() {
		return m_ListGlobalScores;
	}		
	
}
