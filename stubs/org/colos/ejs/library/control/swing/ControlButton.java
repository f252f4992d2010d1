// Stand-in for the EJS library: a button that runs its action when clicked.
package org.colos.ejs.library.control.swing;

import java.awt.Insets;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
	protected final JButton button = new JButton();

	public ControlButton() { button.addActionListener(e -> click()); }

	protected void click() { act("action"); }

	@Override public Object getObject() { return button; }

	@Override protected void apply(String property, Object value) {
		switch (property) {
		case "text": button.setText(value.toString()); break;
		case "image": showImage(value.toString()); break;
		default: super.apply(property, value);
		}
	}

	/** Shows the image; where it can't be loaded, a button without text shows the image's file name. */
	protected void showImage(String path) {
		URL url = getClass().getResource(path);
		if (url != null) button.setIcon(new ImageIcon(url));
		else if (properties.get("text") == null) {
			button.setText(path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('.')));
			button.setMargin(new Insets(1, 2, 1, 2));
			button.setFont(button.getFont().deriveFont(10f));
		}
	}
}
