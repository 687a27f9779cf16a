/*
 * Banner image loader that casts each path to a String URL and loads it through Glide into its
 * ImageView, with rounded corners and one placeholder shown while loading and on error.
 */
package com.selnetec.shop.box.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.ui.widget.GlideRoundTransform;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // GlideRoundTransform gets radius 8, and the override size is the view's width and height
        // as read when displayImage runs.
        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform(context, 8))
                .placeholder(R.drawable.ic_place_holder_712px)
                .error(R.drawable.ic_place_holder_712px)
                .override(imageView.getWidth(),imageView.getHeight())
                ;
        Glide.with(context)
                .load((String) path)
                .apply(options)
                .into(imageView);
    }
}
