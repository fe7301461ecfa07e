// Stand-in for the vivo ad SDK (not served): placeholder ads, callbacks in load/show order.
package com.vivo.mobilead.params;

import com.vivo.mobilead.model.BackUrlInfo;

public class RewardAdParams {
    private final String posId;

    private RewardAdParams(String posId) {
        this.posId = posId;
    }

    public String getPosId() {
        return posId;
    }

    public static class Builder {
        private final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        public Builder setBackUrlInfo(BackUrlInfo info) {
            return this;
        }

        public RewardAdParams build() {
            return new RewardAdParams(posId);
        }
    }
}
