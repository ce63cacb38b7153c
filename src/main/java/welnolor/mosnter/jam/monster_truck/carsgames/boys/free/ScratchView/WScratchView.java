/*
 * Paints a cover drawable over the view and erases it with a CLEAR stroke along the finger's path,
 * while a boolean grid tracks the erased area to measure progress. Each touch point both extends
 * the Path that onDraw replays and goes to markStroke, which marks cells and keeps scratchedCount
 * in step. Progress is sent through the callback on each move, and lifting the finger reports a
 * detach. Nothing ever resets the path or the grid, so progress only grows over the life of the
 * instance.
 */
package welnolor.mosnter.jam.monster_truck.carsgames.boys.free.ScratchView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

/**
 * A scratch layer: the scratch drawable covers the whole view and the finger erases it along its
 * path. The erased share is counted on a GRID x GRID set of cells, each counted once the stroke
 * covers its centre, and reported to onScratch after each move.
 */
public class WScratchView extends View {
    /**
     * With 20 the grid has 400 cells, so each cell is worth 0.25 percent of progress.
     */
    private static final int GRID = 20;

    private final Paint erasePaint = new Paint();
    private final Path path = new Path();
    /**
     * Cells are stored row by row at index row * GRID + col. Once a flag is set, that cell is
     * never counted again.
     */
    private final boolean[] scratched = new boolean[GRID * GRID];
    /**
     * Number of true flags in scratched; only markStroke raises it.
     */
    private int scratchedCount;
    /**
     * The previous touch point, which becomes the start of the next segment. It is written after
     * every event.
     */
    private float lastX, lastY;
    private Drawable scratchDrawable;
    private boolean scratchAll;
    private OnScratchCallback onScratchCallback;

    public interface OnScratchCallback {
        void onScratch(float percentage);

        void onDetach(boolean fingerDetach);
    }

    public WScratchView(Context context) {
        super(context);
        // CLEAR zeroes the pixels under the stroke, so the path cuts holes instead of painting
        // colour.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setScratchDrawable(Drawable scratchDrawable) {
        this.scratchDrawable = scratchDrawable;
        invalidate();
    }

    public void setAntiAlias(boolean antiAlias) {
        erasePaint.setAntiAlias(antiAlias);
    }

    public void setRevealSize(int revealSize) {
        // The same width sets the drawn stroke and, halved, the radius markStroke counts with, so
        // progress follows what is shown on screen.
        erasePaint.setStrokeWidth(revealSize);
    }

    public void setScratchAll(boolean scratchAll) {
        this.scratchAll = scratchAll;
        invalidate();
    }

    public void setOnScratchCallback(OnScratchCallback onScratchCallback) {
        this.onScratchCallback = onScratchCallback;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn and the view stays transparent, but touches are still counted.
        if (scratchAll || scratchDrawable == null) {
            return;
        }
        // The layer keeps the erased path from clearing the card drawn beneath this view.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        // Bounds are set on every draw so the cover follows any size change.
        scratchDrawable.setBounds(0, 0, getWidth(), getHeight());
        scratchDrawable.draw(canvas);
        canvas.drawPath(path, erasePaint);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                // A zero-length segment counts the cells around the touch point itself.
                markStroke(x, y, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                // The segment starts at the previous event's point, so fast moves leave no
                // uncounted gaps between samples.
                markStroke(lastX, lastY, x, y);
                invalidate();
                if (onScratchCallback != null) {
                    // Example: 360 of 400 cells gives 100 * 360 / 400 = 90. Because the float
                    // factor comes first, the division is not done in integers.
                    onScratchCallback.onScratch(100f * scratchedCount / scratched.length);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (onScratchCallback != null) {
                    onScratchCallback.onDetach(true);
                }
                break;
        }
        lastX = x;
        lastY = y;
        // Returning true claims the gesture, so the following moves and the up event reach this
        // view.
        return true;
    }

    /**
     * Counts each cell whose centre lies within half the stroke width of the segment.
     */
    private void markStroke(float x0, float y0, float x1, float y1) {
        // Before layout there are no cells to size, so such a segment is dropped and never counted
        // later.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float cellW = (float) getWidth() / GRID, cellH = (float) getHeight() / GRID;
        float radius = erasePaint.getStrokeWidth() / 2;
        float dx = x1 - x0, dy = y1 - y0, lengthSquared = dx * dx + dy * dy;
        for (int row = 0; row < GRID; row++) {
            for (int col = 0; col < GRID; col++) {
                float cx = (col + 0.5f) * cellW, cy = (row + 0.5f) * cellH;
                // t projects the cell centre onto the segment, clamped to its ends. Example: in a
                // 400 x 400 view, centre (10, 10) and segment (0, 20) to (400, 20) give t = 4000 /
                // 160000 = 0.025, so the nearest point is (10, 20) and the distance is 10.
                float t = lengthSquared == 0 ? 0
                        : Math.max(0, Math.min(1, ((cx - x0) * dx + (cy - y0) * dy) / lengthSquared));
                float ex = x0 + t * dx - cx, ey = y0 + t * dy - cy;
                // Squared distances avoid a square root. With an 80 px stroke the radius is 40, so
                // the centre 10 px away is counted.
                if (!scratched[row * GRID + col] && ex * ex + ey * ey <= radius * radius) {
                    scratched[row * GRID + col] = true;
                    scratchedCount++;
                }
            }
        }
    }
}
