/*
 * Banner loader for product detail images. It casts each path to a String URL and loads it through
 * Glide into the view, with the same placeholder drawable shown while loading and on error.
 */
package com.selnetec.shop.box.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.selnetec.shop.box.R;
import com.youth.banner.loader.ImageLoader;

public class ProductDetailBannerLoader extends ImageLoader {
    /**
     * 加载轮播图片。
     *
     * @param context  Context
     * @param path     图片资源
     * @param imageView 用于显示图片的控件
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // adjustViewBounds lets the view resize to keep the image's aspect ratio when its size is
        // not fixed.
        imageView.setAdjustViewBounds(true);

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_place_holder_750px)
        ;
        Glide.with(context)
                .load((String) path)
                .error(R.drawable.ic_place_holder_750px)
                .apply(options)
                .override(imageView.getWidth(),imageView.getHeight())
                .into(imageView);
    }


}
