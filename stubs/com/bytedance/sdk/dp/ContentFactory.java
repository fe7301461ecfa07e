// Stand-in for the ByteDance DP content SDK: the widget factory; answers arrive on the main thread like the SDK's.
package com.bytedance.sdk.dp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ContentFactory implements IDPWidgetFactory {
    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        return params.drama == null ? null : new ContentWidget(ContentFragment.of(ContentFragment.DETAIL, params));
    }

    @Override
    public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
        return new ContentWidget(ContentFragment.of(ContentFragment.HOME, params));
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return new ContentWidget(ContentFragment.of(ContentFragment.DRAW, params));
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new ContentWidget(ContentFragment.of(ContentFragment.NEWS, params));
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return createNewsTabs(params);
    }

    @Override
    public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
        List<Map<String, Object>> items = Catalog.feed(null);
        IDPVideoCardListener l = params.listener;
        if (l != null) {
            l.onDPRequestStart(null);
        }
        DPSdk.post(() -> {
            if (items.isEmpty()) {
                if (l != null) {
                    l.onDPRequestFail(-1, "no content", null);
                }
                callback.onError(-1, "no content");
                return;
            }
            if (l != null) {
                l.onDPRequestSuccess(items);
            }
            callback.onSuccess(new VideoCard(params, items.get(0)));
        });
    }

    @Override
    public void requestAllDrama(int page, int count, DramaCallback callback) {
        answer(Catalog.dramas(), page, count, callback);
    }

    @Override
    public void requestDrama(List<Long> ids, DramaCallback callback) {
        List<DPDrama> all = Catalog.dramas();
        List<DPDrama> found = new ArrayList<>();
        for (Long id : ids) {
            for (DPDrama d : all) {
                if (id != null && d.id == id) {
                    found.add(d);
                }
            }
        }
        answer(found, 1, found.size(), callback);
    }

    @Override
    public void searchDrama(String query, boolean fuzzy, int page, int count, DramaCallback callback) {
        List<DPDrama> found = new ArrayList<>();
        for (DPDrama d : Catalog.dramas()) {
            if (fuzzy ? d.title.contains(query) : d.title.equals(query)) {
                found.add(d);
            }
        }
        answer(found, page, count, callback);
    }

    /** One page (1-based; a count of 0 or less means 20) plus the match count as "total". */
    private static void answer(List<DPDrama> all, int page, int count, DramaCallback callback) {
        int size = count > 0 ? count : 20;
        int from = Math.min(all.size(), (Math.max(page, 1) - 1) * size);
        List<DPDrama> list = new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        Map<String, Object> map = new HashMap<>();
        map.put("total", all.size());
        DPSdk.post(() -> callback.onSuccess(list, map));
    }
}
