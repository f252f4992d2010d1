// Stand-in for the EJS library: a model that its simulation runs one step at a time.
package org.colos.ejs.library;

import org.opensourcephysics.tools.ToolForData;

public abstract class Model {
	protected Simulation _simulation;
	protected final ToolForData _tools = new ToolForData();

	/** Gives every variable its start value. */
	public abstract void _resetModel();

	/** Advances the model one step. */
	protected abstract void _evolution();

	public void _play() { _simulation.play(); }
	public void _pause() { _simulation.pause(); }
	public void _step() { _simulation.step(); }
	public void _reset() { _simulation.reset(); }
}
