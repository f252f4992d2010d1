// Stand-in for the EJS library: a drawing panel whose world window follows its properties.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawingPanel extends ControlElement {
	protected final DrawingPanel2D panel;

	public ControlDrawingPanel() { this(new DrawingPanel2D()); }
	protected ControlDrawingPanel(DrawingPanel2D panel) { this.panel = panel; }

	@Override public Object getObject() { return panel; }
	@Override protected void add(ControlElement child) { panel.elements.add((Element) child.getObject()); }

	@Override protected void update() {
		super.update();
		panel.repaint();
	}

	@Override protected void apply(String property, Object value) {
		switch (property) {
		case "minimumX": panel.minX = toDouble(value); break;
		case "maximumX": panel.maxX = toDouble(value); break;
		case "minimumY": panel.minY = toDouble(value); break;
		case "maximumY": panel.maxY = toDouble(value); break;
		case "square": panel.square = toBoolean(value); break;
		default: super.apply(property, value);
		}
	}
}
