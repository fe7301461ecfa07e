package app.compilation;

import app.callback2.ErrorListener;
import app.model4.ShowPage;
import drama.http.HttpRequest;

/**
 * Pages of dramas from the content server's "compilations" list.
 */
public class CompilationManager {

    private static final CompilationManager INSTANCE = new CompilationManager();
    private static final String BASE_URL = "https://cdp.example/cdp/serverapi/";

    private boolean enabled;

    public static CompilationManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void loadCompilations(int pageNum, int pageSize, ErrorListener listener) {
        request(HttpRequest.get(BASE_URL, "compilations"), pageNum, pageSize, listener);
    }

    public void fetchCompilations(int pageNum, int pageSize, int type, ErrorListener listener) {
        request(HttpRequest.get(BASE_URL, "compilations").addParam("type", type), pageNum, pageSize, listener);
    }

    private void request(HttpRequest request, int pageNum, int pageSize, ErrorListener listener) {
        request.addParam("pageNum", pageNum)
                .addParam("pageSize", pageSize)
                .execute(new HttpRequest.ResponseCallback<ShowPage>(ShowPage.class) {
                    @Override
                    public void onSuccess(ShowPage page) {
                        listener.onFinished(page);
                    }

                    @Override
                    public void onFailure(String error) {
                        listener.onError(-1, error);
                    }
                });
    }
}
