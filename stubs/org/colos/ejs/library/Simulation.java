// Stand-in for the EJS library: runs a model a step at a time on a Swing timer and updates its view.
package org.colos.ejs.library;

import javax.swing.Timer;

public class Simulation {
	private final Model model;
	private View view;
	private final Timer timer = new Timer(10, e -> step());

	public Simulation(Model model) {
		this.model = model;
		model._simulation = this;
	}

	protected void setView(View view) { this.view = view; }
	public Model getModel() { return model; }
	public boolean isPlaying() { return timer.isRunning(); }
	public boolean isPaused() { return !timer.isRunning(); }
	public void play() { timer.start(); }
	public void pause() { timer.stop(); }

	public void step() {
		model._evolution();
		view.update();
	}

	public void reset() {
		pause();
		model._resetModel();
		view.reset();
		view.update();
	}
}
