/*
 * A SurfaceView whiteboard that keeps strokes as DrawShape objects and repaints them onto its
 * surface. Local touches build shapes through createShape and are reported to pointChangeListener
 * as begin/move/end commands, with points and sizes in dp. Remote commands come in through
 * drawRemoteCmd and are replayed on a single-thread executor by applyCmd, scaled from the sender's
 * canvas size to this view. shapes holds the visible strokes in drawing order and undoneShapes
 * holds the strokes that undo removed, for redo to restore; any new begin empties undoneShapes.
 * Each repaint fills the surface white and then draws every shape in shapes.
 */
package com.renverio.renverio.module.game.ui.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.renverio.renverio.bean.game.GameDrawCmdDrawBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DrawBoardView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Set in onMeasure from the measure spec sizes. Used as the local size, converted to dp, in
     * outgoing begin commands, and as the target size when scaling remote points.
     */
    public int viewWidth;          // 视图宽高
    public int viewHeight;
    /**
     * Taken from the last remote begin command. While it is zero, scaleX and scaleY return
     * coordinates unchanged.
     */
    public int remoteWidth;        // 远端画布宽高
    public int remoteHeight;
    public final SurfaceHolder surfaceHolder = getHolder();    //用于控制surfaceview
    /**
     * The stroke that move events extend. Once started it is also in shapes. It is cleared by a
     * touch up, a remote end, clearCanvas and drawTo.
     */
    public DrawShape currentShape = null;
    /**
     * Held in pixels. setSize and a remote begin both convert from dp before storing it.
     */
    public int strokeWidth;        //画笔宽度
    /**
     * Passed into each new shape by createShape. A remote begin overwrites it with the sender's
     * colour.
     */
    public int color = Color.BLACK;
    /**
     * A copy-on-write list, so a repaint loop iterates over a snapshot. Shapes added meanwhile by
     * the UI thread or the executor thread do not throw ConcurrentModificationException.
     */
    public List<DrawShape> shapes = new CopyOnWriteArrayList<>();
    /**
     * A redo stack: redo takes its last element first.
     */
    public List<DrawShape> undoneShapes = new ArrayList<>();
    public ShapeType shapeType = ShapeType.Path;
    /**
     * The display density, used by dpToPx and pxToDp. It must be set before either is called.
     */
    public float density;        // 密度
    public Bitmap cacheBitmap;     //缓存的bitmap
    public Paint paint;
    /**
     * While true, touches draw and applyCmd ignores remote commands. While false, touches are
     * consumed without drawing and remote commands are replayed.
     */
    public boolean drawEnabled = true;        //是否可以作画
    public OnPointChangeListener pointChangeListener;

    public io.reactivex.disposables.CompositeDisposable disposable;

    /**
     * One instance is reused for every touch event and handed to the listener each time. A
     * listener that keeps it must copy it before the next event.
     */
    public GameDrawCmdDrawBean drawCmd = new GameDrawCmdDrawBean();
    /**
     * A single thread, so remote commands are applied one at a time in the order they were queued.
     */
    public ExecutorService executor;

    public DrawBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DrawBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrawBoardView(Context context) {
        super(context);
        init();
    }

    /**
     * density is read before dpToPx(4). For example, with density 2.0 the stroke width becomes
     * (int)(8 + 0.5) = 8 px.
     */
    public final void init() {
        executor = Executors.newSingleThreadExecutor();
        disposable = new io.reactivex.disposables.CompositeDisposable();

        surfaceHolder.addCallback(this);
        setFocusable(true);

        density = getResources().getDisplayMetrics().density;
        strokeWidth = dpToPx(4);
        paint = new Paint();
        paint.setColor(Color.WHITE);             //默认白色画笔
        paint.setStrokeWidth(strokeWidth);
    }

    public boolean hasShapes() {
        return shapes.size() > 0;
    }

    /**
     * Moves the last shape to undoneShapes and repaints the rest. Locking surfaceHolder keeps it
     * from interleaving with clearCanvas and applyCmd. When called from applyCmd it re-enters
     * locks that thread already holds. On an empty list it returns, and finally gets a null
     * canvas, which unlockCanvas ignores.
     */
    public synchronized void undo() {
        synchronized (surfaceHolder) {
            Canvas c = null;
            try {
                if (shapes == null || shapes.size() <= 0) return;
                DrawShape shape = shapes.remove(shapes.size() - 1);
                undoneShapes.add(shape);
                c = surfaceHolder.lockCanvas();
                if (c == null) return;
                c.drawColor(Color.WHITE);
                for (DrawShape nhShape : shapes) {
                    if (nhShape != null) nhShape.draw(c, paint);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                unlockCanvas(c);
            }
        }
    }

    /**
     * Mirror of undo: moves the last undone shape back onto shapes and repaints. It does nothing
     * when undoneShapes is empty.
     */
    public synchronized void redo() {
        synchronized (surfaceHolder) {
            Canvas c = null;
            try {
                if (undoneShapes == null || undoneShapes.size() <= 0) return;
                DrawShape shape = undoneShapes.remove(undoneShapes.size() - 1);
                shapes.add(shape);
                c = surfaceHolder.lockCanvas();
                if (c == null) return;
                c.drawColor(Color.WHITE);
                for (DrawShape nhShape : shapes) {
                    if (nhShape != null) nhShape.draw(c, paint);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                unlockCanvas(c);
            }
        }
    }

    public synchronized void clear() {
        clearCanvas();
    }

    /**
     * Drops the in-progress stroke and both history lists, so the clear cannot be undone, then
     * paints the surface white.
     */
    public final void clearCanvas() {
        synchronized (surfaceHolder) {
            Canvas c = null;
            try {
                currentShape = null;
                undoneShapes.clear();
                if (shapes != null && shapes.size() > 0) {
                    shapes.clear();
                }
                c = surfaceHolder.lockCanvas();
                // Without a surface this returns after the lists are cleared; redrawAll in
                // surfaceCreated shows the result later.
                if (c == null) return;
                c.drawColor(Color.WHITE);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                unlockCanvas(c);
            }
        }
    }

    /**
     * Renders the board into a new ARGB_4444 bitmap the size of the view, and also keeps that
     * bitmap in cacheBitmap. Rendering through drawTo ends any in-progress stroke as a side
     * effect.
     */
    public Bitmap getBitmap() {
        cacheBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_4444);
        drawTo(new Canvas(cacheBitmap));
        return cacheBitmap;
    }

    /**
     * Needs cacheBitmap to be set first, as getBitmap does before calling it.
     */
    public final void drawTo(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        // Ends the in-progress stroke: it is kept in shapes (appended if missing), and later moves
        // no longer extend it.
        if (currentShape != null) {
            if (!shapes.contains(currentShape)) {
                shapes.add(currentShape);
            }
            currentShape = null;
        }
        for (DrawShape shape : shapes) {
            if (shape != null)
                shape.draw(canvas, paint);
        }
        canvas.drawBitmap(cacheBitmap, 0, 0, paint);
    }

    /**
     * Locks the view but not surfaceHolder. When shapes is empty the return still passes through
     * finally, so the white fill is posted and an empty board shows white.
     */
    public final synchronized void redrawAll() {
        Canvas c = null;
        try {
            c = surfaceHolder.lockCanvas();
            if (c == null) return;
            c.drawColor(Color.WHITE);
            if (shapes == null || shapes.size() == 0) return;
            for (DrawShape shape : shapes) {
                if (shape != null) shape.draw(c, paint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            unlockCanvas(c);
        }
    }

    /**
     * Records the spec sizes, which can differ from the getWidth/getHeight that getBitmap uses.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    /**
     * Repainting here shows any changes made to shapes while no surface existed, such as an undo
     * or clear whose lockCanvas returned null.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        //Surface创建时被调用，传入SurfaceHolder对象
        redrawAll();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * Always returns true, so the view keeps receiving the gesture. A cancel returns before the
     * listener is called, so no end command is sent and currentShape stays set. Local shapes use
     * pixel coordinates, while the command carries dp.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_CANCEL) {
            com.socks.library.KLog.e("ACTION_CANCEL");
            return true;
        }
        if (!drawEnabled) {
            return true;
        }
        try {
            float x = event.getX();
            float y = event.getY();
            drawCmd.init();
            drawCmd.getPoint()[0] = pxToDp(x);
            drawCmd.getPoint()[1] = pxToDp(y);

            switch (action) {
                // A new stroke empties the redo stack. The shape is added to shapes right away, so
                // this repaint and later ones include it. The size sent is the view size in dp;
                // with density 2, a 1080 px width is sent as 540.
                case MotionEvent.ACTION_DOWN:
                    undoneShapes.clear();
                    createShape(x, y);
                    if (currentShape != null && !shapes.contains(currentShape)) {
                        shapes.add(currentShape);
                    }
                    drawCmd.setType("begin");
                    drawCmd.setW(pxToDp(strokeWidth));
                    drawCmd.setColor(color);
                    drawCmd.setSize(new int[]{
                            pxToDp(viewWidth),
                            pxToDp(viewHeight)
                    });
                    Canvas canvas = surfaceHolder.lockCanvas();
                    if (canvas != null) {
                        canvas.drawColor(Color.WHITE);
                        for (DrawShape shape : shapes) {
                            if (shape != null) shape.draw(canvas, paint);
                        }
                    }
                    surfaceHolder.unlockCanvasAndPost(canvas);
                    break;
                // currentShape is already in shapes, so it is drawn once in the loop and again on
                // top after touchMove extends it.
                case MotionEvent.ACTION_MOVE:
                    drawCmd.setType("move");
                    canvas = surfaceHolder.lockCanvas();
                    if (canvas != null) {
                        canvas.drawColor(Color.WHITE);
                        for (DrawShape shape : shapes) {
                            if (shape != null) shape.draw(canvas, paint);
                        }
                    }
                    if (currentShape != null) {
                        currentShape.touchMove(x, y);
                        if (canvas != null) currentShape.draw(canvas, paint);
                    }
                    unlockCanvas(canvas);
                    break;
                // Ends the stroke. It stays in shapes, and later moves no longer change it.
                case MotionEvent.ACTION_UP:
                    drawCmd.setType("end");
                    currentShape = null;
                    break;
            }
            // While drawing is enabled, every action except cancel reaches the listener, including
            // actions the switch above does not handle.
            if (pointChangeListener != null) {
                pointChangeListener.onPointChange(drawCmd);
            }
        } catch (Exception handle) {
            com.socks.library.KLog.e(handle);
        }
        return true;
    }

    /**
     * Maps shapeType to a new shape at the touch point. All seven enum values have a case, so
     * currentShape is always replaced. Only PointShape is built without a stroke width.
     */
    public final void createShape(float x, float y) {
        switch (shapeType) {
            case Point:
                currentShape = new PointShape(x, y, color);
                break;
            case Path:
                currentShape = new PathShape(x, y, strokeWidth, color);
                break;
            case Line:
                currentShape = new LineShape(x, y, strokeWidth, color);
                break;
            case Rect:
                currentShape = new RectShape(x, y, strokeWidth, color);
                break;
            case FillEcRect:
                currentShape = new FillRectShape(x, y, strokeWidth, color);
                break;
            case Circle:
                currentShape = new CircleShape(x, y, strokeWidth, color);
                break;
            case FilledCircle:
                currentShape = new FilledCircleShape(x, y, strokeWidth, color);
                break;
        }
    }

    /**
     * The null guard lets callers unlock in finally without tracking whether locking succeeded.
     * Errors from posting are printed, not thrown.
     */
    public final void unlockCanvas(Canvas c) {
        if (c != null) {
            try {
                surfaceHolder.unlockCanvasAndPost(c);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 4 dp at density
     * 2.625 gives 10.5 + 0.5 = 11 px.
     */
    public final int dpToPx(float dpValue) {
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * Rounds the same way. At density 3, 100 px gives 33.83, which becomes 33, and 101 px gives
     * 34.17, which becomes 34.
     */
    public final int pxToDp(float pxValue) {
        return (int) (pxValue / density + 0.5f);
    }

    public void setDraw(boolean enable) {
        drawEnabled = enable;
    }

    /**
     * Color.parseColor throws IllegalArgumentException when it cannot parse the string.
     */
    public void setColor(String colorStr) {
        color = Color.parseColor(colorStr);
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * size is in dp and is stored as pixels.
     */
    public void setSize(int size) {
        this.strokeWidth = dpToPx(size);
    }

    public void setType(ShapeType type) {
        this.shapeType = type;
    }

    /**
     * Keeps the RGB channels and forces alpha to 0xFF, so 0x00FF0000 becomes 0xFFFF0000.
     */
    public final int toOpaqueColor(int value) {
        return Color.argb(0XFF, Color.red(value), Color.green(value), Color.blue(value));
    }

    // 按远端画布尺寸把坐标换算到本地视图
    public final int scaleX(int x) {
        // The remote point and the remote size are both in dp, so the ratio maps straight to local
        // pixels. A point at 180 dp on a 360 dp remote canvas, with a 1080 px view, gives 540 px.
        // Multiplying before dividing keeps integer precision.
        if (remoteWidth != 0) {
            return (x * viewWidth) / remoteWidth;
        }
        return x;
    }

    public final int scaleY(int y) {
        if (remoteHeight != 0) {
            return (y * viewHeight) / remoteHeight;
        }
        return y;
    }

    /**
     * Only queues the command and returns. Once release has shut the executor down, execute throws
     * RejectedExecutionException.
     */
    public synchronized void drawRemoteCmd(GameDrawCmdDrawBean cmdBean) {
        executor.execute(() -> applyCmd(cmdBean));
    }

    // 仅在本地不可作画时绘制远端指令
    public final synchronized void applyCmd(GameDrawCmdDrawBean cmdBean) {
        // Locks in the same order as undo and redo, the view and then surfaceHolder, so the goback
        // and forward branches re-enter locks this thread already holds.
        synchronized (surfaceHolder) {
            Canvas c = null;
            try {
                if (!drawEnabled) {
                    int x = cmdBean.getPoint()[0];
                    int y = cmdBean.getPoint()[1];
                    switch (cmdBean.getType()) {
                        // The sender's colour, made opaque, its width and its canvas size replace
                        // this view's own values, and stay in force for later local strokes. A
                        // width of 4 dp at density 2 becomes 8 px.
                        case "begin":
                            undoneShapes.clear();
                            color = toOpaqueColor(cmdBean.getColor());
                            strokeWidth = dpToPx(cmdBean.getW());
                            remoteWidth = cmdBean.getSize()[0];
                            remoteHeight = cmdBean.getSize()[1];
                            createShape(scaleX(x), scaleY(y));
                            if (!shapes.contains(currentShape)) {
                                shapes.add(currentShape);
                            }
                            c = surfaceHolder.lockCanvas();
                            if (c != null) {
                                c.drawColor(Color.WHITE);
                                for (DrawShape shape : shapes) {
                                    if (shape != null) shape.draw(c, paint);
                                }
                            }
                            break;
                        // If no begin was seen, or an end already cleared the stroke, a move
                        // starts a new shape at its own point.
                        case "move":
                            c = surfaceHolder.lockCanvas();
                            if (c != null) {
                                c.drawColor(Color.WHITE);
                                for (DrawShape shape : shapes) {
                                    if (shape != null) shape.draw(c, paint);
                                }
                            }
                            if (currentShape == null) {
                                createShape(scaleX(x), scaleY(y));
                                if (!shapes.contains(currentShape)) {
                                    shapes.add(currentShape);
                                }
                            }
                            currentShape.touchMove(scaleX(x), scaleY(y));
                            if (c != null) {
                                currentShape.draw(c, paint);
                            }
                            break;
                        case "end":
                            if (currentShape != null) {
                                currentShape = null;
                            }
                            break;
                        // undo and redo lock and post their own canvas. c stays null here, so the
                        // finally below does not unlock a second time.
                        case "goback":
                            undo();
                            break;
                        case "forward":
                            redo();
                            break;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // One unlock covers whichever branch locked the canvas.
                unlockCanvas(c);
            }
        }
    }

    public void setOnPointChangeListener(OnPointChangeListener pointChangeListener) {
        this.pointChangeListener = pointChangeListener;
    }

    /**
     * Disposes disposable if needed, shuts down the executor, then empties both shape lists without
     * repainting the surface.
     */
    public void release() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (executor != null) {
            executor.shutdown();
        }
        if (undoneShapes != null) {
            undoneShapes.clear();
        }
        if (shapes != null) {
            shapes.clear();
        }
    }

    /**
     * Receives the reused drawCmd instance for each touch event.
     */
    public interface OnPointChangeListener {
        void onPointChange(GameDrawCmdDrawBean cmdBean);
    }

    public enum ShapeType {
        Point,
        Path,
        Line,
        Rect,
        Circle,
        FillEcRect,
        FilledCircle
    }
}
