package com.mellaro.MindTheGap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game's score server, which is not rebuilt here. It listens on 127.0.0.1,
 * keeps each score posted to "addsc" (di, gi, sc, pn, l) with the time it arrived, and answers
 * "gsc?md=" (2 the last day, 1 the last week, 0 all time) with the scores of that period, best
 * first, in the XML that ExampleHandler reads. Point the game at it with the system property
 * OnlineScoresActivity.HOST_PROPERTY set to url().
 */
public class ScoreServer {
	private static final long DAY = 24L * 60 * 60 * 1000;

	/** One posted score and the time it arrived. */
	private static class Score {
		final String name;
		final int score;
		final String level;
		final long time;

		Score(String name, int score, String level, long time) {
			this.name = name;
			this.score = score;
			this.level = level;
			this.time = time;
		}
	}

	private final HttpServer server;
	private final List<Score> scores = new ArrayList<Score>();

	/** Starts on the given port of 127.0.0.1; 0 takes a free one. */
	public ScoreServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/addsc", this::addScore);
		server.createContext("/gsc", this::getScores);
		server.start();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	/** Keeps one score, posted at the given time. */
	public synchronized void add(String name, int score, String level, long time) {
		scores.add(new Score(name, score, level, time));
	}

	private void addScore(HttpExchange exchange) throws IOException {
		Map<String, String> query = query(exchange);
		add(query.get("pn"), Integer.parseInt(query.get("sc")), query.get("l"), System.currentTimeMillis());
		answer(exchange, "OK");
	}

	private void getScores(HttpExchange exchange) throws IOException {
		String mode = query(exchange).get("md");
		long since = "2".equals(mode) ? System.currentTimeMillis() - DAY
				: "1".equals(mode) ? System.currentTimeMillis() - 7 * DAY : Long.MIN_VALUE;
		List<Score> period = new ArrayList<Score>();
		synchronized (this) {
			for (Score score : scores) {
				if (score.time >= since) {
					period.add(score);
				}
			}
		}
		period.sort((a, b) -> b.score - a.score);
		SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><scrs>");
		for (int i = 0; i < period.size(); i++) {
			Score score = period.get(i);
			xml.append("<scr><r>").append(i + 1).append("</r><pn>").append(escape(score.name))
					.append("</pn><scrv>").append(score.score).append("</scrv><dt>")
					.append(date.format(new Date(score.time))).append("</dt><l>")
					.append(escape(score.level)).append("</l></scr>");
		}
		answer(exchange, xml.append("</scrs>").toString());
	}

	private static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> values = new HashMap<String, String>();
		String query = exchange.getRequestURI().getRawQuery();
		if (query != null) {
			for (String pair : query.split("&")) {
				int equals = pair.indexOf('=');
				if (equals > 0) {
					values.put(pair.substring(0, equals),
							URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return values;
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static void answer(HttpExchange exchange, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.ISO_8859_1);
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
