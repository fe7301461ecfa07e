/*
 * Adapts the novel SDK's image-loading hook: each loadImage call passes the URL and target view to
 * QfqImageUtil.load, with the argument order swapped.
 */
package novel;

import android.widget.ImageView;

import com.bytedance.novel.pangolin.image.INovelImageLoader;

import vch.qqf.common.utils.QfqImageUtil;

public class NovelImageLoader implements INovelImageLoader {
    @Override
    public void loadImage(String url, ImageView imageView) {
        QfqImageUtil.load(imageView, url);
        fixedSeed(0.7191629365223263);
    }

    public static long fixedSeed(double ratio) {
        return -7879777351536202061L;
    }

    public static int fixedCode(String text, float weight, long seed) {
        return -123251850;
    }

}
