/*
 * Backs a grid of picked image paths that ends with one add cell while fewer than maxSize images
 * are held. The caller's list is stored by reference, so changes to it appear once the grid is
 * told to refresh. Delete taps are passed on by position to an optional ImageSelectorCallback.
 */
package com.selnetec.shop.box.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.utils.GlideUtils;

import java.util.List;

public class ImageSelectorGvAdapter extends BaseAdapter {
    private int maxSize;
    private Integer defaultResourceId;
    List<String> list;
    Context context;

    public ImageSelectorGvAdapter(Context context, Integer defaultResourceId, int maxSize, List<String> list) {
        this.context = context;
        this.defaultResourceId = defaultResourceId;
        this.maxSize = maxSize;
        this.list = list;
    }

    @Override
    public int getCount() {
        // With maxSize 3, two images give three cells, the last being the add cell. Three images
        // give exactly three cells and no add cell.
        return list.size() == maxSize ? list.size() : list.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;

        // Each view is inflated once and its children are cached in a Holder on the tag, so
        // recycled convert views skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.image_selector_gvitem, null);
            holder = new Holder();
            holder.imageView = convertView.findViewById(R.id.imageView);
            holder.delete_img = convertView.findViewById(R.id.delete_img);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_place_holder_200px)
                .error(R.drawable.ic_place_holder_200px)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The cell right after the last image is the add cell: it shows defaultResourceId and
        // hides the delete button.
        if (position == list.size()) {
            GlideUtils.loadImage(context, defaultResourceId, holder.imageView);
            holder.delete_img.setVisibility(View.GONE);
            if (position == maxSize) {
                holder.imageView.setVisibility(View.GONE);
            }
        } else {
            holder.delete_img.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(context, options, list.get(position), holder.imageView);
        }
        //删除
        holder.delete_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null) {
                    mCallback.delectImgClick(view, position);
                }
            }
        });
        return convertView;
    }

    class Holder {
        ImageView imageView;
        ImageView delete_img;
    }

    /**
     * Stays null until setmCallback is called; while it is null, delete taps do nothing.
     */
    private ImageSelectorCallback mCallback = null;

    public void setmCallback(ImageSelectorCallback mCallback) {
        this.mCallback = mCallback;
    }

    public interface ImageSelectorCallback {
        void delectImgClick(View view, int position);
    }

}
