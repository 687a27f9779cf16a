/*
 * Exercises the shipping-address screens against the test server's addresses table, using rows
 * added through the UI or seeded with address. List rows are found by the text they show, through
 * rowOf and shows, because positions depend on seed data. Results between the list and the add or
 * edit screen are passed back by hand with receiveResult. The last two tests check local
 * validation order and how an edited default address appears.
 */
package com.selnetec.shop.box.address;

import static com.selnetec.shop.box.TestShop.click;
import static com.selnetec.shop.box.TestShop.intent;
import static com.selnetec.shop.box.TestShop.next;
import static com.selnetec.shop.box.TestShop.row;
import static com.selnetec.shop.box.TestShop.start;
import static com.selnetec.shop.box.TestShop.text;
import static com.selnetec.shop.box.TestShop.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.TestShop;
import com.selnetec.shop.box.bean.AddressBean;
import com.selnetec.shop.box.ui.activity.AddReceiveAddressActivity;
import com.selnetec.shop.box.ui.activity.SelectReceiveAddressActivity;
import com.selnetec.shop.box.ui.activity.SettingActivity;
import com.selnetec.shop.box.ui.widget.AddressPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Shipping addresses: list, add with the region picker, edit, set default, delete, pick. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends TestShop {
    @Test
    public void addWithThePickerThenEditFromTheListReachedFromSettings() {
        TestShop.loginAs("13800000001");
        SettingActivity setting = start(SettingActivity.class, null);
        click(setting.findViewById(R.id.ll_receiptAddress));
        SelectReceiveAddressActivity list = start(SelectReceiveAddressActivity.class, next(SelectReceiveAddressActivity.class));
        RecyclerView rv = list.findViewById(R.id.addressRV);
        // User 1 already has seeded addresses. The list must show all of them before the add, so
        // the later count can be exactly one higher.
        int before = s.db.where("addresses", "user_id", "1").size();
        TestShop.await(() -> rv.getAdapter().getItemCount() == before);

        click(list.findViewById(R.id.add));
        Intent toAdd = next(AddReceiveAddressActivity.class);
        AddReceiveAddressActivity add = start(AddReceiveAddressActivity.class, toAdd);
        type(add, R.id.name, "收货人J45");
        type(add, R.id.phoneNum, "13900004501");
        type(add, R.id.detailAddress, "J45路1号");
        click(add.findViewById(R.id.selectRegion));
        // The region picker is a dialog fragment tagged "address" that lists one level at a time.
        // Each name is awaited because the next level loads only after the previous tap.
        AddressPicker picker = (AddressPicker) add.getSupportFragmentManager().findFragmentByTag("address");
        RecyclerView regions = picker.getDialog().findViewById(R.id.rv);
        for (String name : new String[]{"广东省", "深圳市", "福田区"}) {
            TestShop.await(() -> rowOf(regions, name) >= 0);
            click(row(regions, rowOf(regions, name)));
        }
        // The region label joins the three picked names. The saved row stores the last level's
        // code in area and its name in area_name.
        assertEquals("广东省深圳市福田区", text(add, R.id.selectRegion));
        click(add.findViewById(R.id.save));
        TestShop.await(add::isFinishing);
        JSONObject added = s.db.find("addresses", "detail", "J45路1号");
        assertEquals("440304", added.getString("area"));
        assertEquals("福田区", added.getString("area_name"));

        // Returning RESULT_OK to the list makes it reload, which is why the new row shows up only
        // after this.
        shadowOf(list).receiveResult(toAdd, Activity.RESULT_OK, null);
        TestShop.await(() -> rv.getAdapter().getItemCount() == before + 1);
        int pos = rowOf(rv, "J45路1号");
        click(row(rv, pos).findViewById(R.id.edit));
        AddReceiveAddressActivity edit = start(AddReceiveAddressActivity.class, next(AddReceiveAddressActivity.class));
        assertEquals("收货人J45", ((EditText) edit.findViewById(R.id.name)).getText().toString());
        type(edit, R.id.detailAddress, "J45路2号");
        click(edit.findViewById(R.id.save));
        TestShop.await(edit::isFinishing);
        // Changing only the detail must keep the region the row already had.
        assertEquals("J45路2号", s.db.byId("addresses", added.get("id")).getString("detail"));
        assertEquals("440304", s.db.byId("addresses", added.get("id")).getString("area"));
    }

    @Test
    public void setDefaultDeleteAndPickAnAddressForAnOrder() {
        TestShop.loginAs("13800000002");
        // Both rows start non-default, so the default tick below is the only change to user 2's
        // defaults.
        JSONObject mine = address("2", "J45默认", 0);
        JSONObject other = address("2", "J45删除", 0);
        SelectReceiveAddressActivity list = start(SelectReceiveAddressActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.addressRV);
        TestShop.await(() -> rowOf(rv, "J45删除") >= 0);

        // Keeps the adapter's current list object. The wait below can then tell a reload (a new
        // list) from the row ticked at once in place.
        List<?> shown = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        click(row(rv, rowOf(rv, "J45默认")).findViewById(R.id.isDefault));   // ticks the row at once, then reloads
        TestShop.await(() -> s.db.byId("addresses", mine.get("id")).getIntValue("default") == 1);
        TestShop.await(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData() != shown
                && item(rv, rowOf(rv, "J45默认")).getDefaultX() == 1);
        // Setting a default must leave exactly one default row for the user.
        assertEquals(1, s.db.where("addresses", "user_id", "2").stream().filter(a -> a.getIntValue("default") == 1).count());

        click(row(rv, rowOf(rv, "J45默认")).findViewById(R.id.delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        // Refusing to delete the default is decided locally, so the toast is asserted without
        // waiting, and the count is read only after that.
        assertEquals("默认地址无法删除!", TestShop.toast());
        int count = rv.getAdapter().getItemCount();
        click(row(rv, rowOf(rv, "J45删除")).findViewById(R.id.delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        TestShop.await(() -> rv.getAdapter().getItemCount() == count - 1);
        assertNull(s.db.byId("addresses", other.get("id")));
        assertTrue(rowOf(rv, "J45删除") < 0);

        // Tapping the row body picks the address. The list finishes at once with a result intent
        // carrying the AddressInfo under ADDRESS_INFO.
        click(row(rv, rowOf(rv, "J45默认")));
        assertTrue(list.isFinishing());
        Intent result = shadowOf(list).getResultIntent();
        AddressBean.AddressInfo picked = result.getParcelableExtra(SelectReceiveAddressActivity.ADDRESS_INFO);
        assertEquals(mine.getString("id"), picked.getId());
        assertEquals("天河区", picked.getArea_name());
    }

    @Test
    public void addingChecksEveryFieldAndTheRegionLast() {
        // Fields are checked in order (name, phone, detail, then region), and each empty one stops
        // the save with its own toast before any request.
        AddReceiveAddressActivity add = start(AddReceiveAddressActivity.class, null);
        click(add.findViewById(R.id.save));
        assertEquals("请输入姓名", TestShop.toast());
        type(add, R.id.name, "王三");
        click(add.findViewById(R.id.save));
        assertEquals("请输入手机号", TestShop.toast());
        type(add, R.id.phoneNum, "13800000003");
        click(add.findViewById(R.id.save));
        assertEquals("请输入详细地址", TestShop.toast());
        type(add, R.id.detailAddress, "J45路3号");
        click(add.findViewById(R.id.save));
        assertEquals("请选择地区", TestShop.toast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void editingTheDefaultAddressLocksItsCheckbox() {
        // An address passed in with defaultX 1 opens in edit mode with its default box ticked and
        // disabled.
        AddressBean.AddressInfo info = new AddressBean.AddressInfo();
        info.setId("1");
        info.setDefaultX(1);
        AddReceiveAddressActivity edit = start(AddReceiveAddressActivity.class,
                intent(AddReceiveAddressActivity.class).putExtra("addressInfo", info));
        CheckBox box = edit.findViewById(R.id.checkbox);
        assertTrue(box.isChecked());
        assertFalse(box.isEnabled());
    }

    /** An address row of this user in 广州市天河区, straight into the server's table. */
    private JSONObject address(String userId, String detail, int isDefault) {
        // Every seeded row uses the same contact and region codes. Only the owner, the detail text
        // and the default flag vary.
        JSONObject a = new JSONObject();
        a.put("user_id", userId);
        a.put("name", "陈二");
        a.put("mobile", "13800000002");
        a.put("province", "440000");
        a.put("city", "440100");
        a.put("area", "440106");
        a.put("province_name", "广东省");
        a.put("city_name", "广州市");
        a.put("area_name", "天河区");
        a.put("detail", detail);
        a.put("default", isDefault);
        return s.db.insert("addresses", a);
    }

    /** The position of the first row whose text views show this text, or -1. */
    private static int rowOf(RecyclerView rv, String text) {
        // Callers use -1 as "not shown yet" inside await, so the scan is repeated on every poll.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (shows(row(rv, i), text)) {
                return i;
            }
        }
        return -1;
    }

    private static AddressBean.AddressInfo item(RecyclerView rv, int pos) {
        // Casts the adapter item to AddressInfo, which holds only while the adapter is the address
        // list's BaseQuickAdapter.
        return (AddressBean.AddressInfo) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(pos);
    }

    private static boolean shows(View v, String text) {
        // Walks the row depth first. Any TextView, EditText included, matches on its exact text,
        // and other leaf views never match.
        if (v instanceof TextView) {
            return text.contentEquals(((TextView) v).getText());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
