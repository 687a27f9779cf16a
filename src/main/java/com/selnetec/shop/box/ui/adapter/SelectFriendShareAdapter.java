/*
 * Lists strings with a check icon on each row. The mode (SINGLE or MULTI) decides whether the icon
 * is visible. Tapping an icon toggles its row's position in a shared set, and binding reads that
 * set back so the icon matches the stored state.
 */
package com.selnetec.shop.box.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectFriendShareAdapter extends BaseQuickAdapter<String,BaseViewHolder> implements View.OnClickListener {
    public static final int SINGLE = 1;
    public static final int MULTI = 2;

    /**
     * Starts in SINGLE; a value other than SINGLE or MULTI matches no case and leaves the icon's
     * visibility as it was.
     */
    private int model = SINGLE;
    // Positions of the checked rows, so a reused row shows its own friend's state.
    private final Set<Integer> checked = new HashSet<>();

    public SelectFriendShareAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        switch (model){
            case SINGLE:
                helper.setVisible(R.id.isChecked,false);

                break;
            case MULTI:
                helper.setVisible(R.id.isChecked,true);

                break;
        }
        ImageView iv=helper.getView(R.id.isChecked);
        // The layout position stored in the tag is what onClick later uses as the key in checked.
        iv.setTag(helper.getLayoutPosition());
        iv.setImageResource(checked.contains(helper.getLayoutPosition()) ? R.drawable.ic_checked : R.drawable.ic_unchecked);
        iv.setOnClickListener(this);
    }

    public int getModel() {
        return model;
    }

    /**
     * Rebinds every row so the icon visibility follows the new mode.
     */
    public void setModel(int model) {
        this.model = model;
        notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        // A tap checks the row, or unchecks it when it is checked already.
        ImageView iv=(ImageView) v;
        // Checked state is keyed by position rather than by item, so it stays with the position if
        // the data list changes.
        if (!checked.remove(iv.getTag())) {
            checked.add((Integer) iv.getTag());
        }
        iv.setImageResource(checked.contains(iv.getTag()) ? R.drawable.ic_checked : R.drawable.ic_unchecked);
    }
}
