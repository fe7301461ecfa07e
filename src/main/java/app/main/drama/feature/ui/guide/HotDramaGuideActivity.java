/*
 * Guide screen that shows the cover of the first drama returned for page type 3 and opens it,
 * after an ad unless ads are skipped, when the unlock button is tapped. launch passes adType and
 * source as the extras that the base initViews reads. Tapping the close icon or the root view logs
 * a close event, marks the repository focused and finishes. An empty or failed load closes the
 * screen the same way but logs no event.
 */
package app.main.drama.feature.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import java.util.List;

import app.catalog.CatalogItem;
import app.ellatia.EllatiaRepository;

import app.drama.main.module.constant.DramaSource;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HotDramaGuideActivity extends BaseDramaGuideActivity {

    /**
     * The first drama of the loaded list. It stays null until onDramasLoaded fills it, and the
     * unlock handler checks for that.
     */
    private CatalogItem currentDrama;

    public static void launch(Context context, int adType, DramaSource.SourceTypeEnum sourceTypeEnum) {
        Intent intent = new Intent(context, HotDramaGuideActivity.class);
        context.startActivity(intent.putExtra("adType", adType).putExtra(
                "source", sourceTypeEnum.getType()));
    }

    @Override
    public String getVideoId() {
        return "hotvideoID";
    }

    @Override
    public int getLayoutResId() {
        // Uses the fully qualified R because the imported R is cn.braretro.content.R.
        return com.drama.funwatch.R.layout.activity_hot_drama_guide;
    }

    @Override
    public String getUnlockMessage() {
        return "观看完广告解锁该短剧哦";
    }

    @Override
    public String getFunctionDesc() {
        return "hotdrama";
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onAdResult(boolean success, String videoId, String dramaId) {
        // The drama opens whether or not the ad succeeded, so a failed ad still unlocks it.
        openDrama(dramaId);
    }

    @Override
    public void onDramasLoaded(List<CatalogItem> dramas) {
        if (dramas == null || dramas.isEmpty()) {
            // There is nothing to show, so the screen closes without logging the close event.
            close(false);
            return;
        }
        currentDrama = dramas.get(0);
        ImageView imageView = findViewById(R.id.iv_image);
        QfqImageUtil.load(imageView, currentDrama.coverImgUrl);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // super starts the drama request. The handlers are set up afterwards, and the guards in
        // onUnlockClick ignore taps that come before the reply.
        super.initViews(savedInstanceState);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseIconClick());
        QfqFunctionUtil.setClickEvent(findViewById(com.kwad.sdk.R.id.root), () -> onBackClick());
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> onUnlockClick());
    }

    private void onUnlockClick() {
        // A tap before the list arrives, or after an empty list, does nothing.
        if (!dataLoaded || currentDrama == null) {
            return;
        }
        unlockAndOpen(currentDrama.compilationsId);
    }

    private void close(boolean track) {
        if (track) {
            QfqStatistics.create("navigation_function")
                    .params("function_desc", "closeBtn2")
                    .send();
        }
        // Every close path runs this before finishing, whether or not the event is logged.
        EllatiaRepository.getInstance().setFocused(true);
        finish();
    }

    private void onBackClick() {
        close(true);
    }

    private void onCloseIconClick() {
        close(true);
    }

}
