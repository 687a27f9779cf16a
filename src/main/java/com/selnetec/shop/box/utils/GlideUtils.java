/*
 * Static helpers that wrap Glide requests for the app's images. Each loader builds a
 * RequestOptions with the shared placeholder and error drawable and adds a scale or transformation
 * such as center crop, center inside, circle, rounded corners, blur or grayscale. It then loads a
 * URL, Uri, File or resource id into an ImageView. Most requests keep all cache variants on disk,
 * and the last two helpers clear Glide's memory or disk cache.
 */
package com.selnetec.shop.box.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.selnetec.shop.box.R;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideUtils {

    /**
     * Error and placeholder use one drawable, so a failed load looks the same as one still in
     * progress.
     */
    public static final int errorSoWhite = R.drawable.ic_place_holder_200px;

    public static final int placeholderSoWhite = R.drawable.ic_place_holder_200px;

    /**
     * 加载图片，默认缩放到ImageView的宽高
     *
     * @param context   activity或fragment组件
     * @param url       图片地址
     * @param imageView 显示图片的组件
     */
    public static void loadImage(Context context, String url, ImageView imageView) {

        // Center crop fills the view and trims the overflow. DiskCacheStrategy.ALL keeps both the
        // downloaded data and the decoded, transformed result on disk, so a later request for the
        // same URL at another size can skip the download.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderSoWhite)
                .error(errorSoWhite)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);

    }

    /**
     * 使用指定的RequestOptions加载图片
     *
     * @param context   activity或fragment组件
     * @param options   加载选项
     * @param url       图片地址
     * @param imageView 显示图片的组件
     */
    public static void loadImage(Context context,RequestOptions options, String url, ImageView imageView) {

        // No defaults are added here; placeholder, error image, scaling and caching all come from
        // the caller's options.
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);

    }

    /**
     * 直接加载Uri类型的图片，默认缩放到ImageView的宽高
     *
     * @param context   activity或fragment组件
     * @param uri       图片Uri
     * @param imageView 显示图片的组件
     */
    public static void loadImage(Context context, Uri uri, ImageView imageView) {

        // Same defaults as the URL variant, applied to a content or file Uri.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderSoWhite)
                .error(errorSoWhite)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(imageView);

    }

    /**
     * 直接加载File文件形式的图片，默认缩放到ImageView的宽高
     *
     * @param context   activity或fragment组件
     * @param file      图片文件File
     * @param imageView 显示图片的组件
     */
    public static void loadImage(Context context, File file, ImageView imageView) {
        // Same defaults as the URL variant, but the image is read from the given file instead of a
        // network address.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderSoWhite)
                .error(errorSoWhite)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(file)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载drawable或者mipmap中的本地图片不进行裁剪
     *
     * @param context
     * @param resId
     * @param imageView
     */
    public static void loadImage(Context context, Integer resId, ImageView imageView) {

        // centerInside scales an image down until it fits wholly inside the view and never crops
        // or scales up, which suits local icons.
        RequestOptions options = new RequestOptions()
                .centerInside()
                .placeholder(placeholderSoWhite)
                .error(errorSoWhite)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(resId)
                .apply(options)
                .into(imageView);

    }

    /**
     * 加载图片，并在加载前进行图片压缩裁剪，再缩放到ImageView的宽高
     *
     * @param context   activity或fragment组件
     * @param url       图片地址
     * @param imageView 显示图片的组件
     * @param width     压缩裁剪的图片宽度
     * @param height    压缩裁剪的图片高度
     */
    public static void loadImageSize(Context context, String url, ImageView imageView, int width, int height) {

        // override decodes at exactly width by height before the crop, so a 1000 by 800 source
        // with 200 and 200 ends as a 200 by 200 center-cropped bitmap, whatever the view's size.
        RequestOptions options = new RequestOptions();
        options.centerCrop()
                .placeholder(placeholderSoWhite)
                .error(errorSoWhite)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);

    }

    /**
     * 加载图片没有内存缓存
     *
     * @param context   activity或fragment组件
     * @param url       图片地址
     * @param imageView 显示图片的组件
     */
    public static void loadImageSizekipMemoryCache(Context context, String url, ImageView imageView) {

        RequestOptions options = new RequestOptions();
        // skipMemoryCache keeps the result out of the in-memory cache, so each display is loaded
        // again from the disk cache or source. No crop is requested here.
        options.placeholder(placeholderSoWhite)
                .error(errorSoWhite)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);

    }


    /**
     * 加载圆形图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {

        RequestOptions options = new RequestOptions();
        // circleCrop crops to a centered square and masks it to a circle, so the image appears
        // round in the view.
        options.centerCrop()
                .circleCrop()
                .placeholder(placeholderSoWhite)
                .error(errorSoWhite)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);

    }

    /**
     * 预加载图片到缓存中，无返回视图
     *
     * @param context activity或fragment组件
     * @param url     图片地址
     */
    public static void preloadImage(Context context, String url) {

        // preload fetches and decodes the URL into Glide's caches without any view, so a later
        // matching request can be served from the cache.
        Glide.with(context)
                .load(url)
                .preload();

    }

    /**
     * 加载圆角图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadRoundCircleImage(Context context, String url, ImageView imageView) {

        RequestOptions options = new RequestOptions();
        options.centerCrop()
                .circleCrop()
                .placeholder(placeholderSoWhite)
                .error(errorSoWhite);

        // The transform call sets the transformation applied: a CenterCrop, then
        // RoundedCornersTransformation with radius 45 and margin 0 on all four corners, in pixels.
        RequestOptions bitmapTransform = options.transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(45, 0, RoundedCornersTransformation.CornerType.ALL)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(url)
                .apply(bitmapTransform)
                .into(imageView);

    }

    /**
     * 按指定的圆角位置和半径加载图片
     */
    public static void loadCustRoundCircleImage(Context context, String url, ImageView imageView, RoundedCornersTransformation.CornerType cornerType, int Radius) {

        RequestOptions options = new RequestOptions();
        options.centerCrop()
                .placeholder(placeholderSoWhite)
                .error(errorSoWhite);

        // Same pattern with the caller's radius and corners; for example, radius 20 with
        // CornerType.TOP rounds only the two upper corners.
        RequestOptions bitmapTransform = options.transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(Radius, 0, cornerType)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(url)
                .apply(bitmapTransform)
                .into(imageView);

    }

    /**
     * 加载模糊背景
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadBlurImage(Context context, String url, ImageView imageView, int radius) {

        RequestOptions options = new RequestOptions();
        options.centerCrop()
                .placeholder(placeholderSoWhite)
                .error(errorSoWhite);

        // The image is cropped before it is blurred; BlurTransformation's radius sets the blur
        // strength, so larger values give a softer image.
        RequestOptions bitmapTransform = options.transform(new MultiTransformation<>(new CenterCrop(), new BlurTransformation(radius)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(url)
                .apply(bitmapTransform)
                .into(imageView);

    }

    /**
     * 加载黑白图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadBlackImage(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.centerCrop()
                .placeholder(placeholderSoWhite)
                .error(errorSoWhite);

        // The image is center-cropped, then GrayscaleTransformation turns it into shades of gray.
        RequestOptions bitmapTransform = options.transform(new MultiTransformation<>(new CenterCrop(), new GrayscaleTransformation()))
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(url)
                .apply(bitmapTransform)
                .into(imageView);
    }

    private void loadGif(Context mContext, String filePath, ImageView imageView) {

        RequestOptions options = new RequestOptions()
                .placeholder(placeholderSoWhite)
                .error(errorSoWhite);

        Glide.with(mContext)
                .load(filePath)
                .apply(options)
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstReource) {

                        // Returning false lets Glide carry on as usual and show the error drawable
                        // in the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {

                        // Returning false lets Glide set the loaded drawable on the view itself.
                        return false;
                    }
                })
                .into(imageView);
    }


    /**
     * 清除内存缓存
     *
     * @param context
     */
    public static void clearMemory(Context context) {

        // Glide requires this call on the main thread; it empties the in-memory caches and leaves
        // the disk cache as it is.
        Glide.get(context).clearMemory();
    }

    /**
     * 清除磁盘缓存
     *
     * @param context
     */
    public static void clearDiskCache(Context context) {
        //You should only call this on a background thread. you can call this on the background thread.
        Glide.get(context).clearDiskCache();

    }
}
