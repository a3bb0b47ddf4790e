package com.music.jsonimage;

import android.util.Log;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONfunctions {

	/**
	 * Fetches the address with an HTTP GET and parses the answer. On a network failure, a status
	 * other than 200 or an answer that is not a JSON object, it returns an empty JSONObject, never
	 * null, so the callers' JSONException path leaves their rows empty.
	 */
	public static JSONObject getJSONfromURL(String url) {
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			HttpResponse response = client.execute(new HttpGet(url));
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				return new JSONObject(EntityUtils.toString(response.getEntity()));
			}
			Log.e("JSONfunctions", url + " answered " + response.getStatusLine());
		} catch (IOException e) {
			Log.e("JSONfunctions", "Error fetching " + url, e);
		} catch (JSONException e) {
			Log.e("JSONfunctions", "Error parsing " + url, e);
		} finally {
			client.getConnectionManager().shutdown();
		}
		return new JSONObject();
	}
}
