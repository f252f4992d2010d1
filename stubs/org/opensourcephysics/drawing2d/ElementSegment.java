// Stand-in for the OSP library: a line from (x, y) to (x + sizeX, y + sizeY).
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

public class ElementSegment extends Element {
	@Override public void draw(Graphics2D g, DrawingPanel2D panel) {
		g.setColor(color);
		g.setStroke(new BasicStroke(lineWidth));
		g.draw(new Line2D.Double(panel.toPixelX(x), panel.toPixelY(y), panel.toPixelX(x + sizeX), panel.toPixelY(y + sizeY)));
	}
}
