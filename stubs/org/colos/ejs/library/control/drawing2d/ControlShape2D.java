// Stand-in for the EJS library: a shape in a drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement {
	protected final Element element;

	public ControlShape2D() { this(new ElementShape()); }
	protected ControlShape2D(Element element) { this.element = element; }

	@Override public Object getObject() { return element; }

	@Override protected void apply(String property, Object value) {
		switch (property) {
		case "x": element.x = toDouble(value); break;
		case "y": element.y = toDouble(value); break;
		case "sizeX": element.sizeX = toDouble(value); break;
		case "sizeY": element.sizeY = toDouble(value); break;
		case "transformation": element.angle = toDouble(value); break;
		case "style": element.style = value.toString(); break;
		case "elementposition": element.position = value.toString(); break;
		case "fillColor": element.color = toColor(value); break;
		case "lineWidth": element.lineWidth = (float) toDouble(value); break;
		case "visible": element.visible = toBoolean(value); break;
		default:
		}
	}
}
