// Stand-in for PhotoView 2 (not served by the registry): an ImageView with pinch zoom and drag.
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/** Fits the image view's drawable in the view, then scales it on pinch and moves it on drag. */
public class PhotoViewAttacher {

    private final ImageView imageView;
    private final Matrix matrix = new Matrix();

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        final ScaleGestureDetector scale = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // Scale is unbounded in this stub, whereas the library's attacher keeps
                        // the zoom between its minimum and maximum scale.
                        matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                                detector.getFocusX(), detector.getFocusY());
                        PhotoViewAttacher.this.imageView.setImageMatrix(matrix);
                        return true;
                    }
                });
        final GestureDetector drag = new GestureDetector(imageView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                        // Dragging is not kept within the image's bounds here, unlike the library,
                        // which stops the image edges at the view; this stub also has no fling or
                        // double-tap zoom.
                        matrix.postTranslate(-dx, -dy);
                        PhotoViewAttacher.this.imageView.setImageMatrix(matrix);
                        return true;
                    }
                });
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scale.onTouchEvent(event);
                if (!scale.isInProgress()) {
                    drag.onTouchEvent(event);
                }
                return true;
            }
        });
        imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                if (r - l != or - ol || b - t != ob - ot) {
                    update();
                }
            }
        });
    }

    /** Fits the current drawable, centred, in the view again. */
    public void update() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null || imageView.getWidth() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, imageView.getWidth(), imageView.getHeight()), Matrix.ScaleToFit.CENTER);
        imageView.setImageMatrix(matrix);
    }
}
