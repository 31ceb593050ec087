/*
 * Constant service addresses for the app's backend, each ending in "?" or "=" so callers append
 * query parameters directly. JSONDATA, Welcome_ADS and RE_DISCUSS_ADS hold the same string, and
 * About_US already ends in "apps_id=", so only the id value follows.
 */
package com.oblarel.wangyi.utility;

public class Contents {

	public static final String JSONDATA = "http://api.backend.example:8181/"+"Default.aspx?";
	public static final String ORDERSITE = "http://api.backend.example:8181/"+"WebJson.aspx?";
	public static final String About_US = "http://api.backend.example:8282/163/"+"OnePages.aspx?apps_id=";
	public static final String Welcome_ADS = "http://api.backend.example:8181/"+"Default.aspx?";
	public static final String News_ADS ="http://api.backend.example:8282/163/"+"NewsDetail.aspx?";
	public static final String Products_ADS ="http://api.backend.example:8282/163/"+"ProductsDetial.aspx?";
	public static final String DISCUSS_ADS ="http://api.backend.example:8282/163/"+"DiscussMs.aspx?";
	public static final String RE_DISCUSS_ADS = "http://api.backend.example:8181/"+"Default.aspx?";
	public static final String DownLoad = "http://www.backend.example/DownLoad/";
}
