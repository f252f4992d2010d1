// Stand-in for the EJS library: a button with two states, each with its own image and action.
package org.colos.ejs.library.control.swing;

public class ControlTwoStateButton extends ControlButton {
	private boolean state;

	@Override protected void click() { act(state ? "actionOn" : "actionOff"); }

	@Override protected void apply(String property, Object value) {
		if ("variable".equals(property)) {
			state = toBoolean(value);
			showImage(properties.get(state ? "imageOn" : "imageOff"));
		} else super.apply(property, value);
	}
}
