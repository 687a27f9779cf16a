package com.selnetec.shop.box.photopick;

/**
 * The picker's image loader. Picking is handed to the system picker, which draws its own
 * thumbnails, so there is nothing for this loader to load.
 */
public class GlideImageLoader {
}
