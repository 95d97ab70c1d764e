/*
 * Turns JSON text into WeatherRecord objects, one per array element.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class JsonParser {
    /** Feedback records from a JSON array of {content, time}; bad JSON gives none. */
    public static List<WeatherRecord> parse(String json) {
        List<WeatherRecord> records = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // Missing fields become "" and 0 through optString and optLong; an element that is
                // not an object throws and ends parsing.
                records.add(new WeatherRecord(item.optString("content"), item.optLong("time")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return records;
    }
}
