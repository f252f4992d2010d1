// Stand-in for the EJS library: a slider bound to a view variable.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
	private final JSliderDouble slider = new JSliderDouble();
	private boolean updating, rescale;

	public ControlSlider() {
		slider.addChangeListener(e -> {
			if (updating) return;
			userChanged(slider.getDoubleValue());
			act("dragaction");
		});
	}

	@Override public Object getObject() { return slider; }

	@Override protected void update() {
		updating = true;
		try {
			super.update();
			if (rescale) slider.rescale();
			rescale = false;
			slider.setDoubleValue(dbl("variable"));
		} finally {
			updating = false;
		}
	}

	@Override protected void apply(String property, Object value) {
		switch (property) {
		case "minimum": slider.minimum = toDouble(value); break;
		case "maximum": slider.maximum = toDouble(value); break;
		case "ticks": slider.ticks = (int) toDouble(value); break;
		case "ticksFormat": slider.format = value.toString(); break;
		case "closest": slider.closest = toBoolean(value); break;
		default: super.apply(property, value); return;
		}
		rescale = true;
	}
}
