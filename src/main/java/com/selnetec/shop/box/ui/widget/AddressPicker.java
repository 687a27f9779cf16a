/*
 * Holds the chosen region at each of three levels and loads each level's list only after a pick at
 * the level above it. onCreateView builds one tab per level and the list, then starts load(0,
 * "0"). Each response trims lists to its level, appends the new list and calls show. pick records
 * the item in selected[level], clears the deeper slots, and then either loads the next level using
 * the item's code or reports the choice and closes. The shared state is lists (the levels loaded
 * so far), selected, and level (the level shown in the list).
 */
package com.selnetec.shop.box.ui.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.MapBean;
import com.selnetec.shop.box.request.ApiManage;
import com.selnetec.shop.box.ui.adapter.MapAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Bottom dialog that picks province, city and area level by level from the server's region list
 * (regionMap: pid "0" gives the provinces, a region's code gives its children). Tapping a level's
 * tab goes back to that level. Picking an area reports all three and closes the dialog.
 */
public class AddressPicker extends DialogFragment {
    public interface onSelectCompleteListener {
        void onSelectComplete(MapBean.MapData[] data);
    }

    private static final int LEVELS = 3;
    /**
     * Holds one slot per level; when a shallower level changes, every deeper slot is set back to
     * null.
     */
    private final MapBean.MapData[] selected = new MapBean.MapData[LEVELS];
    /**
     * Index i holds the items of level i, and its size is the number of levels loaded so far; show
     * uses that size to decide which tabs to show.
     */
    private final List<List<MapBean.MapData>> lists = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private onSelectCompleteListener listener;
    private MapAdapter adapter;
    private LinearLayout llLevels;
    /**
     * The level currently shown in the list; pick writes its choice into this slot.
     */
    private int level;

    public static AddressPicker newInstance() {
        return new AddressPicker();
    }

    public void setSelectCompleteListener(onSelectCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AlertDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_address_picker, container, false);
        llLevels = view.findViewById(R.id.ll_levels);
        for (int i = 0; i < LEVELS; i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            // The padding is in raw pixels, not dp.
            tab.setPadding(16, 0, 16, 0);
            final int tabLevel = i;
            tab.setOnClickListener(v -> {
                // A tab for a level that has not loaded does nothing; show also hides such a tab.
                if (tabLevel < lists.size()) {
                    show(tabLevel);
                }
            });
            llLevels.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MapAdapter(R.layout.dialog_address_item, null);
        adapter.setOnItemClickListener((a, v, position) -> pick(position));
        rv.setAdapter(adapter);
        // Because load trims lists to loadLevel before adding, a call at level 0 always starts
        // again from an empty list.
        load(0, "0");
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Places the dialog at the bottom, full width and only as tall as its content.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroy() {
        // Disposes any request still running, so a late response cannot call show after the
        // fragment is destroyed.
        disposables.clear();
        super.onDestroy();
    }

    private void load(int loadLevel, String pid) {
        ApiManage.getInstance().getApiService().regionMap(1, 100, pid)
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscriber<MapBean>(disposables) {
                    @Override
                    protected void _onNext(MapBean mapBean) {
                        // A null bean is the server's "no data": the level is shown empty.
                        while (lists.size() > loadLevel) {
                            lists.remove(lists.size() - 1);
                        }
                        lists.add(mapBean == null || mapBean.getData() == null ? new ArrayList<>() : mapBean.getData());
                        show(loadLevel);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    private void pick(int position) {
        MapBean.MapData item = adapter.getData().get(position);
        // The checked flag is set on the MapData objects held in lists, so when the user returns
        // to a level, the earlier pick still appears checked.
        for (MapBean.MapData data : adapter.getData()) {
            data.setChecked(data == item);
        }
        adapter.notifyDataSetChanged();
        selected[level] = item;
        // Example: picking a new city at level 1 sets selected[2] to null, so the area tab shows
        // the placeholder again.
        for (int i = level + 1; i < LEVELS; i++) {
            selected[i] = null;
        }
        if (level == LEVELS - 1) {
            if (listener != null) {
                // The listener gets a copy of the array, so later changes to selected do not
                // change it.
                listener.onSelectComplete(selected.clone());
            }
            dismiss();
        } else {
            // The picked item's code is the pid for the next level's request.
            load(level + 1, item.getCode());
        }
    }

    private void show(int showLevel) {
        level = showLevel;
        // lists.get(showLevel) must exist; both callers guarantee this, because the tab click
        // checks the size and load adds the entry just before it calls show.
        adapter.setNewData(lists.get(showLevel));
        for (int i = 0; i < LEVELS; i++) {
            TextView tab = (TextView) llLevels.getChildAt(i);
            tab.setVisibility(i < lists.size() ? View.VISIBLE : View.GONE);
            tab.setText(selected[i] != null ? selected[i].getName() : "请选择");
            tab.setTextColor(ContextCompat.getColor(requireContext(), i == showLevel ? R.color.themeColor : R.color.textDefault));
        }
    }
}
