/*
 * Download target for an action, with a package name and extra JSON data.
 */
package app.checkin;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class AppDownloadInfo {

    public String name;
    public String url;
    /**
     * The JSON key "package" is a Java keyword, so Gson maps it onto packageName.
     */
    @SerializedName("package")
    public String packageName;

    public JSONObject ext;
}
