// Stand-in for the EJS library: keeps a view's variables, targets and elements, and refreshes the elements from them.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Simulation;

public class EjsControl {
	private final Map<String, Object> targets = new HashMap<>(), variables = new HashMap<>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<>();
	private final Set<String> listened = new HashSet<>();

	public EjsControl(Simulation simulation, String name, Frame parent) { }

	public void addTarget(String name, Object target) { targets.put(name, target); }
	public void addListener(String variable) { listened.add(variable); }
	public void initialize() { }
	public void setUpdateSimulation(boolean update) { }
	public void setUserCodebase(URL codebase) { }
	public void addElementsMenuEntries() { }
	/**
	 * An empty body in this stub, so update only re-evaluates properties; in EJS, propagateValues
	 * copies the model's values into the view.
	 */
	public void propagateValues() { }
	public void blockVariable(String variable) { }
	public void read(String variable) { }

	public void setValue(String name, Object value) { variables.put(name, value); }
	public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }
	public boolean getBoolean(String name) { return (Boolean) variables.get(name); }

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		element.name = name;
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) { return elements.get(name); }

	/** Sends the model's values to the view, then refreshes every element's bound properties. */
	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) element.update();
	}

	public void reset() {
		for (ControlElement element : elements.values()) element.reset();
	}

	public void updateAfterModelAction() { update(); }

	/** A property value: a %target.method()% expression, the name of a view variable, or a constant. */
	Object evaluate(String value) {
		if (value != null && value.length() > 1 && value.startsWith("%") && value.endsWith("%"))
			return call(value.substring(1, value.length() - 1));
		return value != null && variables.containsKey(value) ? variables.get(value) : value;
	}

	/** Calls target.method() on a target added by name, or method() on this control. */
	Object call(String expression) {
		int dot = expression.indexOf('.');
		Object target = dot < 0 ? this : targets.get(expression.substring(0, dot));
		try {
			Method method = target.getClass().getMethod(expression.substring(dot + 1, expression.indexOf('(')));
			return method.invoke(target);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(expression, e);
		}
	}

	/** A control bound with variable writes the user's value back: it is stored and the listening view reads it. */
	void variableChanged(String variable, Object value) {
		blockVariable(variable);
		variables.put(variable, value);
		if (listened.contains(variable)) read(variable);
	}
}
