// Stand-in for the EJS library: what a simulation asks of its view.
package org.colos.ejs.library;

public interface View {
	void update();
	void reset();
}
