package app.tube;

import com.kwad.sdk.api.KsContentPage;

import vch.qqf.common.QfqStatistics;

/**
 * 快手短剧播放监听：每集开始播放时上报，带上内容 id。
 */
public class TubeVideoListener implements KsContentPage.VideoListener {

    private final long contentId;

    public TubeVideoListener(long contentId) {
        this.contentId = contentId;
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem item) {
        if (item == null || item.tubeData == null) {
            return;
        }
        QfqStatistics.create("ksdramas_funciton")
                .params("dramasId", contentId)
                .params("dramasGather1", item.tubeData.getEpisodeNumber())
                .send();
    }
}
