// Stand-in for the Kuaishou SDK: one short drama (tube) of the catalog.
package com.kwad.sdk.api.tube;

public class KSTubeChannelData {
    private final long tubeId;
    private final String tubeName;
    private final String coverUrl;
    private final int totalEpisodeCount;
    private final String secondChannelName;
    private final long playCount;
    private final boolean finished;
    private int watchEpisodeNum = 1;

    public KSTubeChannelData(long tubeId, String tubeName, String coverUrl, int totalEpisodeCount,
                             String secondChannelName, long playCount, boolean finished) {
        this.tubeId = tubeId;
        this.tubeName = tubeName;
        this.coverUrl = coverUrl;
        this.totalEpisodeCount = totalEpisodeCount;
        this.secondChannelName = secondChannelName;
        this.playCount = playCount;
        this.finished = finished;
    }

    public long getTubeId() {
        return tubeId;
    }

    public String getTubeName() {
        return tubeName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getTotalEpisodeCount() {
        return totalEpisodeCount;
    }

    /** Latest episode out; every catalog drama is out in full. */
    public int getLastEpisodeNum() {
        return totalEpisodeCount;
    }

    public String getSecondChannelName() {
        return secondChannelName;
    }

    public long getPlayCount() {
        return playCount;
    }

    public boolean isFinished() {
        return finished;
    }

    /** 1-based episode the play page opens at. */
    public int getWatchEpisodeNum() {
        return watchEpisodeNum;
    }

    public void setWatchEpisodeNum(int episode) {
        watchEpisodeNum = episode;
    }
}
