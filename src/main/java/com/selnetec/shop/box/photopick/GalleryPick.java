package com.selnetec.shop.box.photopick;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the picker for the config last set. The config holds the callback, which cannot travel in
 * an Intent, so GalleryPickActivity reads it from here.
 */
public class GalleryPick {
    private static final GalleryPick INSTANCE = new GalleryPick();
    private GalleryConfig galleryConfig;

    public static GalleryPick getInstance() {
        return INSTANCE;
    }

    public GalleryPick setGalleryConfig(GalleryConfig galleryConfig) {
        this.galleryConfig = galleryConfig;
        return this;
    }

    public GalleryConfig getGalleryConfig() {
        return galleryConfig;
    }

    public void open(Activity activity) {
        if (galleryConfig == null || galleryConfig.getIHandlerCallBack() == null) {
            return;
        }
        activity.startActivity(new Intent(activity, GalleryPickActivity.class));
    }
}
