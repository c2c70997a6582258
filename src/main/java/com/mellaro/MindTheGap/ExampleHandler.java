/*
 * SAX handler that reads a score list with elements scrs, scr, r, pn, scrv, dt and l. startElement
 * and endElement set and clear one flag per element by local name. characters passes the text
 * found inside r, pn, scrv, dt or l to the matching setter on ParsedExampleDataSet. startDocument
 * replaces the data set, and getParsedData returns it after parsing.
 */
package com.mellaro.MindTheGap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ExampleHandler extends DefaultHandler {

	// Flags
	private boolean in_outerScoresTag = false;
	/**
	 * Each flag is true only between the opening and closing tag of its element.
	 */
	private boolean in_innerScoreTag = false;
	private boolean in_Rank = false;
	private boolean in_Name = false;
	private boolean in_Score = false;
	private boolean in_Date = false;
	private boolean in_Level = false;
	
	/**
	 * Set when the handler is built, so getParsedData never returns null, even before a parse.
	 */
	private ParsedExampleDataSet myParsedExampleDataSet = new ParsedExampleDataSet();

	public ParsedExampleDataSet getParsedData() {
		return this.myParsedExampleDataSet;
	}

	@Override
	public void startDocument() throws SAXException {
		// A fresh data set for each document keeps repeated parses with one handler from mixing
		// results.
		this.myParsedExampleDataSet = new ParsedExampleDataSet();
	}

	@Override
	public void endDocument() throws SAXException {
		// Nothing to do
	}

	/** Gets be called on opening tags like:
	 * <tag>
	 * Can provide attribute(s), when xml was like:
	 * <tag attribute="attributeValue">*/
	@Override
	public void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException {
		// Matches on localName, which SAX fills in only when namespace processing is enabled.
		// Unknown tags leave every flag unchanged.
		if (localName.equals("scrs")) {
			this.in_outerScoresTag = true;
		}
		else if (localName.equals("scr")) {
			this.in_innerScoreTag = true;
		}
		else if (localName.equals("r")) {
			this.in_Rank = true;
		}
		else if (localName.equals("pn")) {
			this.in_Name = true;
		}
		else if (localName.equals("scrv")) {
			this.in_Score = true;
		}
		else if (localName.equals("dt")) {
			this.in_Date = true;
		}
		else if (localName.equals("l")) {
			this.in_Level = true;
		}
	}

	/** Gets be called on closing tags like:
	 * </tag> */
	@Override
	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {
		if (localName.equals("scrs")) {
			this.in_outerScoresTag = false;
		}
		else if (localName.equals("scr")) {
			this.in_innerScoreTag = false;
		}
		else if (localName.equals("r")) {
			this.in_Rank = false;
		}
		else if (localName.equals("pn")) {
			this.in_Name = false;
		}
		else if (localName.equals("scrv")) {
			this.in_Score = false;
		}
		else if (localName.equals("dt")) {
			this.in_Date = false;
		}
		else if (localName.equals("l")) {
			this.in_Level = false;
		}
	}

	/** Gets be called on the following structure:
	 * <tag>characters</tag> */
	@Override
	public void characters(char[] ch, int start, int length) {
		// Text outside the five value elements, such as whitespace between entries, is dropped
		// because no flag is set.
		if (this.in_Rank) {
			myParsedExampleDataSet.setPlayerRank(new String(ch, start, length));
		}
		if (this.in_Name) {
			myParsedExampleDataSet.setPlayerName(new String(ch, start, length));
		}
		if (this.in_Score) {
			myParsedExampleDataSet.setPlayerScore(new String(ch, start, length));
		}
		if (this.in_Date) {
			myParsedExampleDataSet.setPlayerDate(new String(ch, start, length));
		}
		if (this.in_Level) {
			myParsedExampleDataSet.setPlayerLevel(new String(ch, start, length));
		}
	}
}
