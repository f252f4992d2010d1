package users.sgeducation.LTL.modifiedAtwoodMachine2_pkg;

import org.colos.ejs.library.Model;

/**
 * A cart on a frictionless table pulled over a pulley by a hanging mass. A motion sensor at the
 * left end of the table measures the cart's distance, which the datalogger plots against time.
 * Lengths are in metres, masses in kilograms, times in seconds and angles in radians.
 */
public class modifiedAtwoodMachine2 extends Model {

	/** The height of a block per kilogram of its mass. */
	private static final double HEIGHT_PER_KG = 0.4;

	public modifiedAtwoodMachine2View _view;

	public double range, xmin, xmax, ymin, ymax, size;
	public double g, t, dt;
	public double cartM, cartSizeX, cartSizeY, cartX, cartY, cartVx;
	public double wheelSize, wheelAng;
	public double pulleySize, pulleyX, pulleyY, pulleyAng;
	public double m, massSizeX, massSizeY, massX, massY, massVy;
	public double cartAddMass, cartAddMassSizeX, cartAddMassSizeY, cartAddMassX, cartAddMassY;
	public double error, positionY, velocityY;
	public boolean stopSim, stepFwd;

	public static void main(String[] args) {
		new modifiedAtwoodMachine2();
	}

	public modifiedAtwoodMachine2() {
		new modifiedAtwoodMachine2Simulation(this, null, null);
	}

	@Override
	public void _resetModel() {
		// The world window, with the table top at y = 0 and the floor at ymin
		range = 2;
		xmin = -range / 2;
		xmax = range / 2;
		ymin = -range / 2;
		ymax = range / 2;
		size = 0.1; // the motion sensor's height
		g = 9.8;
		t = 0;
		dt = 0.01;
		// The cart, its back 0.15 m from the sensor
		cartM = 0.5;
		cartSizeX = 0.3;
		cartSizeY = 0.08;
		wheelSize = 0.06;
		wheelAng = 0;
		// Resting on its wheels on the table top: 0.03 + 0.04 = 0.07. It is set before the block
		// and the pulley, which take their heights from it.
		cartY = wheelSize / 2 + cartSizeY / 2;
		// The transducer is at -0.95, so cartX = -0.95 + 0.15 + 0.15 = -0.65 and the first reading
		// is 0.15.
		cartX = _method_for_motionSensorTrans_x() + 0.15 + cartSizeX / 2;
		cartVx = 0;
		// The block on the cart
		cartAddMass = 0;
		cartAddMassSizeX = 0.1;
		cartAddMassX = cartX;
		// Uses cartAddMass and cartY, so both must be set before this call.
		_method_for_massOnCartControl_dragaction();
		// The pulley at the right end of the table, its top level with the thread
		pulleySize = 0.1;
		pulleyX = 0.7;
		pulleyY = cartY;
		pulleyAng = 0;
		// The hanging mass, below the right side of the pulley
		m = 0.1 + 0.2;
		massSizeX = 0.08;
		massSizeY = HEIGHT_PER_KG * m;
		massX = pulleyX + pulleySize / 2;
		// Needs pulleyY and pulleySize set first. With m = 0.3 the block is 0.12 high and its top
		// hangs 0.1 below the pulley's y of 0.02, so massY = 0.02 - 0.1 - 0.06 = -0.14.
		massY = _method_for_pulley_y() - 0.1 - massSizeY / 2;
		massVy = 0;
		error = 0;
		// Read after cartX is placed, so the first velocity difference starts from the true start
		// position.
		positionY = _distanceFromSensor();
		velocityY = 0;
		stopSim = false;
		stepFwd = true;
	}

	/**
	 * One step of dt: the hanging mass pulls the cart with a = m g / (total mass). The run ends when
	 * the cart reaches the pulley or the hanging mass the floor.
	 */
	@Override
	protected void _evolution() {
		double a = m * g / _method_for_massField_variable();
		// Uses the velocity from before the update below; with a constant a this displacement is
		// exact.
		double dx = cartVx * dt + a * dt * dt / 2;
		t += dt;
		cartX += dx;
		cartVx += a * dt;
		cartAddMassX = cartX;
		// The hanging mass drops as far as the cart moves, so the thread keeps its length.
		massY -= dx;
		massVy = -cartVx;
		// Rolling without slipping: the angle changes by distance over radius, and is negative
		// while the cart moves right.
		wheelAng -= dx / (wheelSize / 2);
		pulleyAng -= dx / (pulleySize / 2);
		double position = _distanceFromSensor();
		// The mean velocity over the step, a·(t − dt/2); it must be taken before positionY is
		// replaced.
		velocityY = (position - positionY) / dt;
		positionY = position;
		// With the defaults the hanging mass ends the run: its bottom has 0.8 m to fall, from -0.2
		// to -1, while the cart's front is 1.15 m from the pulley.
		if (cartX + cartSizeX / 2 >= pulleyX - pulleySize / 2 || massY - massSizeY / 2 <= ymin) {
			_pause();
			stopSim = true;
			// Clearing stepFwd marks the run as over; the test helper waits on it.
			stepFwd = false;
		}
	}

