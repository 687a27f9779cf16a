/*
 * Shows a vertical, divider-separated friend list whose adapter switches between two selection
 * modes when the title's right text is tapped. init sets the right text and then builds the list.
 * model mirrors the mode last given to the adapter, so each tap flips the adapter mode and the
 * label together.
 */
package com.selnetec.shop.box.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.ui.adapter.SelectFriendShareAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectFriendShareActivity extends BaseActivity {

  @BindView(R.id.friendList)
  RecyclerView friendList;
  private SelectFriendShareAdapter mAdapter;
  private int model = 1;

  @Override
  public void initPresenter() {
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_select_friend_share;
  }

  @Override
  protected void init() {
    setRightTextContent("多选");
    initList();
  }

  private void initList() {
    List<String> list = new ArrayList<>();
    // The adapter receives fifteen empty-string entries, one row each.
    for (int i = 0; i < 15; i++) {
      list.add("");
    }
    mAdapter = new SelectFriendShareAdapter(R.layout.item_share_fridens,list);
    friendList.setLayoutManager(new LinearLayoutManager(this));
    friendList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    friendList.setAdapter(mAdapter);
  }

  @Override
  protected void rightTextClick(TextView tv_title_right) {
    super.rightTextClick(tv_title_right);
    // Mode 1 pairs with the label 多选 and mode 2 with 单选. A tap in mode 1 moves to 2 and vice
    // versa, so the label names the mode a tap switches to.
    if (model==1){ //多选
      mAdapter.setModel(2);
      model = 2;
      setRightTextContent("单选");
    }else if (model==2){//单选
      mAdapter.setModel(1);
      model = 1;
      setRightTextContent("多选");
    }
  }
}
