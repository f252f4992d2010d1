// Stand-in for the EJS library: a window.
package org.colos.ejs.library.control.swing;

import java.awt.Container;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
	private final JFrame frame = new JFrame();

	@Override public Object getObject() { return frame; }
	@Override protected Container container() { return frame.getContentPane(); }

	@Override protected void apply(String property, Object value) {
		switch (property) {
		case "title": frame.setTitle(value.toString()); break;
		case "size": frame.setSize(toDimension(value)); break;
		case "location": frame.setLocation(toDimension(value).width, toDimension(value).height); break;
		case "visible": frame.setVisible(toBoolean(value)); break;
		case "exit": if (toBoolean(value)) frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); break;
		default:
		}
	}
}
