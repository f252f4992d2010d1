// Stand-in for the OSP library: a trace of (x, y) points, drawn as markers, connected or not.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveTrace extends Element {
	public String name, xName, yName;
	public final List<Double[]> points = new CopyOnWriteArrayList<>();
	public boolean connected = true, norepeat;
	public int markerSize = 3;

	/** Adds a point; with norepeat, not when it equals the last one. */
	public void addPoint(double x, double y) {
		Double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
		if (!norepeat || last == null || last[0] != x || last[1] != y) points.add(new Double[] { x, y });
	}

	@Override public void draw(Graphics2D g, DrawingPanel2D panel) {
		g.setColor(color);
		g.setStroke(new BasicStroke(lineWidth));
		double lastX = 0, lastY = 0;
		for (int i = 0; i < points.size(); i++) {
			double x = panel.toPixelX(points.get(i)[0]), y = panel.toPixelY(points.get(i)[1]);
			g.draw(new Rectangle2D.Double(x - markerSize / 2.0, y - markerSize / 2.0, markerSize, markerSize));
			if (connected && i > 0) g.draw(new Line2D.Double(lastX, lastY, x, y));
			lastX = x;
			lastY = y;
		}
	}
}
