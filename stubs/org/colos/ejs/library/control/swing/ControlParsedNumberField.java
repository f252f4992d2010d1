// Stand-in for the EJS library: a field that shows a number with its format.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
	private final JTextField field = new JTextField();

	@Override public Object getObject() { return field; }

	@Override protected void update() {
		super.update();
		field.setText(new DecimalFormat(properties.get("format")).format(dbl("variable")));
	}

	@Override protected void apply(String property, Object value) {
		if ("editable".equals(property)) field.setEditable(toBoolean(value));
		else super.apply(property, value);
	}
}
