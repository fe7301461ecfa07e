// Stand-in for the ByteDance novel SDK: serves the catalog's novels (content/catalog.json on the class path).
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.image.INovelImageLoader;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

public final class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();

    private JSONArray novels = new JSONArray();
    private INovelImageLoader imageLoader;

    public void attach(PangolinDocker docker, Context context) {
        try (InputStream in = NovelSDK.class.getClassLoader().getResourceAsStream("content/catalog.json")) {
            novels = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("novels");
        } catch (Exception e) {
            novels = new JSONArray();
        }
        boolean ok = novels.length() > 0;
        if (docker.config.initListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> docker.config.initListener.onInitComplete(ok));
        }
    }

    public void registerNovelImageLoader(INovelImageLoader loader) {
        imageLoader = loader;
    }

    public Fragment getNovelFragment() {
        return new ShelfFragment();
    }

    /** The book list: cover (through the app's image loader), title and author. */
    public static class ShelfFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            LinearLayout root = new LinearLayout(inflater.getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            JSONArray a = INSTANCE.novels;
            for (int i = 0; i < a.length(); i++) {
                JSONObject o = a.optJSONObject(i);
                if (INSTANCE.imageLoader != null) {
                    ImageView cover = new ImageView(inflater.getContext());
                    root.addView(cover);
                    INSTANCE.imageLoader.loadImage(o.optString("cover"), cover);
                }
                TextView t = new TextView(inflater.getContext());
                t.setText(o.optString("title") + " · " + o.optString("author"));
                root.addView(t);
            }
            return root;
        }
    }
}