	/** The motion sensor's reading: the distance from its face to the back of the cart. */
	private double _distanceFromSensor() { return cartX - cartSizeX / 2 - _method_for_motionSensorTrans_x(); }

	// Drawing

	public double _method_for_border_sizeX() { return xmax - xmin; }
	public double _method_for_border_sizeY() { return ymax - ymin; }

	public double _method_for_wheelFront_x() { return cartX + cartSizeX / 3; }
	public double _method_for_wheelFront_y() { return wheelSize / 2; }
	public double _method_for_wheelFront_transformation() { return wheelAng; }
	public double _method_for_wheelBack_x() { return cartX - cartSizeX / 3; }
	public double _method_for_wheelBack_y() { return wheelSize / 2; }
	public double _method_for_wheelBack_transformation() { return wheelAng; }

	public double _method_for_pulley_y() { return pulleyY - pulleySize / 2; }
	public double _method_for_pulley_transformation() { return pulleyAng; }

	/** From the front of the cart to the pulley. */
	public double _method_for_horizThread_x() { return cartX + cartSizeX / 2; }
	public double _method_for_horizThread_sizeX() { return pulleyX - _method_for_horizThread_x(); }

	/** From the pulley down to the top of the hanging mass. */
	public double _method_for_vertThread_y() { return _method_for_pulley_y(); }
	public double _method_for_vertThread_sizeY() { return massY + massSizeY / 2 - _method_for_pulley_y(); }

	/** The table reaches from xmin to the pulley's left side. */
	public double _method_for_table_y() { return -_method_for_table_sizeY() / 2; }
	public double _method_for_table_sizeX() { return pulleyX - pulleySize / 2 - xmin; }
	public double _method_for_table_sizeY() { return 0.05; }

	/** The pulley's clamp, from the pulley's centre to the table's lower corner. */
	public double _method_for_pulleyAxis_x() { return pulleyX; }
	public double _method_for_pulleyAxis_y() { return _method_for_pulley_y(); }
	public double _method_for_pulleyAxis_sizeX() { return -pulleySize / 2; }
	/**
	 * The negative sizes run the clamp leftward and down from y = 0.02 by 0.07, to -0.05, the
	 * underside of the table.
	 */
	public double _method_for_pulleyAxis_sizeY() { return -_method_for_pulley_y() - _method_for_table_sizeY(); }

	/** The sensor's transducer, on the face of the sensor that looks at the cart. */
	public double _method_for_motionSensorTrans_x() { return xmin + size / 2; }
	public double _method_for_motionSensorTrans_sizeX() { return size / 4; }
	public double _method_for_motionSensorTrans_sizeY() { return size * 0.8; }
	public double _method_for_motionSensor_x() { return xmin + size / 4; }
	public double _method_for_motionSensor_sizeX() { return size / 2; }
	public double _method_for_motionSensor_sizeY() { return size; }

	/** The total mass of the system: the cart, the block on it and the hanging mass. */
	public double _method_for_massField_variable() { return cartM + cartAddMass + m; }

	// Controls

	public void _method_for_playPauseButton_actionOn() { _play(); }
	public void _method_for_playPauseButton_actionOff() { _pause(); }
	public void _method_for_stepForward_action() { _step(); }
	public void _method_for_resetButton_action() { _reset(); }

	/** The masses can be changed only before a run starts. */
	public boolean _method_for_massOnCartControl_enabled() { return t == 0; }
	/**
	 * t is exactly 0 only until the first step and again after a reset.
	 */
	public boolean _method_for_massControl_enabled() { return t == 0; }

	/** The block on the cart grows with its mass and sits on the cart. */
	public void _method_for_massOnCartControl_dragaction() {
		// Even at 0 kg the block is 0.02 high; its y puts its bottom on the cart's top face.
		cartAddMassSizeY = 0.02 + HEIGHT_PER_KG * cartAddMass;
		cartAddMassY = cartY + (cartSizeY + cartAddMassSizeY) / 2;
	}

	/** The hanging mass grows with its mass and keeps its top at the end of the thread. */
	public void _method_for_massControl_dragaction() {
		// Keeping the top where it was leaves the vertical thread's length unchanged while m
		// changes.
		double top = massY + massSizeY / 2;
		massSizeY = HEIGHT_PER_KG * m;
		massY = top - massSizeY / 2;
	}

	// Analysis

	public void _method_for_positionAnalysis_action() {
		_tools.showDataTool(_view.plottingPanel, _view.positionTrail);
	}

	/** Shows the velocity of each recorded point beside the position trace and in the data tool. */
	public void _method_for_velocityAnalysis_action() {
		// The velocity trace stays hidden until this button is used.
		_view.getElement("velocityTrail").setProperty("visible", "true");
		_tools.showDataTool(_view.plottingPanel, _view.velocityTrail);
	}

}
