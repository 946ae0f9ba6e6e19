/*
 * Copies each Bundle entry into a JSONObject through JSONObject.wrap, which gives JSON forms for
 * collections, arrays and maps; a put that throws becomes an IllegalArgumentException naming the
 * key.
 */
package utils;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/** Turns an event's parameters into the JSON object that the event sinks take. */
public class BundleConverter {

  public static JSONObject convert(Bundle bundle) {
    JSONObject json = new JSONObject();
    for (String key : bundle.keySet()) {
      try {
        json.put(key, JSONObject.wrap(bundle.get(key)));
      } catch (JSONException e) {
        throw new IllegalArgumentException("Parameter " + key + " has no JSON form", e);
      }
    }
    return json;
  }
}
