// Stand-in for the OSP library: a panel that paints its elements in world coordinates.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
	public double minX = -1, maxX = 1, minY = -1, maxY = 1;
	/** Keeps one unit the same length on both axes. */
	public boolean square;
	public final List<Element> elements = new CopyOnWriteArrayList<>();
	private double scaleX, scaleY, originX, originY;

	public DrawingPanel2D() { setBackground(Color.WHITE); }

	/** The room around the world window, in pixels. */
	protected Insets margins() { return new Insets(0, 0, 0, 0); }

	@Override protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		Graphics2D g = (Graphics2D) graphics;
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		Insets margins = margins();
		double width = getWidth() - margins.left - margins.right, height = getHeight() - margins.top - margins.bottom;
		scaleX = width / (maxX - minX);
		scaleY = height / (maxY - minY);
		if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
		originX = margins.left + (width - scaleX * (maxX - minX)) / 2 - scaleX * minX;
		originY = margins.top + (height + scaleY * (maxY - minY)) / 2 + scaleY * minY;
		for (Element element : elements) if (element.visible) element.draw(g, this);
	}

	public double toPixelX(double x) { return originX + scaleX * x; }
	public double toPixelY(double y) { return originY - scaleY * y; }
}
