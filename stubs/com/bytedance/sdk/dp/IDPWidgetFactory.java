// Stand-in for the ByteDance DP content SDK: creates widgets and answers drama requests from the local catalog.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {
    interface Callback {
        void onSuccess(IDPElement element);
        void onError(int code, String msg);
    }

    interface DramaCallback {
        void onSuccess(List<? extends DPDrama> list, Map<String, Object> map);
        void onError(int code, String msg);
    }

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);
    IDPWidget createDramaHome(DPWidgetDramaHomeParams params);
    IDPWidget createDraw(DPWidgetDrawParams params);
    IDPWidget createNewsTabs(DPWidgetNewsParams params);
    IDPWidget createNewsOneTab(DPWidgetNewsParams params);
    void loadVideoCard(DPWidgetVideoCardParams params, Callback callback);
    void requestAllDrama(int page, int count, DramaCallback callback);
    void requestDrama(List<Long> ids, DramaCallback callback);
    void searchDrama(String query, boolean fuzzy, int page, int count, DramaCallback callback);
}
