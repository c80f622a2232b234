/*
 * Bundles ten shape renderers that share one Paint and one set of three integer offsets, and
 * forwards each draw call to the matching renderer. The constructor builds every renderer from the
 * same PageIndicatorData. Callers then set the offsets with setOffset and call whichever draw
 * methods they need on a Canvas. Each draw method passes the offsets current at call time, so
 * setOffset has to come before drawing to take effect.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class ComponentRenderer {

    public LineRenderer lineRenderer;
    public BarRenderer barRenderer;
    public DotRenderer dotRenderer;
    public SpokeRenderer spokeRenderer;
    public RingRenderer ringRenderer;
    public GridRenderer gridRenderer;
    public TextRenderer textRenderer;
    public LabelRenderer labelRenderer;
    public MarkerRenderer markerRenderer;
    public GlowRenderer glowRenderer;
    public int offsetX;
    public int offsetY;
    public int offsetZ;

    public ComponentRenderer(PageIndicatorData indicatorData) {
        // One Paint goes to all ten renderers, so a style or color one renderer sets on it carries
        // over to the next renderer that draws, unless that one resets it.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        this.lineRenderer = new LineRenderer(paint, indicatorData);
        this.barRenderer = new BarRenderer(paint, indicatorData);
        this.dotRenderer = new DotRenderer(paint, indicatorData);
        this.spokeRenderer = new SpokeRenderer(paint, indicatorData);
        this.ringRenderer = new RingRenderer(paint, indicatorData);
        this.gridRenderer = new GridRenderer(paint, indicatorData);
        this.textRenderer = new TextRenderer(paint, indicatorData);
        this.labelRenderer = new LabelRenderer(paint, indicatorData);
        this.markerRenderer = new MarkerRenderer(paint, indicatorData);
        this.glowRenderer = new GlowRenderer(paint, indicatorData);
    }

    /**
     * The offsets default to 0 until set, and they are read on each draw call rather than given to
     * the renderers at construction.
     */
    public void setOffset(int offsetX, int offsetY, int offsetZ) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public void drawGrid(Canvas canvas, IndicatorState indicatorState) {
        // The renderer fields are public and can be reassigned, so each draw method skips a
        // renderer set to null instead of throwing.
        if (this.gridRenderer != null) {
            this.gridRenderer.draw(canvas, indicatorState, this.offsetX, this.offsetY, this.offsetZ);
        }
    }

    public void drawLines(Canvas canvas, boolean z) {
        if (this.lineRenderer != null) {
            // The line renderer takes the boolean z between offsetX and offsetY, which differs
            // from the order the other renderers use.
            this.lineRenderer.draw(canvas, this.offsetX, z, this.offsetY, this.offsetZ);
        }
    }

    public void drawDots(Canvas canvas, IndicatorState indicatorState) {
        if (this.dotRenderer != null) {
            this.dotRenderer.draw(canvas, indicatorState, this.offsetX, this.offsetY, this.offsetZ);
        }
    }

    public void drawGlow(Canvas canvas, IndicatorState indicatorState) {
        if (this.glowRenderer != null) {
            this.glowRenderer.draw(canvas, indicatorState, this.offsetX, this.offsetY, this.offsetZ);
        }
    }

    public void drawBars(Canvas canvas, IndicatorState indicatorState) {
        if (this.barRenderer != null) {
            this.barRenderer.draw(canvas, indicatorState, this.offsetX, this.offsetY, this.offsetZ);
        }
    }

    public void drawRings(Canvas canvas, IndicatorState indicatorState) {
        if (this.ringRenderer != null) {
            // The ring, label, text and spoke renderers receive only offsetY and offsetZ, so
            // offsetX does not reach them.
            this.ringRenderer.draw(canvas, indicatorState, this.offsetY, this.offsetZ);
        }
    }

    public void drawMarkers(Canvas canvas, IndicatorState indicatorState) {
        if (this.markerRenderer != null) {
            this.markerRenderer.draw(canvas, indicatorState, this.offsetX, this.offsetY, this.offsetZ);
        }
    }

    public void drawLabels(Canvas canvas, IndicatorState indicatorState) {
        if (this.labelRenderer != null) {
            this.labelRenderer.draw(canvas, indicatorState, this.offsetY, this.offsetZ);
        }
    }

    public void drawText(Canvas canvas, IndicatorState indicatorState) {
        if (this.textRenderer != null) {
            this.textRenderer.draw(canvas, indicatorState, this.offsetY, this.offsetZ);
        }
    }

    public void drawSpokes(Canvas canvas, IndicatorState indicatorState) {
        if (this.spokeRenderer != null) {
            this.spokeRenderer.draw(canvas, indicatorState, this.offsetY, this.offsetZ);
        }
    }
}
