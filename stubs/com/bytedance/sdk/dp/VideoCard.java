// Stand-in for the ByteDance DP content SDK: the video card element, showing one feed item.
package com.bytedance.sdk.dp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

class VideoCard implements IDPElement {
    private final DPWidgetVideoCardParams params;
    private final Map<String, Object> item;
    private View view;

    VideoCard(DPWidgetVideoCardParams params, Map<String, Object> item) {
        this.params = params;
        this.item = item;
    }

    @Override
    public View getView() {
        if (view == null) {
            view = build();
        }
        return view;
    }

    /** The title (unless hidden) opens the item; "不感兴趣" is the dislike choice. */
    private View build() {
        LinearLayout box = new LinearLayout(params.activity != null ? params.activity : DPSdk.context);
        box.setOrientation(LinearLayout.VERTICAL);
        IDPVideoCardListener l = params.listener;
        TextView title = new TextView(box.getContext());
        title.setText(String.valueOf(item.get("title")));
        title.setVisibility(params.hideTitle ? View.GONE : View.VISIBLE);
        title.setOnClickListener(v -> {
            if (l != null) {
                l.onDPItemClick(item);
            }
        });
        box.addView(title);
        TextView dislike = new TextView(box.getContext());
        dislike.setText("不感兴趣");
        dislike.setOnClickListener(v -> {
            if (params.dislikeListener != null) {
                params.dislikeListener.onSelected("不感兴趣");
            }
        });
        box.addView(dislike);
        if (l != null) {
            box.post(() -> l.onDPClientShow(item));
        }
        return box;
    }

    @Override
    public void destroy() {
        view = null;
    }
}
