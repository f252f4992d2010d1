// Stand-in for the OSP library: an element drawn in world coordinates on a DrawingPanel2D.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

public abstract class Element {
	public double x, y, sizeX, sizeY, angle;
	public float lineWidth = 1;
	public String style = "RECTANGLE", position = "CENTERED";
	public Color color = Color.BLACK;
	public boolean visible = true;

	public abstract void draw(Graphics2D g, DrawingPanel2D panel);
}
