/*
 * Lists saved delivery addresses and lets the user change which one is the default. The adapter is
 * the click listener for each row's default, edit and delete views. Each view carries its row
 * position as a tag. Every click goes to OnItemChildViewClick. A click on the default view of a
 * non-default row also moves the default mark there, using checkedPosition to find the old
 * default, and reports it through OnDefaultAddressChanged.
 */
package com.selnetec.shop.box.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.AddressBean;

import java.util.List;

public class ReceiveAddressAdapter extends BaseQuickAdapter<AddressBean.AddressInfo, BaseViewHolder> implements View.OnClickListener{
    private OnItemChildViewClick onItemChildViewClick;
    /**
     * Position of the row that is now the default. convert sets it when it binds a row with
     * defaultX 1, and onClick sets it after a change.
     */
    private int checkedPosition;

    public void setOnItemChildViewClick(OnItemChildViewClick onItemChildViewClick){
        this.onItemChildViewClick=onItemChildViewClick;

    }
    private OnDefaultAddressChanged onDefaultAddressChanged;

    public void setOnDefaultAddressChanged(OnDefaultAddressChanged onDefaultAddressChanged) {
        this.onDefaultAddressChanged = onDefaultAddressChanged;
    }

    public ReceiveAddressAdapter(int layoutResId, @Nullable List<AddressBean.AddressInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.AddressInfo item) {
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.phoneNum, item.getMobile());
        helper.setText(R.id.address, item.getDetail());
        TextView isDefaultView = helper.getView(R.id.isDefault);
        // The layout position is stored as a tag, because the shared onClick has only the view to
        // tell which row was tapped.
        isDefaultView.setTag(helper.getLayoutPosition());
        isDefaultView.setOnClickListener(this);
        Drawable drawable1=mContext.getResources().getDrawable(R.drawable.ic_checked);
        // setCompoundDrawables uses the drawable's own bounds. Without setBounds the icon would
        // have zero size and would not show.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        Drawable drawable2=mContext.getResources().getDrawable(R.drawable.ic_unchecked);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        switch (item.getDefaultX()){
            case 0:
                isDefaultView.setCompoundDrawables(drawable2,null,null,null);
                break;
            case 1:
                isDefaultView.setCompoundDrawables(drawable1,null,null,null);
                // Binding the default row records where it is, so a later click knows which row to
                // clear.
                checkedPosition=helper.getLayoutPosition();
                break;

        }

        TextView editView=helper.getView(R.id.edit);
        TextView deleteView = helper.getView(R.id.delete);
        editView.setOnClickListener(this);
        editView.setTag(helper.getLayoutPosition());
        deleteView.setTag(helper.getLayoutPosition());
        deleteView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The child-view listener gets every click, edit, delete or default, before any default
        // change below.
        if (onItemChildViewClick!=null){
            onItemChildViewClick.itemChildViewClick(v,(Integer) v.getTag());
        }

        if (v.getId() == R.id.isDefault) {
            int position=(Integer) v.getTag();
            // Only a row that is not the default reacts. Example: the default is at 2 and the user
            // taps 4. Row 4 becomes 1, row 2 becomes 0, both are redrawn, checkedPosition becomes
            // 4, and the listener gets 4.
            if (getData().get(position).getDefaultX() == 0) {
                getData().get(position).setDefaultX(1);
                notifyItemChanged(position);
                getData().get(checkedPosition).setDefaultX(0);
                notifyItemChanged(checkedPosition);
                checkedPosition = position;
                if (onDefaultAddressChanged != null) {
                    onDefaultAddressChanged.OnItemAddressSetDefault(position);
                }
            }
        }
    }

    public interface OnDefaultAddressChanged {
        void OnItemAddressSetDefault(int position);
    }

    public interface OnItemChildViewClick {
        void itemChildViewClick(View v, int position);
    }
}
