/*
 * Connects SearchActivity's annotated fields and its click handler to views in the activity's
 * layout. The constructor looks up each view by id and stores it in the activity's field. It also
 * attaches a debouncing click listener that forwards to onViewClicked. The four clickable views
 * are kept here as well so that unbind can detach their listeners. unbind clears the activity's
 * fields and listeners, and a second call throws.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    private View deleteView;
    private View completeView;
    private View tvSearchView;
    private View backView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // The one-argument form searches the whole window, starting from the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with the quoted description in its message when the id is
        // missing from the layout.
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
        // delete is both a field and a click target, so the same view is cast into the field and
        // also given a listener.
        view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
        target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.complete, "field 'complete' and method 'onViewClicked'");
        target.complete = Utils.castView(view, R.id.complete, "field 'complete'", TextView.class);
        completeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchContent = Utils.findRequiredViewAsType(source, R.id.searchContent, "field 'searchContent'", EditText.class);
        // tv_search and back have no field in the activity; the references kept here are the only
        // way unbind can reach them.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // target doubles as the bound flag: it is nulled right after this check, so a repeated
        // call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.flowLayout = null;
        target.delete = null;
        target.complete = null;
        target.searchContent = null;

        deleteView.setOnClickListener(null);
        deleteView = null;
        completeView.setOnClickListener(null);
        completeView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
