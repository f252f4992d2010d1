// Stand-in for the EJS library: a slider over a range of doubles, with labelled ticks it may snap to.
package org.colos.ejs.library.control.swing;

import java.awt.Font;
import java.text.DecimalFormat;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
	private static final int TICK = 100;
	double minimum = 0, maximum = 1;
	int ticks;
	String format = "0.00";
	boolean closest;

	public double getDoubleValue() {
		int position = closest && ticks > 1 ? Math.round(getValue() / (float) TICK) * TICK : getValue();
		return minimum + (maximum - minimum) * position / getMaximum();
	}

	public void setDoubleValue(double value) {
		setValue((int) Math.round((value - minimum) / (maximum - minimum) * getMaximum()));
	}

	/** Lays out the ticks after a change of range, ticks, format or snapping. */
	void rescale() {
		int intervals = Math.max(ticks - 1, 1);
		setMaximum(intervals * TICK);
		Hashtable<Integer, JLabel> labels = new Hashtable<>();
		for (int i = 0; ticks > 1 && i <= intervals; i++) {
			JLabel label = new JLabel(new DecimalFormat(format).format(minimum + (maximum - minimum) * i / intervals));
			label.setFont(getFont().deriveFont(Font.PLAIN, Math.min(getFont().getSize2D(), 8f)));
			labels.put(i * TICK, label);
		}
		setMajorTickSpacing(TICK);
		setPaintTicks(ticks > 1);
		setLabelTable(labels);
		setPaintLabels(ticks > 1);
		setSnapToTicks(closest);
	}
}
