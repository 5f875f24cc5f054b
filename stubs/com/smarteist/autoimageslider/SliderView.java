// Stand-in for an image-slider library's view: shows one slide and moves to the next every 4 seconds.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b.j.a.b_2;
import b.j.a.f_2;
import b.j.a.h;

public class SliderView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private h adapter;
    private h.a_2 holder;
    private int position;
    private boolean cycling;
    private b_2 indicatorAnimation;
    private f_2 transformAnimation;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && holder != null && adapter.a() > 0) {
                position = (position + 1) % adapter.a();
                adapter.a(holder, position);
            }
            handler.postDelayed(this, 4000);
        }
    };

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(h adapter) {
        removeAllViews();
        this.adapter = adapter;
        this.holder = adapter.a(this);
        this.position = 0;
        addView(holder.itemView);
        adapter.a(holder, 0);
    }

    public void a() {
        if (!cycling) {
            cycling = true;
            handler.postDelayed(next, 4000);
        }
    }

    /**
     * The indicator and transform kinds are only stored here, whereas the library's SliderView
     * applies them to its indicator and page changes.
     */
    public void setIndicatorAnimation(b_2 animation) {
        this.indicatorAnimation = animation;
    }

    public void setSliderTransformAnimation(f_2 animation) {
        this.transformAnimation = animation;
    }
}
