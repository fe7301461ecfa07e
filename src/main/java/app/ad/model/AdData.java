/*
 * Holds an ad's id, position, margin, type, code and close flag, each public field mapped by Gson
 * from the JSON key in its annotation, plus a measured width and height written only through
 * setRealSize. toString renders all nine values into an org.json JSONObject, and getKey joins type
 * and id into a lookup key. reportState and updateLayout have empty bodies, so the calls to them
 * change nothing.
 */
package app.ad.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class AdData {

    @SerializedName("id")
    public String adId;

    @SerializedName("posX")
    public float posX;

    @SerializedName("posY")
    public float posY;

    @SerializedName("margin")
    public float margin;

    /**
     * Private and unannotated; written only by setRealSize and read only by toString.
     */
    private float realWidth;
    private float realHeight;

    @SerializedName("adType")
    public String adType;

    @SerializedName("adCode")
    public String adCode;

    @SerializedName("closeAdvert")
    public boolean closeAdvert;

    @Override
    public String toString() {
        // Floats widen to double in put, so 0.1f is written as 0.10000000149011612. A NaN or
        // infinite value makes put throw, and the catch then returns whatever keys were added
        // before it.
        JSONObject jsonObject = new JSONObject();
        try {
            reportState(true, 0.6760356181777476, 0.38064391161427336);
            jsonObject.put("id", adId);
            jsonObject.put("posX", posX);
            jsonObject.put("posY", posY);
            jsonObject.put("margin", margin);
            reportState(true, 0.7697380168025654, 0.829887233052072);
            jsonObject.put("adType", adType);
            jsonObject.put("adCode", adCode);
            jsonObject.put("closeAdvert", closeAdvert);
            jsonObject.put("realHeight", realHeight);
            jsonObject.put("realWidth", realWidth);
        } catch (JSONException e) {
            e.printStackTrace();
            return jsonObject.toString();
        }

        reportState(true, 0.7576797564890927, 0.23767987277737768);
        return jsonObject.toString();
    }

    public void setRealSize(float width, float height) {
        realWidth = width;
        realHeight = height;

        updateLayout(0.820793F, false);
    }

    /**
     * Plain concatenation with no separator: type "banner" and id "42" give "banner42", a null
     * part becomes "null", and "ab"+"c" and "a"+"bc" give the same key.
     */
    public String getKey() {
      String hashKey = adType + adId;
      return hashKey;
    }
    
    public static void reportState(boolean state, double min, double max) {
        
    }
    
    public static void updateLayout(float scale, boolean isFixed) {
        
    }
}
