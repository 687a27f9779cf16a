/*
 * Builds one equal-width text tab per title, 50dp tall, and highlights the first one. A tap first
 * calls setStateForChild, which sets the selected flag and the theme colour on the tapped tab and
 * the default colour on the others, and then passes the position to the listener.
 */
package com.selnetec.shop.box.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selnetec.shop.box.R;

/**
 * The main screen's four tabs (home, mall, fitting room, mine). A tap highlights the tab and then
 * reports its position; the host may move the highlight back with setStateForChild.
 */
public class BottomNavigationBar extends LinearLayout {
    public interface OnBottomNavigationBarClickListener {
        void onItemClick(int position);
    }

    /**
     * The order of this array gives the positions 0 to 3 that onItemClick reports and that
     * setStateForChild takes.
     */
    private static final String[] TITLES = {"首页", "商城", "试衣间", "我的"};
    private OnBottomNavigationBarClickListener listener;

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        for (int i = 0; i < TITLES.length; i++) {
            TextView tab = new TextView(context);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(14);
            final int position = i;
            tab.setOnClickListener(v -> {
                // The highlight moves before the listener runs, so a listener can move it back by
                // calling setStateForChild.
                setStateForChild(position);
                if (listener != null) {
                    listener.onItemClick(position);
                }
            });
            // A width of 0 with weight 1 splits the bar equally; 50dp is converted to pixels using
            // the screen density.
            addView(tab, new LayoutParams(0, (int) (50 * getResources().getDisplayMetrics().density), 1));
        }
        setStateForChild(0);
    }

    public void setStateForChild(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            // The selected flag is set as well as the colour, so state-based drawables on the tabs
            // follow along.
            tab.setSelected(i == index);
            tab.setTextColor(ContextCompat.getColor(getContext(), i == index ? R.color.themeColor : R.color.textDefault));
        }
    }

    public void setOnBottomNavigationBarClickListener(OnBottomNavigationBarClickListener listener) {
        this.listener = listener;
    }
}
