// Stand-in for the EJS library: one view element, whose properties are constants, view variables or %target.method()% expressions.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.swing.BoxLayout;
import javax.swing.JComponent;

public abstract class ControlElement {
	protected EjsControl control;
	protected String name;
	protected final Map<String, String> properties = new LinkedHashMap<>();
	private final Map<String, Object> applied = new HashMap<>();

	public abstract Object getObject();

	public ControlElement setProperty(String property, String value) {
		properties.put(property, value);
		if ("layout".equals(property)) container().setLayout(layout(container(), value));
		if ("parent".equals(property)) control.getElement(value).add(this);
		return this;
	}

	protected Container container() { return (Container) getObject(); }

	/** Places a child element in this one, at the child's position. */
	protected void add(ControlElement child) {
		String position = child.properties.get("position");
		container().add((Component) child.getObject(), position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
	}

	/** Applies each property whose value has changed since it was last applied. */
	protected void update() {
		for (Map.Entry<String, String> property : properties.entrySet()) {
			Object value = control.evaluate(property.getValue());
			if (!Objects.equals(value, applied.put(property.getKey(), value))) apply(property.getKey(), value);
		}
	}

	protected void reset() { }

	protected void apply(String property, Object value) {
		if (!(getObject() instanceof JComponent)) return;
		JComponent component = (JComponent) getObject();
		switch (property) {
		case "size": component.setPreferredSize(toDimension(value)); component.setMaximumSize(toDimension(value)); break;
		case "tooltip": component.setToolTipText(value.toString()); break;
		case "enabled": component.setEnabled(toBoolean(value)); break;
		case "visible": component.setVisible(toBoolean(value)); break;
		case "font": component.setFont(Font.decode(value.toString().replace(',', '-'))); break;
		default:
		}
	}

	/** The value that the last update evaluated for the property. */
	protected double dbl(String property) { return toDouble(applied.get(property)); }

	/** Runs the user's action, then the second action that shows the model's new state. */
	protected void act(String property) {
		if (properties.get(property) != null) control.call(properties.get(property));
		if (properties.get("_ejs_SecondAction_") != null) control.call(properties.get("_ejs_SecondAction_"));
	}

	protected void userChanged(Object value) { control.variableChanged(properties.get("variable"), value); }

	protected static double toDouble(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
	}

	protected static boolean toBoolean(Object value) {
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
	}

	protected static Dimension toDimension(Object value) {
		String[] size = value.toString().split(",");
		return new Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
	}

	/** A colour by name, such as BLUE or LIGHTGRAY, or as red,green,blue. */
	protected static Color toColor(Object value) {
		String color = value.toString();
		if (color.contains(",")) {
			String[] rgb = color.split(",");
			return new Color(Integer.parseInt(rgb[0].trim()), Integer.parseInt(rgb[1].trim()), Integer.parseInt(rgb[2].trim()));
		}
		try {
			return (Color) Color.class.getField(color.replaceFirst("^(LIGHT|DARK)", "$1_")).get(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(color, e);
		}
	}

	/** VBOX, border, or FLOW:alignment,hgap,vgap. */
	protected static LayoutManager layout(Container container, String layout) {
		if ("VBOX".equals(layout)) return new BoxLayout(container, BoxLayout.Y_AXIS);
		if (!layout.startsWith("FLOW")) return new BorderLayout();
		String[] flow = layout.substring(5).split(",");
		int align = "left".equals(flow[0]) ? FlowLayout.LEFT : "right".equals(flow[0]) ? FlowLayout.RIGHT : FlowLayout.CENTER;
		return new FlowLayout(align, Integer.parseInt(flow[1]), Integer.parseInt(flow[2]));
	}
}
