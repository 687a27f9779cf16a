// Stand-in for CountdownView (not served by any registry here): only the members this app calls.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows the time left in the units the config selects (the largest shown unit takes in the larger
 * hidden ones), ticks on the main looper, and calls the end listener once it reaches zero.
 */
public class CountdownView extends AppCompatTextView {
    private static final long[] UNITS = {24 * 60 * 60 * 1000L, 60 * 60 * 1000L, 60 * 1000L, 1000L, 1L};
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DynamicConfig config = new DynamicConfig();
    private OnCountdownEndListener onCountdownEndListener;
    private long endAt;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endAt - SystemClock.uptimeMillis();
            show(Math.max(left, 0));
            if (left <= 0) {
                if (onCountdownEndListener != null) onCountdownEndListener.onEnd(CountdownView.this);
            } else {
                long step = config.showMillisecond ? 10 : 1000;
                handler.postDelayed(this, left % step + 1);
            }
        }
    };

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Counts down from ms; a time already past shows zero and ends on the next turn of the looper. */
    public void start(long ms) {
        handler.removeCallbacks(tick);
        endAt = SystemClock.uptimeMillis() + Math.max(ms, 0);
        show(Math.max(ms, 0));
        handler.post(tick);
    }

    public void dynamicShow(DynamicConfig config) {
        this.config = config;
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.onCountdownEndListener = listener;
    }

    private void show(long left) {
        boolean[] shown = {config.showDay, config.showHour, config.showMinute, config.showSecond, config.showMillisecond};
        String[] suffix = {config.suffixDay, config.suffixHour, null, null, null};
        int last = -1;
        for (int i = 0; i < shown.length; i++) if (shown[i]) last = i;
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= last; i++) {
            if (!shown[i]) continue;
            long value = left / UNITS[i];
            left -= value * UNITS[i];
            text.append(i == 0 ? String.valueOf(value) : String.format(i == 4 ? "%03d" : "%02d", value));
            if (suffix[i] != null) text.append(suffix[i]);
            else if (i < last) text.append(':');
        }
        setText(text);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }
}
