/*
 * Holds the settings of one image pick, which GalleryPick stores and GalleryPickActivity reads:
 * the callback that gets the result, whether several images may be chosen, how many at most, and
 * the folder the chosen images are copied into. Builder writes straight into a single config
 * object, and build hands out that same object.
 */
package com.selnetec.shop.box.photopick;

import java.util.List;

/**
 * Settings of one pick. The system picker used here neither crops, shows a camera button nor
 * preselects, so the loader, provider, pathList, crop and camera settings are accepted and ignored.
 */
public class GalleryConfig {
    /**
     * GalleryPick.open does nothing while this is null, so every pick needs it set.
     */
    private IHandlerCallBack iHandlerCallBack;
    private boolean multiSelect;
    /**
     * Read only when multiSelect is true; single select always keeps just one image.
     */
    private int maxSize = 9;
    /**
     * Folder resolved under the app's files directory by GalleryPickActivity, so the default gives
     * a Gallery folder there.
     */
    private String filePath = "/Gallery";

    public IHandlerCallBack getIHandlerCallBack() {
        return iHandlerCallBack;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public static class Builder {
        /**
         * build returns this same object, so a setter called after build, or a second build,
         * changes a config already handed out.
         */
        private final GalleryConfig config = new GalleryConfig();

        public Builder imageLoader(GlideImageLoader imageLoader) {
            return this;
        }

        public Builder iHandlerCallBack(IHandlerCallBack iHandlerCallBack) {
            config.iHandlerCallBack = iHandlerCallBack;
            return this;
        }

        public Builder provider(String provider) {
            return this;
        }

        public Builder pathList(List<String> pathList) {
            return this;
        }

        /**
         * Leaves maxSize as it was, which is 9 unless set.
         */
        public Builder multiSelect(boolean multiSelect) {
            config.multiSelect = multiSelect;
            return this;
        }

        public Builder multiSelect(boolean multiSelect, int maxSize) {
            config.multiSelect = multiSelect;
            config.maxSize = maxSize;
            return this;
        }

        public Builder maxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder crop(boolean crop) {
            return this;
        }

        public Builder crop(boolean crop, float aspectX, float aspectY, int outputX, int outputY) {
            return this;
        }

        public Builder isShowCamera(boolean isShowCamera) {
            return this;
        }

        public Builder filePath(String filePath) {
            config.filePath = filePath;
            return this;
        }

        public GalleryConfig build() {
            return config;
        }
    }
}
