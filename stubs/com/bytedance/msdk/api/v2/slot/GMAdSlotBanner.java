// Stand-in for the GroMore mediation SDK: a banner request (size, image size, close button).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner {
    private int bannerSize;
    private int width;
    private int height;
    private boolean allowShowCloseBtn;

    public int getBannerSize() {
        return bannerSize;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isAllowShowCloseBtn() {
        return allowShowCloseBtn;
    }

    public static class Builder {
        private final GMAdSlotBanner slot = new GMAdSlotBanner();

        public Builder setBannerSize(int bannerSize) {
            slot.bannerSize = bannerSize;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allow) {
            slot.allowShowCloseBtn = allow;
            return this;
        }

        /**
         * The download type is dropped here, while the SDK's builder keeps it on the slot.
         */
        public Builder setDownloadType(int downloadType) {
            return this;
        }

        public GMAdSlotBanner build() {
            return slot;
        }
    }
}
