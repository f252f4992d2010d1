package users.sgeducation.LTL.modifiedAtwoodMachine2_pkg;

import java.awt.Frame;

import org.colos.ejs.library.Simulation;

/**
 * The simulation of the model: it runs the model and creates its view.
 */
class modifiedAtwoodMachine2Simulation extends Simulation {

	public modifiedAtwoodMachine2Simulation(modifiedAtwoodMachine2 model, String name, Frame parentFrame) {
		super(model);
		// The view is created after super(model), so the simulation it receives already holds the
		// model.
		setView(new modifiedAtwoodMachine2View(this, name, parentFrame));
	}

}
