// Stand-in for the ByteDance novel SDK: the app's image loader, used for book covers.
package com.bytedance.novel.pangolin.image;

import android.widget.ImageView;

public interface INovelImageLoader {
    void loadImage(String url, ImageView imageView);
}
