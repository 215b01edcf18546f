/*
 * Stand-in for MPAndroidChart's PieChart: a small view written for this project, not the
 * library. It draws the slices of its PieData with Canvas arcs, the optional centre hole, the
 * slice values through the data's formatter, and the legend to the right of the pie.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * A pie chart view. Slices start at the top and run clockwise in entry order, each taking its
 * share of the total of the absolute values. Nothing is drawn while there is no data or the total
 * is zero. Call invalidate() after setData() to repaint.
 */
public class PieChart extends View {

    /** Hole radius as a share of the pie radius. */
    private static final float HOLE_RADIUS = 0.5f;

    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density;

    private PieData data;
    private boolean usePercentValues;
    private boolean drawSliceText = true;
    private boolean drawHole = true;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        slicePaint.setStyle(Paint.Style.FILL);
        holePaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Whether slice values are shown as percentages of the total instead of as values. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setData(PieData data) {
        this.data = data;
    }

    public PieData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Whether each slice's label (text attached to its entry) is written on it. */
    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
    }

    /** Whether the pie has a white hole in its centre. */
    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet() == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = set.getTotal();
        if (entries.isEmpty() || total <= 0f) {
            return;
        }

        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        boolean showLegend = legend.isEnabled()
                && legend.getPosition() == Legend.LegendPosition.RIGHT_OF_CHART_CENTER;
        float legendWidth = showLegend ? legendWidth(entries) : 0f;
        right -= legendWidth;

        float margin = 8f * density;
        float radius = Math.min(right - left, bottom - top) / 2f - margin;
        if (radius <= 0f) {
            return;
        }
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float gapDegrees = (float) Math.toDegrees(set.getSliceSpace() * density / radius);
        float angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getValue()) / total * 360f;
            float gap = sweep > gapDegrees ? gapDegrees : 0f;
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + gap / 2f, sweep - gap, true, slicePaint);
            angle += sweep;
        }
        if (drawHole) {
            canvas.drawCircle(cx, cy, radius * HOLE_RADIUS, holePaint);
        }
        drawSliceTexts(canvas, set, entries, total, cx, cy, radius);
        if (showLegend) {
            drawLegend(canvas, set, entries, right, cy);
        }
    }

    /** Writes each slice's value and, if enabled, its label at the middle of the slice. */
    private void drawSliceTexts(Canvas canvas, PieDataSet set, List<PieEntry> entries, float total,
                                float cx, float cy, float radius) {
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextSize(set.getValueTextSize() * density);
        float lineHeight = textPaint.getFontSpacing();
        float textRadius = drawHole ? radius * (1f + HOLE_RADIUS) / 2f : radius * 0.6f;
        float angle = 270f;
        for (PieEntry entry : entries) {
            float sweep = Math.abs(entry.getValue()) / total * 360f;
            double middle = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            if (entry.getValue() == 0f) {
                continue;
            }
            float x = cx + textRadius * (float) Math.cos(middle);
            float y = cy + textRadius * (float) Math.sin(middle);
            String label = drawSliceText ? entry.getLabel() : null;
            boolean values = set.isDrawValuesEnabled();
            if (label != null && values) {
                canvas.drawText(label, x, y - lineHeight / 4f, textPaint);
                canvas.drawText(valueText(set, entry, total), x, y + lineHeight * 3f / 4f, textPaint);
            } else if (label != null) {
                canvas.drawText(label, x, y + lineHeight / 4f, textPaint);
            } else if (values) {
                canvas.drawText(valueText(set, entry, total), x, y + lineHeight / 4f, textPaint);
            }
        }
    }

    private String valueText(PieDataSet set, PieEntry entry, float total) {
        if (usePercentValues) {
            return set.getValueFormatter().getFormattedValue(entry.getValue() / total * 100f) + " %";
        }
        return set.getValueFormatter().getFormattedValue(entry.getValue());
    }

    /** Width the legend needs: square, gap, widest label and a small margin. */
    private float legendWidth(List<PieEntry> entries) {
        textPaint.setTextSize(legend.getTextSize() * density);
        float widest = 0f;
        for (PieEntry entry : entries) {
            String label = entry.getLabel();
            if (label != null) {
                widest = Math.max(widest, textPaint.measureText(label));
            }
        }
        float width = legend.getFormSize() * density + 10f * density;
        if (widest > 0f) {
            width += legend.getXEntrySpace() * density + widest;
        }
        return width;
    }

    /** One row per slice, the rows centred on the pie's centre line, right of the pie. */
    private void drawLegend(Canvas canvas, PieDataSet set, List<PieEntry> entries, float x,
                            float cy) {
        float form = legend.getFormSize() * density;
        textPaint.setTextSize(legend.getTextSize() * density);
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        float rowHeight = Math.max(form, textPaint.getFontSpacing());
        float rowGap = legend.getYEntrySpace() * density;
        float height = entries.size() * rowHeight + (entries.size() - 1) * rowGap;
        float left = x + 5f * density;
        float y = cy - height / 2f;
        for (int i = 0; i < entries.size(); i++) {
            float middle = y + rowHeight / 2f;
            slicePaint.setColor(set.getColor(i));
            canvas.drawRect(left, middle - form / 2f, left + form, middle + form / 2f, slicePaint);
            String label = entries.get(i).getLabel();
            if (label != null) {
                float textX = left + form + legend.getXEntrySpace() * density;
                canvas.drawText(label, textX, middle - (textPaint.ascent() + textPaint.descent()) / 2f,
                        textPaint);
            }
            y += rowHeight + rowGap;
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
    }
}
