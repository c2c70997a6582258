package com.mellaro.MindTheGap;

import java.util.ArrayList;

// ParsedExampleDataSet defines the getter/setter like methods to be used during
// XML Parsing. The Parsed Data is stored in objects implemented with this class.

public class ParsedExampleDataSet {

	/**
	 * Hold the record currently being parsed: rank, name, score, date and level, in that order.
	 */
	private String extractedString = null;
	private String extractedString1 = null;
	private String extractedString2 = null;
	private String extractedString3 = null;
	private String extractedString4 = null;
	private String resultString = "";

	private ArrayList<GlobalScore> m_ListGlobalScores = new ArrayList<GlobalScore>();
	
	private int extractedInt = 0;

	public void setExtractedString(String extractedString) {
		this.extractedString = extractedString;
	}
	public String getExtractedString() {
		return extractedString;
	}
	
	public void setExtractedString1(String extractedString1) {
		this.extractedString1 = extractedString1;

	}
	public String getExtractedString1() {
		return extractedString1;
	}
	
	public void setExtractedString2(String extractedString2) {
		this.extractedString2 = extractedString2;

	}
	public String getExtractedString2() {
		return extractedString2;
	}
	
	public void setExtractedString3(String extractedString3) {
		this.extractedString3 = extractedString3;

	}
	public String getExtractedString3() {
		return extractedString3;
	}
	
	/**
	 * Setting the fourth string completes a record. It builds a GlobalScore from the five current
	 * values and appends it, so the other four must be set first. Any value not set again carries
	 * over from the previous record.
	 */
	public void setExtractedString4(String extractedString4) {
		this.extractedString4 = extractedString4;
		
		// build up the list of one record and add to list
		
		GlobalScore glbScr = new GlobalScore();
		glbScr.setPlayerRank(extractedString);
		glbScr.setPlayerName(extractedString1);
		glbScr.setPlayerScore(extractedString2);
		glbScr.setPlayerDate(extractedString3);
		glbScr.setPlayerLevel(this.extractedString4);
		
		m_ListGlobalScores.add(glbScr);
	}
	
	public String getExtractedString4() {
		return extractedString4;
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
	public ArrayList<GlobalScore> getScoresListString() {
		return m_ListGlobalScores;
	}		
	
}
