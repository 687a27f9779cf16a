/*
 * setLabels builds one label per item and keeps the items in data, in the same order as the child
 * views. Taps and setSelects go through select, which in single mode first deselects the other
 * labels. change sets a label's state and reports it. onMeasure and onLayout place the labels left
 * to right and start a new row when the next label will not fit, using the same rule, so the
 * measured size matches where the labels end up.
 */
package com.selnetec.shop.box.ui.widget.LabelView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selnetec.shop.box.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Text labels laid out in wrapping rows, one per data item, that the user selects by tapping. A
 * tap on a selected label deselects it. In single mode (the default; app:selectType="multi"
 * allows any number) selecting a label first deselects the previous one. Every change is reported
 * to the listener with the label's data item.
 */
public class LabelsView extends ViewGroup {
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    /**
     * True only when the selectType attribute is 1; any other value, or no value, gives single
     * mode.
     */
    private final boolean multi;
    /**
     * An 8dp gap, in pixels, used between labels and rows and as the basis for label padding.
     */
    private final int space;
    private final List<Object> data = new ArrayList<>();
    private OnLabelSelectChangeListener listener;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelsView);
        multi = a.getInt(R.styleable.LabelsView_selectType, 0) == 1;
        a.recycle();
        space = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setLabels(List<String> labels) {
        // Uses each string as its own label text.
        setLabels(labels, (label, position, text) -> text);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Replacing the labels also removes every selection, and this is not reported to the
        // listener.
        removeAllViews();
        data.clear();
        // A null list leaves the view empty.
        for (int i = 0; labels != null && i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setPadding(2 * space, space / 2, 2 * space, space / 2);
            label.setBackgroundResource(R.drawable.widget_label_bg);
            label.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.widget_label_text));
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            final int position = i;
            // Uses the view's current selected state, so each tap flips it.
            label.setOnClickListener(v -> select(position, !v.isSelected()));
            // data.get(i) always matches child i, which change depends on when it reports.
            data.add(labels.get(i));
            addView(label);
        }
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.listener = listener;
    }

    public void setSelects(int... positions) {
        for (int position : positions) {
            // Positions out of range are skipped. In single mode, passing several positions leaves
            // only the last valid one selected.
            if (position >= 0 && position < getChildCount()) {
                select(position, true);
            }
        }
    }

    /** Deselects every selected label, each reported to the listener as a tap that deselects it is. */
    public void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                // Each deselection goes through change, so the listener hears about every label
                // that was cleared.
                change(i, false);
            }
        }
    }

    private void select(int position, boolean selected) {
        // Only selecting in single mode clears the other labels; deselecting touches only the
        // tapped label.
        if (selected && !multi) {
            for (int i = 0; i < getChildCount(); i++) {
                if (i != position && getChildAt(i).isSelected()) {
                    change(i, false);
                }
            }
        }
        // This reports even if the label was already in that state, for example when setSelects
        // names a label that is already selected.
        change(position, selected);
    }

    private void change(int position, boolean selected) {
        TextView label = (TextView) getChildAt(position);
        label.setSelected(selected);
        if (listener != null) {
            listener.onLabelSelectChange(label, data.get(position), selected, position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Because of the x > 0 check, a label wider than the row goes first on its own row
            // instead of leaving an empty row before it.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + space;
                rowHeight = 0;
            }
            // Example: with a row width of 300, a space of 10 and three labels 120 wide, the
            // second label ends at 250, and the third would reach 380, so it moves to the next
            // row, which starts rowHeight + 10 lower.
            x += child.getMeasuredWidth() + space;
            // Subtracting space removes the trailing gap, so the row in the example above measures
            // 250 wide.
            usedWidth = Math.max(usedWidth, x - space);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Only an UNSPECIFIED width uses the content width; otherwise the view takes the full
        // width it was offered.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? usedWidth : maxWidth;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The row width comes from the actual bounds, so the wrap points match onMeasure only when
        // the final width equals the measured width.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + space;
                rowHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                    getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + space;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
