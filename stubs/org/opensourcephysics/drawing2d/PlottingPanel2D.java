// Stand-in for the OSP library: a drawing panel with titled axes; with autoscaleX the x range grows to hold the traces' data.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.text.DecimalFormat;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class PlottingPanel2D extends DrawingPanel2D {
	public String title = "", titleX = "", titleY = "";
	public boolean autoscaleX;

	@Override protected Insets margins() { return new Insets(30, 60, 50, 20); }

	@Override protected void paintComponent(Graphics graphics) {
		if (autoscaleX) {
			// This stub starts maxX at minX + 1 and only raises it to the largest trace x, leaving
			// minX fixed, whereas OSP autoscaling also sets the lower bound from the data.
			maxX = minX + 1;
			for (Element element : elements)
				if (element instanceof InteractiveTrace) for (Double[] point : ((InteractiveTrace) element).points) maxX = Math.max(maxX, point[0]);
		}
		super.paintComponent(graphics);
		Graphics2D g = (Graphics2D) graphics;
		g.setColor(Color.BLACK);
		g.setStroke(new BasicStroke(1));
		int left = (int) toPixelX(minX), right = (int) toPixelX(maxX), top = (int) toPixelY(maxY), bottom = (int) toPixelY(minY);
		int line = g.getFontMetrics().getHeight();
		g.drawRect(left, top, right - left, bottom - top);
		ticks(g, minX, maxX, true);
		ticks(g, minY, maxY, false);
		g.drawString(title, (left + right - g.getFontMetrics().stringWidth(title)) / 2, top - line / 2);
		g.drawString(titleX, (left + right - g.getFontMetrics().stringWidth(titleX)) / 2, bottom + 2 * line + 4);
		g.rotate(-Math.PI / 2);
		g.drawString(titleY, -(top + bottom + g.getFontMetrics().stringWidth(titleY)) / 2, left - 40);
		g.rotate(Math.PI / 2);
	}

	/** Marks and labels an axis at steps of 1, 2 or 5 times a power of ten. */
	private void ticks(Graphics2D g, double min, double max, boolean xAxis) {
		double step = Math.pow(10, Math.floor(Math.log10((max - min) / 5)));
		step *= (max - min) / step > 25 ? 5 : (max - min) / step > 10 ? 2 : 1;
		DecimalFormat format = new DecimalFormat("0.###");
		for (long i = (long) Math.ceil(min / step); i * step <= max + step / 1000; i++) {
			String label = format.format(i * step);
			int width = g.getFontMetrics().stringWidth(label);
			if (xAxis) {
				int x = (int) toPixelX(i * step), y = (int) toPixelY(minY);
				g.drawLine(x, y, x, y - 5);
				g.drawString(label, x - width / 2, y + g.getFontMetrics().getHeight());
			} else {
				int x = (int) toPixelX(minX), y = (int) toPixelY(i * step);
				g.drawLine(x, y, x + 5, y);
				g.drawString(label, x - width - 4, y + g.getFontMetrics().getAscent() / 2);
			}
		}
	}
}
