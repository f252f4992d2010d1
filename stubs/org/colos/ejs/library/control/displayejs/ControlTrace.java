// Stand-in for the EJS library: a trace that adds the point of its bound variables on each update.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
	private final InteractiveTrace trace = new InteractiveTrace();

	@Override public Object getObject() { return trace; }

	@Override protected void update() {
		super.update();
		trace.name = name;
		trace.xName = properties.get("x");
		trace.yName = properties.get("y");
		trace.addPoint(dbl("x"), dbl("y"));
	}

	@Override protected void reset() { trace.points.clear(); }

	@Override protected void apply(String property, Object value) {
		switch (property) {
		case "color": trace.color = toColor(value); break;
		case "connected": trace.connected = toBoolean(value); break;
		case "norepeat": trace.norepeat = toBoolean(value); break;
		case "markersize": trace.markerSize = (int) toDouble(value); break;
		case "stroke": trace.lineWidth = (float) toDouble(value); break;
		case "visible": trace.visible = toBoolean(value); break;
		default:
		}
	}
}
