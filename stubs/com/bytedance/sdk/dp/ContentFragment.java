// Stand-in for the ByteDance DP content SDK: the page its widgets hand out (drama player, drama home, draw feed, news).
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentFragment extends Fragment {
    static final int DETAIL = 0, HOME = 1, DRAW = 2, NEWS = 3;
    /** The draw feed shows an ad after every third video. */
    private static final int AD_EVERY = 3;
    private static int ads;

    private int mode;
    private Object params;
    private LinearLayout root;
    private DPDrama drama;
    int index;
    private boolean homePlayer;
    private List<Map<String, Object>> items = new ArrayList<>();
    private int page;
    private Map<String, Object> openItem;
    private final Map<Integer, Integer> answers = new HashMap<>();
    private final Map<Object, NativeData> states = new HashMap<>();

    static ContentFragment of(int mode, Object params) {
        ContentFragment f = new ContentFragment();
        f.mode = mode;
        f.params = params;
        if (mode == DETAIL) {
            f.drama = ((DPWidgetDramaDetailParams) params).drama;
        }
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        if (params != null) {
            root.post(this::start);
        }
        return root;
    }

    private void start() {
        if (mode == DETAIL) {
            DPWidgetDramaDetailParams p = (DPWidgetDramaDetailParams) params;
            root.setPadding(0, p.scriptTipsTopMargin, 0, dp(p.bottomOffset));
            showEpisode(drama.index);
        } else if (mode == HOME) {
            showHome();
        } else if (mode == DRAW) {
            DPWidgetDrawParams p = (DPWidgetDrawParams) params;
            root.setPadding(0, dp(p.titleTopMargin), 0, 0);
            items = Catalog.feed(null);
            if (p.listener != null) {
                p.listener.onDPRequestStart(null);
                p.listener.onDPRequestSuccess(items);
            }
            showPage(page);
        } else {
            DPWidgetNewsParams p = (DPWidgetNewsParams) params;
            items = Catalog.feed(p.channelCategory);
            if (p.listener != null) {
                p.listener.onDPRequestStart(null);
                p.listener.onDPRequestSuccess(items);
                p.listener.onDPRefreshFinish();
            }
            showNews();
        }
    }

    // ---- drama player: page change, then the block check and unlock, then play ----
    // Episodes count from 0 here (drama.index, "index", the block check), as the app's player does; the page shows them from 1.

    void showEpisode(int i) {
        if (root == null || drama == null) {
            if (drama != null) {
                drama.index = i;
            }
            return;
        }
        index = drama.index = Math.max(0, Math.min(i, drama.total - 1));
        Map<String, Object> m = new HashMap<>();
        m.put("drama_id", drama.id);
        m.put("title", drama.title);
        m.put("index", index);
        m.put("total", drama.total);
        IDPDramaListener l = mode == DETAIL ? ((DPWidgetDramaDetailParams) params).listener : null;
        if (l != null) {
            l.onDPPageChange(index, m);
        }
        DPDramaDetailConfig c = mode == HOME ? ((DPWidgetDramaHomeParams) params).detailConfig : null;
        boolean locked = l != null ? l.isNeedBlock(drama, index, m) : c != null && c.freeSet >= 0 && index >= c.freeSet;
        renderPlayer(locked);
        if (locked && l != null) {
            DPDrama d = drama;
            int want = index;
            l.showAdIfNeeded(drama, () -> {
                if (drama == d && index == want) {
                    renderPlayer(false);
                    l.onDPVideoPlay(m);
                }
            }, m);
        } else if (!locked && l != null) {
            l.onDPVideoPlay(m);
        }
    }

    private void renderPlayer(boolean locked) {
        root.removeAllViews();
        if (homePlayer) {
            DPDramaDetailConfig c = ((DPWidgetDramaHomeParams) params).detailConfig;
            if (!c.hideClose) {
                text("关闭", v -> close(c.closeListener, v));
            }
        }
        text(drama.title + " 第" + (index + 1) + "集 / 共" + drama.total + "集", null);
        text(locked ? "本集待解锁" : "播放中", null);
        text("上一集", v -> showEpisode(index > 0 ? index - 1 : index));
        text("下一集", v -> showEpisode(index < drama.total - 1 ? index + 1 : index));
        if (mode == DETAIL) {
            text("换一部", v -> switchDrama());
        }
    }

    private void switchDrama() {
        List<DPDrama> all = Catalog.dramas();
        int at = 0;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).id == drama.id) {
                at = i + 1;
            }
        }
        DPDrama next = all.get(at % all.size());
        Map<String, Object> m = new HashMap<>();
        m.put("drama_id", next.id);
        IDPDramaListener l = ((DPWidgetDramaDetailParams) params).listener;
        if (l != null) {
            l.onDramaSwitch(m);
        }
        drama = next;
        showEpisode(0);
    }

    // ---- drama home: the catalog, each drama opening the player ----

    private void showHome() {
        homePlayer = false;
        root.removeAllViews();
        DPWidgetDramaHomeParams p = (DPWidgetDramaHomeParams) params;
        if (p.showBackBtn) {
            text("返回", v -> close(null, v));
        }
        if (p.showPageTitle) {
            text("短剧", null);
        }
        for (DPDrama d : Catalog.dramas()) {
            text(d.title + " · " + d.type + " · 共" + d.total + "集", v -> {
                homePlayer = true;
                drama = d;
                showEpisode(0);
            });
        }
    }

    // ---- draw feed: one item per page ----

    void showPage(int p) {
        if (root == null || mode != DRAW || items.isEmpty()) {
            page = p;
            return;
        }
        DPWidgetDrawParams dp = (DPWidgetDrawParams) params;
        IDPDrawListener l = dp.listener;
        page = p % items.size();
        Map<String, Object> m = items.get(page);
        if (l != null) {
            l.onDPPageChange(page);
            l.onDPPageChange(page, m);
        }
        root.removeAllViews();
        if (!dp.hideClose) {
            text("关闭", v -> {
                if (l != null) {
                    l.onDPClose();
                }
                close(dp.closeListener, v);
            });
        }
        text(m.get("title") + (dp.hideChannelName ? "" : "  #" + m.get("category_name")), null);
        text("下一条", v -> {
            if (l != null) {
                l.onDPVideoOver(m);
            }
            if ((page + 1) % AD_EVERY == 0) {
                showAd(dp.adListener, page + 1);
            } else {
                showPage(page + 1);
            }
        });
        View quiz = dp.quizMode > 0 && l != null ? l.onCreateQuizView(root) : null;
        if (quiz != null) {
            root.addView(quiz);
            int at = page;
            int answer = at % 2;
            String other = String.valueOf(items.get((at + 1) % items.size()).get("title"));
            String right = String.valueOf(m.get("title"));
            List<String> options = answer == 0 ? Arrays.asList(right, other) : Arrays.asList(other, right);
            Integer last = answers.get(at);
            l.onQuizBindData(quiz, options, answer, last == null ? -1 : last, o -> answers.put(at, o), m);
        }
        if (l != null) {
            l.onDPVideoPlay(m);
        }
    }

    /** An ad page between videos: its request, show and play start are reported at once, a tap on it as a click. */
    private void showAd(IDPAdListener a, int next) {
        Map<String, Object> ad = new HashMap<>();
        ad.put("ad_id", ++ads);
        ad.put("request_id", java.util.UUID.randomUUID().toString());
        ad.put("open_ad", 0);
        if (a != null) {
            a.onDPAdRequest(ad);
            a.onDPAdRequestSuccess(ad);
            a.onDPAdShow(ad);
            a.onDPAdPlayStart(ad);
        }
        root.removeAllViews();
        text("广告", v -> {
            if (a != null) {
                a.onDPAdClicked(ad);
            }
        });
        text("下一条", v -> showPage(next));
    }

    // ---- news: a list, each item opening its article ----

    private void showNews() {
        openItem = null;
        root.removeAllViews();
        for (Map<String, Object> m : items) {
            text(String.valueOf(m.get("title")), v -> openNews(m));
        }
    }

    private void openNews(Map<String, Object> m) {
        IDPNewsListener l = ((DPWidgetNewsParams) params).listener;
        openItem = m;
        if (l != null) {
            l.onDPNewsItemClick(m);
            l.onDPNewsDetailEnter(m);
        }
        root.removeAllViews();
        text(String.valueOf(m.get("title")), null);
        NativeData d = states.computeIfAbsent(m.get("group_id"), k -> new NativeData());
        text("点赞", v -> {
            d.like = !d.like;
            if (l != null) {
                l.onDPNewsLike(m, d);
            }
        });
        text("收藏", v -> {
            d.favor = !d.favor;
            if (l != null) {
                l.onDPNewsFavor(m, d);
            }
        });
    }

    /** An open article or a drama opened from the home page is closed here, and the host keeps the back press. */
    boolean canBackPress() {
        if (openItem != null) {
            IDPNewsListener l = ((DPWidgetNewsParams) params).listener;
            if (l != null) {
                l.onDPNewsDetailExit(openItem);
            }
            showNews();
            return false;
        }
        if (homePlayer) {
            showHome();
            return false;
        }
        return true;
    }

    private void close(View.OnClickListener listener, View v) {
        if (listener != null) {
            listener.onClick(v);
        } else if (homePlayer) {
            showHome();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private TextView text(CharSequence s, View.OnClickListener click) {
        TextView t = new TextView(root.getContext());
        t.setText(s);
        t.setPadding(dp(12), dp(12), dp(12), dp(12));
        t.setOnClickListener(click);
        root.addView(t);
        return t;
    }

    private int dp(int v) {
        return (int) (v * root.getResources().getDisplayMetrics().density);
    }

    private static class NativeData implements IDPNativeData {
        boolean like;
        boolean favor;

        @Override
        public boolean isLike() {
            return like;
        }

        @Override
        public boolean isFavor() {
            return favor;
        }
    }
}
