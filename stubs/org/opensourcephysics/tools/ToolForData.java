// Stand-in for the OSP library: a data tool that lists a data set's points in a table under its name.
package org.opensourcephysics.tools;

import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class ToolForData {
	private int opened;

	public void showDataTool(Component owner, InteractiveTrace data) {
		JFrame frame = new JFrame(data.name);
		frame.add(new JScrollPane(new JTable(data.points.toArray(new Double[0][]), new String[] { data.xName, data.yName })));
		frame.setSize(300, 400);
		frame.setLocationRelativeTo(owner);
		frame.setLocation(frame.getX() + 40 * opened, frame.getY() + 40 * opened++);
		frame.setVisible(true);
	}
}
