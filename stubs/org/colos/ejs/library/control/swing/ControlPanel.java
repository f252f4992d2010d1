// Stand-in for the EJS library: a panel that holds other controls.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
	private final JPanel panel = new JPanel();

	@Override public Object getObject() { return panel; }

	@Override protected void apply(String property, Object value) {
		if ("borderType".equals(property)) panel.setBorder(BorderFactory.createEtchedBorder("LOWERED_ETCHED".equals(value) ? EtchedBorder.LOWERED : EtchedBorder.RAISED));
		else super.apply(property, value);
	}
}
