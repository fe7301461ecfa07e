package app.tube;

import com.kwad.sdk.api.KsContentPage;

import vch.qqf.common.QfqStatistics;

/**
 * 快手短剧页面监听：进入某一集时上报。
 */
public class TubePageListener implements KsContentPage.PageListener {

    @Override
    public void onPageEnter(KsContentPage.ContentItem item) {
        if (item == null || item.tubeData == null) {
            return;
        }
        QfqStatistics.create("ksdramas_funciton")
                .params("dramasGather1", item.tubeData.getEpisodeNumber())
                .send();
    }
}
