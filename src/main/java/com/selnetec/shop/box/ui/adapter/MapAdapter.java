/*
 * Binds selectable entries to a layout the caller chooses, showing each entry's name and a check
 * image only on checked entries.
 */
package com.selnetec.shop.box.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.MapBean;

import java.util.List;

public class MapAdapter extends BaseQuickAdapter<MapBean.MapData, BaseViewHolder>{


    public MapAdapter(int layoutResId, @Nullable List<MapBean.MapData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MapBean.MapData item) {

        // Both branches set the visibility, so a recycled row never keeps a stale check image.
        if (item.isChecked()){
            helper.setVisible(R.id.image,true);
        }else {
            helper.setVisible(R.id.image,false);
        }
        helper.setText(R.id.text,item.getName());
    }

}
