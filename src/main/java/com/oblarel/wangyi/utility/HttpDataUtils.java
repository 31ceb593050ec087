package com.oblarel.wangyi.utility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP access to the backend.
 */
public class HttpDataUtils {
	/**
	 * Sends a GET to url and returns the body as UTF-8 text on status 200, else null.
	 */
	public static String getJsonData(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			try {
				// Any status but 200, even another 2xx, gives null without reading the body.
				if (conn.getResponseCode() != 200) {
					return null;
				}
				InputStream in = conn.getInputStream();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				int n;
				while ((n = in.read(buf)) != -1) {
					out.write(buf, 0, n);
				}
				return out.toString("UTF-8");
			} finally {
				// Runs on every return path, including the non-200 one.
				conn.disconnect();
			}
		} catch (IOException e) {
			// A malformed URL also lands here as null.
			return null;
		}
	}
}
