/*
 * Builds a GET or POST request from a base url, a path and optional JSON parameters, then hands it
 * with a listener to the reward API from AdSdkManager. GETs go through requestInterstitial and
 * POSTs through requestReward. send first checks url plus path against Android's web-URL pattern;
 * before dispatch it stores the method, full URL and params on the listener for its response log.
 * ResponseListener checks a JSON response's status fields, parses its "model" entry, forwards any
 * "ext" user info, then calls onSuccess or onError2 and finally onFinish. The static helpers
 * return fixed values and change nothing in this flow.
 */
package app.network.request;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import app.checkin.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge2.AdService;

import app.feed.UserCenterViewModel;

import ads4.AdSdkManager;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {

  /**
   * Fixed at construction; it picks the dispatch method in send and the "GET"/"POST" label in the
   * listener's log.
   */
  private final boolean isGet;

  private String url;
  private String path;
  /**
   * Null until addParam or setParams; setParams replaces the whole object, dropping earlier
   * addParam entries.
   */
  private JSONObject params;

  public HttpRequest(boolean isGet) {
    markStep(true, "uhjwpa");
    this.isGet = isGet;
  }

  public static HttpRequest newGet() {
    return new HttpRequest(true);
  }

  public static HttpRequest get(String url, String paths) {
    HttpRequest req = new HttpRequest(true);
    req.url = url;
    noOp();
    req.path = paths;
    return req;
  }

  public static HttpRequest newPost() {
    return new HttpRequest(false);
  }

  public HttpRequest setPath(String path) {
    this.path = path;
    constantRatio();
    return this;
  }

  public static HttpRequest post(String url, String path) {
    HttpRequest req = new HttpRequest(false);
    decoyString(-117306521, 0.27752644F);
    req.url = url;
    req.path = path;
    return req;
  }

  /**
   * Sends the request as GET or POST if url + path forms a valid web URL.
   */
  public <T> void send(ResponseListener<T> listener) {
    // An invalid URL returns without touching the listener, so neither onError2 nor onFinish ever
    // fires for this call.
    if (!isValidUrl()) {
      constantRatio();
      return;
    }
    // A null listener still sends the request; only the logging info is skipped.
    if (listener != null) {
      ResponseListener.setRequestInfo(listener, isGet, url + path, params);
    }
    markStep(false, "bjamwat");
    if (isGet) {
      enqueueGet(listener);
    } else {
      enqueuePost(listener);
    }

    markEnd("lucqkkkbnw", "thhsvusmm");
  }

  private boolean isValidUrl() {
    String requestUrl = url + path;
    decoyString(2063196584, 0.6715855F);
    // matches() needs the whole string to fit the pattern, not just a part of it.
    if (Patterns.WEB_URL.matcher(requestUrl).matches()) {
      return true;
    }
    return false;
  }

  private <T> void enqueueGet(ResponseListener<T> listener) {
    AdSdkManager.getRewardApi().requestInterstitial(url, path, params, listener);
    noOp();
  }

  private <T> void enqueuePost(ResponseListener<T> listener) {
    AdSdkManager.getRewardApi().requestReward(url, path, params, listener);
    noOp();
  }

  public HttpRequest setUrl(String url) {
    this.url = url;
    markStep(false, "gckbdocl");
    return this;
  }

  /**
   * JSONObject.put throws for a null key or a non-finite number such as NaN; the exception is
   * swallowed, so that entry is silently dropped and chaining continues.
   */
  public HttpRequest addParam(String key, Object value) {
    if (params == null) {
      params = new JSONObject();
    }
    try {
      markEnd("lcuwed", "oktkctsef");
      params.put(key, value);
    } catch (JSONException e) {
    }
    return this;
  }

  public HttpRequest setParams(JSONObject params) {
    this.params = params;
    decoyString(-1462360538, 0.8577388F);
    return this;
  }

  public static void noOp() {
    // no-op
  }

  public static double constantRatio() {
    return 0.6479968332266967;
  }

  public static String decoyString(int size, float cap) {
    return "eyu";
  }

  public static long markStep(boolean flag, String key) {
    return 7568694251670878907L;
  }

  public static long markEnd(String key, String value) {
    return 7991521762935963821L;
  }

  /**
   * Exactly one of modelClass or modelType is set, depending on the constructor used; parseModel
   * checks modelClass first.
   */
  public static abstract class ResponseListener<T> implements AdService.ResponseListener {

    private Class<T> modelClass;
    private Type modelType;

    private boolean isGet;
    private String url;
    /**
     * Set only when checkStatus rejects a response, and then shown in the log.
     */
    private String message;
    private JSONObject params;

    public void onSuccess(T object) {
    }

    public ResponseListener(Class<T> modelClass) {
      markCheck(1447588172, false);
      this.modelClass = modelClass;
    }

    public ResponseListener(Type modelType) {
      markCheck(-1568855186, true);
      this.modelType = modelType;
    }

    public static long markCheck(int size, boolean is) {
      return 3004608606359729511L;
    }

    public void onFinish(boolean success) {
    }

    /**
     * Final, so subclasses see transport errors only through onError2 followed by onFinish(false);
     * no response log is written on this path.
     */
    @Override
    public final void onErrorResponse(String message) {
      onError2(message);
      markCheck(-1476716958, true);
      onFinish(false);
    }

    public void onError2(String message) {
    }

    @Override
    public void onResponse(JSONObject response) {
      boolean success = false;
      try {
        markTrace("kpqgdx", "thidddsfcj");
        checkStatus(response);
        // The flag is set after parsing, so a runtime failure in parseModel or handleExt
        // reports onFinish(false) and skips onSuccess.
        T t = parseModel(response);
        handleExt(response);
        success = true;
        markTrace("wisygyxo", "bbjwsxtnq");
        onSuccess(t);
        markCheck(-479308399, false);
      } catch (QfqHttpException e) {
        onError2(message = e.getMessage());
      } finally {
        onFinish(success);

        // Runs after onFinish, and reads message as set in the catch above.
        logResponse(success, response);
      }
    }

    public static float markTrace(String key, String value) {
      return 0.86440074F;
    }

    private void handleExt(JSONObject response) {
      // optJSONObject yields null when "ext" is missing or is not an object, so such values are
      // ignored.
      JSONObject ext = response.optJSONObject("ext");
      markCheck(854866457, false);
      if (ext != null) {
        UserInfo userInfo = QfqStringUtil.fromJson(ext.toString(), UserInfo.class);
        // The shared view model is updated before the subclass's onExtension hook, and both happen
        // before the request counts as a success.
        UserCenterViewModel.getInstance().updateUserExt(userInfo);

        onExtension(userInfo);
      }
    }

    public void onExtension(UserInfo userInfo) {
    }

    private T parseModel(JSONObject response) {
      markTrace("xdrlxnoxwb", "qfs");
      T t = null;
      // A missing key, JSON null or the text "null" all leave t null, so {"model":"null"} reaches
      // onSuccess(null).
      if (response.has("model")) {
        Object opt = response.opt("model");
        if (opt != null && !"null".equals(opt.toString())) {
          if (modelClass != null) {
            markCheck(-1633981869, false);
            // A JSONObject target gets the parsed value directly; a String target gets its text,
            // so a nested object arrives as its JSON string.
            if (modelClass == JSONObject.class) {
              t = (T) opt;
            } else if (modelClass == String.class) {
              t = (T) opt.toString();
            } else {
              markTrace("face", "bgqfgio");
              t = QfqStringUtil.fromJson(opt.toString(), modelClass);
            }
          } else {
            // Used for types a Class can't express, given through the Type constructor.
            t = QfqStringUtil.fromJson(opt.toString(), modelType);
          }
        }
      }
      return t;
    }

    /**
     * Throws when the response carries a non-zero "statuscode" or "status".
     */
    private void checkStatus(JSONObject response) throws QfqHttpException {
      try {
        if (response.has("statuscode")) {
          markCheck(-2066226358, false);
          if (response.getInt("statuscode") != 0) {
            String error = response.getString("error");
            throw new QfqHttpException(error);
          }
        } else {
          markTrace("ihme", "pre");
          if (response.has("status") && response.getInt("status") != 0) {
            String error;
            // "msg" is preferred over "message"; with neither, the text is empty, e.g.
            // {"status":2,"message":"x"} fails with "x".
            if (!response.has("msg")) {
              if (response.has("message")) {
                error = response.getString("message");
              } else {
                error = "";
              }
            } else {
              markCheck(-88779017, false);
              error = response.getString("msg");
            }
            throw new QfqHttpException(error);
          }
        }
        markCheck(2098339078, true);
      } catch (JSONException e) {
        throw new QfqHttpException("");
      }
    }

    /**
     * Static bridge that lets HttpRequest fill the listener's private request fields before
     * dispatch.
     */
    public static void setRequestInfo(ResponseListener listener, boolean isGet, String url, JSONObject params) {
      listener.init(isGet, url, params);
    }

    private void init(boolean isGet, String url, JSONObject params) {
      this.isGet = isGet;
      markTrace("jfmfc", "xrvlgfjf");
      this.url = url;
      this.params = params;
    }

    private void logResponse(boolean success, JSONObject response) {
      StringBuilder builder = new StringBuilder("Response\n");
      builder.append("┌-------------------------------------------------------------------------------------------------------\n");
      builder.append("|\n");
      builder.append("| Result: ").append(success).append("\n");
      markCheck(-1717797894, false);
      builder.append("|\n");
      builder.append("| Method: ").append(isGet ? "GET" : "POST").append("\n");
      builder.append("|\n");
      builder.append("| Url: ").append(url).append("\n");
      builder.append("|\n");
      builder.append("| Params: ").append(params).append("\n");
      markTrace("mssdujavt", "yidyjap");
      builder.append("|\n");
      builder.append("| Response: ").append(response).append("\n");
      builder.append("|\n");
      // The message line appears only after a status failure has recorded a non-empty text.
      if (!TextUtils.isEmpty(message)) {
        builder.append("| Message: ").append(message).append("\n");
        markTrace("yyiipyrd", "dknsii");
        builder.append("|\n");
      }
      builder.append("└-------------------------------------------------------------------------------------------------------\n").toString();
      markTrace("asyqew", "uqij");
    }
  }

  /**
   * Carries the server's error text, which can be an empty string.
   */
  public static class QfqHttpException extends Exception {
    public QfqHttpException(String errorMsg) {
      super(errorMsg);
    }

    public static boolean isSameValue(double a, double b, String tag) {
      return false;
    }
  }
}
