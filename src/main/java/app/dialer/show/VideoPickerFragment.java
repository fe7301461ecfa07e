/*
 * Shows the device's locally stored videos in a two-column grid, after checking read access to
 * videos or storage. onCreate reads the dialer type from the arguments. onCreateView builds the
 * views, the grid and the refresh layout, then checks the permission. When access is granted, a
 * content observer is registered and loader 1 queries MediaStore; each result fills videoList,
 * which goes to the adapter and to WeakCache. Pull-to-refresh, media changes and returning from
 * the settings screen all reload through reloadData. onDestroy unregisters the observer, destroys
 * the loader and closes the cursor.
 */
package app.dialer.show;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.app.core.ui.base.BaseSwipeFragment;

import app.decoration.GridEdgeSpacingDecoration;
import app.data.ShowBean;

import app.contacts.WeakCache;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import app.permission3.PermissionHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * @说明：本地视频选择
 */
public class VideoPickerFragment extends BaseSwipeFragment {

    private LinearLayout parentLayout;
    private TextView titleText;
    private TextView tipsText;
    private RecyclerView recyclerView;
    private TextView permissionButton;

    /**
     * Recorded just before the permission request so that onDenied opens the settings page only
     * when no rationale was due and some permission was denied for good.
     */
    private boolean shouldShowRationale = false;
    /**
     * Type 1 turns on the gradient background, the visible title and padding; any other value
     * hides the title and sets no background.
     */
    private static final int DEFAULT_DIALER_TYPE = 1;
    private int dialerType = DEFAULT_DIALER_TYPE;
    private SmartRefreshLayout refreshLayout;

    public VideoPickerFragment() {

    }

