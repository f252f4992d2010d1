// Stand-in for the OSP library: a rectangle, ellipse or wheel (a circle with spokes), turned by its angle.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

public class ElementShape extends Element {
	@Override public void draw(Graphics2D g, DrawingPanel2D panel) {
		double left = "WEST".equals(position) ? x : "NORTH_EAST".equals(position) ? x - sizeX : x - sizeX / 2;
		double top = "NORTH_EAST".equals(position) ? y : y + sizeY / 2;
		double px = panel.toPixelX(left), py = panel.toPixelY(top);
		double width = panel.toPixelX(left + sizeX) - px, height = panel.toPixelY(top - sizeY) - py;
		// Any style other than RECTANGLE is drawn as an ellipse in this stub, while the OSP
		// element also offers further shapes such as a rounded rectangle.
		Shape shape = "RECTANGLE".equals(style) ? new Rectangle2D.Double(px, py, width, height) : new Ellipse2D.Double(px, py, width, height);
		AffineTransform saved = g.getTransform();
		g.rotate(-angle, panel.toPixelX(x), panel.toPixelY(y));
		g.setColor(color);
		g.fill(shape);
		g.setColor(Color.BLACK);
		g.setStroke(new BasicStroke(1));
		g.draw(shape);
		if ("WHEEL".equals(style)) {
			g.draw(new Line2D.Double(px, py + height / 2, px + width, py + height / 2));
			g.draw(new Line2D.Double(px + width / 2, py, px + width / 2, py + height));
		}
		g.setTransform(saved);
	}
}
