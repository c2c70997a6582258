/*
 * Plain holder of five text values for one player entry: rank, name, score, level and date. Each
 * has a getter and a setter that store and return the String unchanged, with no parsing or checks,
 * so any numeric use is left to the caller.
 */
package com.mellaro.MindTheGap;

public class GlobalScore {

	private String playerRank;
	private String playerName;
	private String playerScore;
	private String playerLevel;
	private String playerDate;
	
	public String getPlayerRank() {
		return playerRank;
	}
	public void setPlayerRank(String p_PlayerRank) {
		this.playerRank = p_PlayerRank;
	}
	public String getPlayerName() {
		return playerName;
	}
	public void setPlayerName(String p_PlayerName) {
		this.playerName = p_PlayerName;
	}
	public String getPlayerScore() {
		return playerScore;
	}
	public void setPlayerScore(String p_playerScore) {
		this.playerScore = p_playerScore;
	}
	public String getPlayerLevel() {
		return playerLevel;
	}
	public void setPlayerLevel(String p_playerLevel) {
		this.playerLevel = p_playerLevel;
	}
	public String getPlayerDate() {
		return playerDate;
	}
	public void setPlayerDate(String p_playerDate) {
		this.playerDate = p_playerDate;
	}
	
}
