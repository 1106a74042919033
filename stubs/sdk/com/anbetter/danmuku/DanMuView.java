// Stand-in for the danmaku (bullet comment) library's view: a plain wall whose entries cross it.
package com.anbetter.danmuku;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anbetter.danmuku.model.DanMuModel;
import com.anbetter.danmuku.view.IDanMuParent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Shows each queued entry as a text that moves from the right edge to the left in 8 s, one entry
 * a second, over four lanes. Entries wait until prepare() has been called. They are moved by
 * posted steps rather than animators, so they keep to the clock of the main looper.
 */
public class DanMuView extends FrameLayout implements IDanMuParent {

    private static final int LANES = 4;
    private static final long GAP_MS = 1000;
    private static final long CROSS_MS = 8000;
    private static final long STEP_MS = 40;

    private final LinkedList<DanMuModel> waiting = new LinkedList<>();
    private final List<TextView> running = new ArrayList<>();
    private boolean prepared;
    private boolean showing;
    private boolean moving;
    private int nextLane;

    private final Runnable showNext = new Runnable() {
        @Override
        public void run() {
            DanMuModel danMuModel = waiting.poll();
            if (danMuModel == null) {
                showing = false;
                return;
            }
            show(danMuModel);
            postDelayed(this, GAP_MS);
        }
    };

    private final Runnable move = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            for (TextView textView : new ArrayList<>(running)) {
                long elapsed = now - (Long) textView.getTag();
                if (elapsed >= CROSS_MS) {
                    running.remove(textView);
                    removeView(textView);
                } else {
                    textView.setTranslationX(width - (width + textView.getMeasuredWidth()) * elapsed / (float) CROSS_MS);
                }
            }
            moving = !running.isEmpty();
            if (moving) {
                postDelayed(this, STEP_MS);
            }
        }
    };

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void prepare() {
        prepared = true;
        startShowing();
    }

    @Override
    public void add(DanMuModel danMuModel, boolean toFront) {
        if (toFront) {
            waiting.addFirst(danMuModel);
        } else {
            waiting.addLast(danMuModel);
        }
        startShowing();
    }

    public void hideAllDanMuView(boolean hide) {
        setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    @Override
    public void release() {
        removeCallbacks(showNext);
        removeCallbacks(move);
        showing = false;
        moving = false;
        prepared = false;
        waiting.clear();
        running.clear();
        removeAllViews();
    }

    private void startShowing() {
        if (prepared && !showing && !waiting.isEmpty()) {
            showing = true;
            post(showNext);
        }
    }

    private void show(DanMuModel danMuModel) {
        TextView textView = new TextView(getContext());
        textView.setText(danMuModel.getText());
        textView.setSingleLine(true);
        textView.setTextColor(Color.WHITE);
        // Every entry gets this same look because the stub's model holds only text, whereas the
        // library's model carries its own text size and color.
        textView.setBackgroundColor(0x80000000);
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding * 2, padding, padding * 2, padding);
        textView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        params.topMargin = nextLane * (textView.getMeasuredHeight() + padding);
        nextLane = (nextLane + 1) % LANES;
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        textView.setTranslationX(width);
        textView.setTag(SystemClock.uptimeMillis());
        addView(textView, params);
        running.add(textView);
        if (!moving) {
            moving = true;
            post(move);
        }
    }
}
