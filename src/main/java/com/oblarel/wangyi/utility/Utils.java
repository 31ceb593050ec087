/*
 * Two static helpers. GetWelJson builds a query URL on Contents.Welcome_ADS, fetches it through
 * HttpDataUtils.getJsonData and returns the "iconurl" of the first row under "Table", or null.
 * IsImage reads a file's first two bytes and reports whether they match a JPEG or PNG signature.
 */
package com.oblarel.wangyi.utility;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

public class Utils {
	/**
	 * Each non-null argument is appended as a query parameter in fixed order, and null ones are
	 * left out.
	 */
	public static String GetWelJson(String apps_id, String blocks_id,
			String type, String icontype_id, String page, String pagesize) {

		String strurl = Contents.Welcome_ADS;
		String path = null;

		if (type != null) {
			strurl += "type=" + type;
		}
		if (apps_id != null) {
			strurl += "&apps_id=" + apps_id;
		}
		if (blocks_id != null) {
			strurl += "&blocks_id=" + blocks_id;
		}
		if (icontype_id != null) {
			strurl += "&icontype_id=" + icontype_id;
		}
		if (page != null) {
			strurl += "&page=" + page;
		}
		if (pagesize != null) {
			strurl += "&pagesize=" + pagesize;
		}
		try {
			String str = HttpDataUtils.getJsonData(strurl);
			if (str != null) {
				JSONObject json = new JSONObject(str);

				// "Table" carries the array as a string, so it is parsed a second time. An empty
				// array makes get(0) throw, and the catch then returns null.
				if (json.has("Table")) {
					JSONArray table = new JSONArray(json.getString("Table"));
					JSONObject obj = (JSONObject) table.get(0);
					path = obj.getString("iconurl");
				}

			}

			return path;
		} catch (Exception exception) {
			exception.printStackTrace();
			return null;
		}
	}

	public static Boolean IsImage(String imagepath) {

		byte[] header = new byte[2];
		String filecode = "";
		Boolean IsImage=false;
		try (FileInputStream file = new FileInputStream(imagepath)) {
			int read = file.read(header);
			// An empty file reads -1 and returns false. A one-byte file leaves the second byte at
			// 0.
			if (read != -1) {
				// first two bytes as unsigned decimal values, concatenated
				for (int i = 0; i < header.length; i++) {
					// Masking with 0xFF keeps the value unsigned, so 0xFF gives 255, not -1. JPEG
					// 0xFF,0xD8 gives "255"+"216" = 255216, and PNG 0x89,0x50 gives "137"+"80" =
					// 13780.
					int unsignedByte = header[i] & 0xFF;
					filecode +=Integer.toString(unsignedByte);
				}

				switch (Integer.parseInt(filecode)) {
				case 255216:
					// JPEG signature
					IsImage =true;
					break;
				case 13780:
					// PNG signature
					IsImage =true;
					break;
				default:
					IsImage =false;
				}
			}
			System.out.println(IsImage);
		} catch (FileNotFoundException e) {
			IsImage =false;
			e.printStackTrace();
		} catch (IOException e) {
			IsImage =false;
			e.printStackTrace();
		}
		return IsImage;
	}

}
