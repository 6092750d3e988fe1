// Stand-in for the Banner carousel view library (not served here): a view that shows the given
// images one at a time, in one ImageView made and filled by the ImageLoader. After start() it
// steps to the next image every 3 seconds, wrapping to the first, until stopAutoPlay().
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private static final long DELAY_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (images.isEmpty()) {
                return;
            }
            show((currentItem + 1) % images.size());
            handler.postDelayed(this, DELAY_MS);
        }
    };
    private ImageLoader imageLoader;
    private ImageView imageView;
    private List<?> images = new ArrayList<>();
    private int currentItem;

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /** One look only: the style is accepted and not used. */
    public Banner setBannerStyle(int bannerStyle) {
        return this;
    }

    /** A null list counts as empty. */
    public Banner setImages(List<?> images) {
        this.images = images != null ? images : new ArrayList<>();
        return this;
    }

    /** Shows the first image and, if there are several, starts stepping through them. */
    public Banner start() {
        stopAutoPlay();
        if (images.isEmpty() || imageLoader == null) {
            return this;
        }
        if (imageView == null) {
            imageView = imageLoader.createImageView(getContext());
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        show(0);
        if (images.size() > 1) {
            handler.postDelayed(step, DELAY_MS);
        }
        return this;
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(step);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private void show(int index) {
        currentItem = index;
        imageLoader.displayImage(getContext(), images.get(index), imageView);
    }
}