    /**
     * The type is stored under "dialerType" and read back in onCreate; a fragment made with the
     * plain constructor keeps type 1.
     */
    public static VideoPickerFragment newInstance(int dialerType){
        Bundle bundle = new Bundle();
        bundle.putInt("dialerType", dialerType);
        VideoPickerFragment fragment = new VideoPickerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * One list instance is reused: each load clears and refills it, and that same object goes to
     * the adapter and to WeakCache.
     */
    private List<ShowBean> videoList;
    private DialerShowAdapter adapter;
    /**
     * Latest cursor from the loader, kept so it can be closed when a different cursor arrives or
     * when the fragment is destroyed.
     */
    private Cursor cursor;

    /**
     * initLoader reuses loader 1 when it already exists instead of querying again, so callers that
     * need fresh data go through reloadData, which destroys it first.
     */
    private void loadVideos() {
        // Of these columns, only _ID, DATA, DISPLAY_NAME and SIZE are read back; DATE_MODIFIED
        // sets the sort order.
        String[] projection = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE
        };

        // Joined into an SQL IN clause: for two entries a and b the selection becomes mime_type in
        // ('a','b'), so only rows whose MIME type matches one entry are returned.
        final String[] mimeTypes = new String[]{
                "video/mp4",
                MediaFormat.MIMETYPE_VIDEO_VP8,
                MediaFormat.MIMETYPE_VIDEO_VP9,
                MediaFormat.MIMETYPE_VIDEO_AVC,
                MediaFormat.MIMETYPE_VIDEO_HEVC,
                MediaFormat.MIMETYPE_VIDEO_MPEG2,
                MediaFormat.MIMETYPE_VIDEO_MPEG4,
                MediaFormat.MIMETYPE_VIDEO_H263,
                MediaFormat.MIMETYPE_AUDIO_AMR_NB,
                MediaFormat.MIMETYPE_AUDIO_AMR_WB,
                MediaFormat.MIMETYPE_AUDIO_MPEG,
                MediaFormat.MIMETYPE_AUDIO_AAC,
                MediaFormat.MIMETYPE_AUDIO_VORBIS,
                MediaFormat.MIMETYPE_AUDIO_G711_ALAW,
                MediaFormat.MIMETYPE_AUDIO_G711_MLAW
        };

        // Obtained once and tied to this fragment's lifecycle.
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(this);
        }
        loaderManager.initLoader(1, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @NonNullMarker
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable @NullableMarker Bundle args) {
                // Only loader id 1 is served here.
                if (id != 1) {
                    return null;
                }
                // Sorted newest first by modification time, so the most recently changed video
                // lands at grid position 0.
                return new CursorLoader(
                        getActivity(),
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        "mime_type in ('" + TextUtils.join("','", mimeTypes) + "')",
                        null, // No selection arguments
                        MediaStore.Video.Media.DATE_MODIFIED + " desc"
                );
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull @NonNullMarker Loader<Cursor> loader, Cursor data) {
                if (data != null) {
                    try {
                        // The loader may deliver the same cursor again, so the stored one is
                        // closed only when a different object arrives.
                        if (cursor != null && cursor != data) {
                            if (!cursor.isClosed()) {
                                cursor.close();
                            }
                        }
                        cursor = data;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A fresh cursor sits at position -1. After the while loop it sits past the
                    // last row, so a cursor that is delivered again skips parsing and the list is
                    // left as it is.
                    if (data.getPosition() == -1) {
                        if (videoList == null) {
                            videoList = new ArrayList<>();
                        }
                        videoList.clear();
                        while (data.moveToNext()) {
                            String id = data.getString(data.getColumnIndex(MediaStore.Video.Media._ID));
                            String path = data.getString(data.getColumnIndex(MediaStore.Video.Media.DATA));
                            String title = data.getString(data.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                            long size = data.getLong(data.getColumnIndex(MediaStore.Video.Media.SIZE));

                            // Rows reporting zero bytes are dropped and never reach the grid.
                            if(size==0){
                                continue;
                            }

                            ShowBean bean = new ShowBean();
                            // The file path serves as both cover and video source; string
                            // concatenation turns a null path into the text "null".
                            bean.setDetailcover("" + path);
                            bean.setVideo("" + path);
                            // An empty or non-numeric _ID leaves the id at 0.
                            int videoId = 0;
                            if (!QfqStringUtil.isStringEmpty(id)) {
                                try {
                                    videoId = Integer.parseInt(id);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            bean.setId(videoId);
                            if (!QfqStringUtil.isStringEmpty(title)) {
                                // Only the last extension is removed: "clip.final.mp4" becomes
                                // "clip.final", a name with no dot stays as it is, and ".mp4"
                                // becomes "".
                                int index = title.lastIndexOf(".");
                                if (index != -1) {
                                    title = title.substring(0, index);
                                }
                            }
                            bean.setTitle("" + title);
                            bean.setLocalData(true);
                            videoList.add(bean);
                        }
                        // INVISIBLE keeps the grid's layout space while the empty-state tip is
                        // shown.
                        if (videoList == null || videoList.size() == 0) {
                            tipsText.setText("当前手机无视频文件,请先保存视频再来制作来电秀吧");
                            tipsText.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.INVISIBLE);
                        } else {
                            tipsText.setVisibility(View.INVISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        // The list is handed to the adapter and cached under "LOCAL_VIDEO" only
                        // when the adapter exists.
                        if (adapter != null) {
                            adapter.setItems(videoList);
                            WeakCache.getInstance().put("LOCAL_VIDEO", videoList);
                        }
                        // Each completed load scrolls back to the top, where the newest item is.
                        recyclerView.smoothScrollToPosition(0);
                    }
                }
                // Both indicators are stopped even when data is null, so a pull-to-refresh never
                // keeps spinning.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            // Nothing is released here; the stored cursor is closed only when it is replaced or in
            // onDestroy.
            @Override
            public void onLoaderReset(@NonNull @NonNullMarker Loader<Cursor> loader) {

            }
        });
    }

    private LoaderManager loaderManager;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v1;
    }

    private void initViews() {
        parentLayout = findViewById(R.id.ll_parent);
        // The gradient is set only for type 1; other types get a null background.
        parentLayout.setBackground(dialerType
                == DEFAULT_DIALER_TYPE ? getResources()
                .getDrawable(R.drawable.pub_call_show_ff2b00a0_to_ff6034e0_bg) : null);

        titleText = findViewById(R.id.tv_title);
        titleText.setVisibility(dialerType
                == DEFAULT_DIALER_TYPE ? View.VISIBLE : View.GONE);

        tipsText = findViewById(R.id.tv_tips);
        permissionButton = findViewById(R.id.tv_get_permission);
        // The grant button records the rationale state first, then asks for the permission.
        QfqFunctionUtil.setClickEvent(permissionButton, () -> checkPermissionRationale());

    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        // Load-more is off because each query returns every matching video at once; only
        // pull-to-refresh reloads.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(event -> onRefresh(event));
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        // Two columns with 10dp spacing, matching the span count given to the layout manager.
        recyclerView.addItemDecoration(new GridEdgeSpacingDecoration(SizeUtils.dp2px(10.0F), 2, false));
        adapter = new DialerShowAdapter(getActivity(), dialerType);
        recyclerView.setAdapter(adapter);
    }

    private void checkPermissionRationale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and up use READ_MEDIA_VIDEO; older versions use READ_EXTERNAL_STORAGE.
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        requestPermission();
    }

    public void requestPermission() {
        String storagePermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermission=Manifest.permission.READ_MEDIA_VIDEO;
        } else {
            // On older versions PermissionUtils receives the "STORAGE" group name rather than a
            // single permission.
            storagePermission= "STORAGE";
        }
        PermissionUtils.permission(storagePermission).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NonNullMarker List<String> granted) {
                tipsText.setVisibility(View.INVISIBLE);
                permissionButton.setVisibility(View.INVISIBLE);
                if(refreshLayout!=null){
                    refreshLayout.setEnableRefresh(true);
                }
                registerObserver();
                loadVideos();
            }

