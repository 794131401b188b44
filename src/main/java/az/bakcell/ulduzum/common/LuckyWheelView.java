package az.bakcell.ulduzum.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Prize wheel: a circle split into coloured sectors, one per item text, under a fixed pointer at
 * the top. Child views (the reload button) are drawn in the middle and do not turn.
 */
public class LuckyWheelView extends FrameLayout {

    private static final int[] COLORS = {0xFFE53935, 0xFF1E88E5, 0xFF43A047, 0xFFFB8C00, 0xFF8E24AA, 0xFF00897B};

    private final List<String> items = new ArrayList<>();
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path pointer = new Path();
    private final GestureDetector gestureDetector;

    private float wheelRotation = 0f;
    private ObjectAnimator animator;
    private OnLuckyWheelReachTheTarget reachTheTarget;
    private OnTouchRollListener touchRoll;

    public LuckyWheelView(Context context) {
        this(context, null);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        textPaint.setColor(Color.WHITE);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (touchRoll == null || e1 == null) return false;
                // The sign of the cross product of the radius and the swipe gives the turning sense.
                float x = e1.getX() - getWidth() / 2f, y = e1.getY() - getHeight() / 2f;
                touchRoll.onRoll(x * velocityY - y * velocityX >= 0);
                return true;
            }
        });
    }

    public void addWheelItems(List<String> wheelItems) {
        items.clear();
        items.addAll(wheelItems);
        invalidate();
    }

    public void setLuckyWheelReachTheTarget(OnLuckyWheelReachTheTarget listener) {
        reachTheTarget = listener;
    }

    /**
     * A swipe over the wheel reports its direction to the listener; null turns swiping off.
     */
    public void setOnTouch(OnTouchRollListener listener) {
        touchRoll = listener;
    }

    /**
     * Turns the wheel a few full rounds and stops with item number `number` (1 is the first item)
     * under the pointer, then tells the reach-target listener.
     */
    public void rotateWheelTo(int number, boolean clockwise) {
        stopAnimation();
        if (items.isEmpty()) return;
        float sector = 360f / items.size();
        float target = 360f - ((number - 1) + 0.5f) * sector;
        float current = ((wheelRotation % 360f) + 360f) % 360f;
        float delta = clockwise ? (((target - current) % 360f) + 360f) % 360f + 3 * 360f
                : -((((current - target) % 360f) + 360f) % 360f + 3 * 360f);
        wheelRotation = current;
        animator = ObjectAnimator.ofFloat(this, "wheelRotation", current, current + delta);
        animator.setDuration(1800);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && reachTheTarget != null) reachTheTarget.onReachTarget();
            }
        });
        animator.start();
    }

    public void reset() {
        stopAnimation();
        setWheelRotation(0f);
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public float getWheelRotation() {
        return wheelRotation;
    }

    public void setWheelRotation(float wheelRotation) {
        this.wheelRotation = wheelRotation;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchRoll != null ? gestureDetector.onTouchEvent(event) : super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.92f;
        if (radius <= 0 || items.isEmpty()) return;
        int count = items.size();
        float sector = 360f / count;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        canvas.save();
        canvas.rotate(wheelRotation, cx, cy);
        for (int i = 0; i < count; i++) {
            int color = COLORS[i % COLORS.length];
            // The last sector never shares its colour with the first one beside it.
            if (i > 0 && i == count - 1 && color == COLORS[0]) color = COLORS[(i + 1) % COLORS.length];
            sectorPaint.setColor(color);
            float start = -90f + i * sector;
            canvas.drawArc(oval, start, sector, true, sectorPaint);

            // Text runs along the middle radius of its sector, from the hub to the rim. A run of
            // spaces in an item starts a new line beside the first; a long line gets smaller.
            canvas.save();
            canvas.rotate(start + sector / 2f, cx, cy);
            float from = radius * 0.3f, room = radius * 0.65f, size = radius / 9f;
            String[] lines = items.get(i).trim().split("\\s{2,}");
            for (int l = 0; l < lines.length; l++) {
                textPaint.setTextSize(size);
                textPaint.setTextSize(size * Math.max(0.6f, Math.min(1f, room / Math.max(1f, textPaint.measureText(lines[l])))));
                CharSequence text = TextUtils.ellipsize(lines[l], textPaint, room, TextUtils.TruncateAt.END);
                float y = cy + (l - (lines.length - 1) / 2f) * size * 1.2f + size / 3f;
                canvas.drawText(text, 0, text.length(), cx + from, y, textPaint);
            }
            canvas.restore();
        }
        canvas.restore();

        sectorPaint.setColor(0xFF333333);
        pointer.reset();
        pointer.moveTo(cx - radius / 10f, cy - radius - radius / 12f);
        pointer.lineTo(cx + radius / 10f, cy - radius - radius / 12f);
        pointer.lineTo(cx, cy - radius + radius / 8f);
        pointer.close();
        canvas.drawPath(pointer, sectorPaint);
    }

    public interface OnLuckyWheelReachTheTarget {
        void onReachTarget();
    }

    public interface OnTouchRollListener {
        void onRoll(boolean clockwise);
    }
}