            @Override
            public void onDenied(@NonNull @NonNullMarker List<String> deniedForever, @NonNull @NonNullMarker List<String> denied) {
                // Permanently denied without a rationale: open the settings page
                if (!shouldShowRationale && deniedForever != null && deniedForever.size() > 0) {
                    // Request code 1050 is matched in onActivityResult, which checks the
                    // permission again on return.
                    PermissionHelper.getInstance().startSettingsIntentFragment(VideoPickerFragment.this, 1050);
                }
                // Whatever the branch, the denied state shows the same UI as
                // updatePermissionState(false).
                refreshLayout.setEnableRefresh(false);
                recyclerView.setVisibility(View.INVISIBLE);
                tipsText.setText(getString(R.string.pub_call_show_storage_permission));
                tipsText.setVisibility(View.VISIBLE);
                permissionButton.setVisibility(View.VISIBLE);
            }
        }).request();
    }

    /**
     * 注册视频变更事件
     */
    private ContentObserver contentObserver;
    /**
     * Kept so onDestroy can unregister the observer through the same resolver.
     */
    private ContentResolver contentResolver;

    /**
     * Built with the no-argument Handler constructor, which binds to the Looper of the
     * constructing thread, so onChange runs on that thread; handleMessage only passes messages to
     * the base class.
     */
    public static class MainHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Returns early once an observer exists, so repeated grants never register twice.
     */
    public void registerObserver() {
        if (contentObserver != null) {
            return;
        }
        if (contentResolver == null) {
            contentResolver = getActivity().getContentResolver();
        }
        MainHandler mainHandler = new MainHandler();
        contentObserver = new ContentObserver(mainHandler) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                // Any change reported for the video URI triggers a full reload.
                reloadData();
            }
        };
        // With false, changes reported only on descendant URIs of the video collection do not
        // notify this observer.
        contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, false, contentObserver);
    }

    /**
     * Destroying loader 1 before loadVideos forces a new CursorLoader and a new query; initLoader
     * alone would return the existing loader.
     */
    public void reloadData() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(1);
        }
        loadVideos();
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments keep type 1; arguments without the key give 0, because Bundle.getInt
        // defaults to 0.
        if (getArguments() != null) {
            dialerType = getArguments().getInt("dialerType");
        }
    }

    @Override
    public boolean isPaddingEnabled() {
        return dialerType == DEFAULT_DIALER_TYPE;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initRecyclerView and initRefreshLayout must run before updatePermissionState, since its
        // denied branch uses recyclerView and refreshLayout.
        initViews();
        initRecyclerView();
        initRefreshLayout();
        updatePermissionState();
    }

    /**
     * 更新下本地视频权限状态
     */
    private void updatePermissionState() {
        // Only checks the current grant; no dialog is shown here.
        boolean isGranted;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isGranted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            isGranted = PermissionUtils.isGranted("STORAGE");
        }
        updatePermissionState(isGranted);
    }

    private void updatePermissionState(boolean granted) {
        if (granted) {
            registerObserver();
            loadVideos();
            tipsText.setVisibility(View.INVISIBLE);
            permissionButton.setVisibility(View.INVISIBLE);
        } else {
            // Refresh is disabled while access is missing, so pulling cannot start a query that
            // would fail.
            refreshLayout.setEnableRefresh(false);
            recyclerView.setVisibility(View.INVISIBLE);
            tipsText.setVisibility(View.VISIBLE);
            tipsText.setText(getString(R.string.pub_call_show_storage_permission));
            permissionButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the settings page: if access is still missing, the denied UI stays as it is.
        if (requestCode == 1050) {
            boolean isGranted = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
                    isGranted = true;
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    isGranted = true;
                }
            }
            if (isGranted) {
                tipsText.setVisibility(View.INVISIBLE);
                permissionButton.setVisibility(View.INVISIBLE);
                registerObserver();
                refreshLayout.setEnableRefresh(true);
                // reloadData rather than loadVideos, so any existing loader is discarded and a
                // fresh query runs.
                reloadData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleanup order: stop change notifications first so no reload starts, then drop the
        // loader, then close the last cursor.
        if (contentObserver != null && contentResolver != null) {
            contentResolver.unregisterContentObserver(contentObserver);
        }
        if (loaderManager != null) {
            loaderManager.destroyLoader(1);
        }
        if (cursor != null) {
            cursor.close();
        }

    }

    /**
     * The controller argument is unused; onLoadFinished ends the refresh animation.
     */
    private void onRefresh(RefreshLayout controller) {
        reloadData();
    }

}
