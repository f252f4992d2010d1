/*
 * Builds the interface for a cart-and-hanging-mass pulley simulation and keeps it in step with the
 * model. The interface has a 600 by 600 drawing window and a second window that plots position
 * against time. The drawing window shows the cart, wheels, pulley, threads, table and a motion
 * sensor, plus two mass sliders and play, step and reset buttons. Values move by variable name:
 * propagateValues copies model fields and the simulation's play state into view variables, and
 * read(String) copies one named variable back into its model field. A per-variable flag, cleared
 * by blockVariable and set again by read and reset, decides whether propagateValues may overwrite
 * that variable. The constructor fixes the order: reset the model, build the elements on the Swing
 * event thread, update, then register a listener for every variable.
 */
package users.sgeducation.LTL.modifiedAtwoodMachine2_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A class to create and display the view for the Simulation
 */
class modifiedAtwoodMachine2View extends EjsControl implements View {
	/**
	 * The simulation this view belongs to; propagateValues asks it whether it is playing or
	 * paused, so the two-state play button can follow that state.
	 */
	private modifiedAtwoodMachine2Simulation        _simulation;
	/**
	 * The model whose public fields read(String) writes and propagateValues reads; the constructor
	 * takes it from the simulation and sets the model's _view back to this view, so each refers to
	 * the other.
	 */
	private modifiedAtwoodMachine2                  _model;

	// This section is for the variable declarations

	public Component drawingFrame;
	/**
	 * drawingFrame above and every handle from here down to velocityAnalysis is assigned only
	 * inside createControl, by casting the object of the element just added. All of them are
	 * therefore null until createControl has run during construction.
	 */
	public DrawingPanel2D drawingPanel;
	public ElementShape border;
	public ElementShape cartShape;
	public ElementShape wheelFront;
	public ElementShape wheelBack;
	public ElementShape cartAddMass;
	public ElementShape pulley;
	public ElementShape mass;
	/**
	 * The two threads are segments rather than shapes; createControl gives one a zero height and
	 * the other a zero width.
	 */
	public ElementSegment horizThread;
	public ElementSegment vertThread;
	public ElementShape table;
	public ElementSegment pulleyAxis;
	public ElementShape motionSensorTrans;
	public ElementShape motionSensor;
	public JPanel buttonsPanel;
	public JPanel variablePanel;
	public JLabel massOnCartLabel;
	/**
	 * Both sliders are JSliderDouble, matching the double model fields cartAddMass and m that they
	 * are bound to.
	 */
	public JSliderDouble massOnCartControl;
	public JLabel massLabel;
	public JSliderDouble massControl;
	public JPanel playPanel;
	public JButton playPauseButton;
	public JButton stepForward;
	public JButton resetButton;
	public JLabel timeLabel;
	public JTextField timeField;
	public JLabel totalMassLabel;
	public JTextField massField;
	public Component plottingFrame;
	public PlottingPanel2D plottingPanel;
	/**
	 * Both trails live on the plotting panel and share the time axis t; only the position trail is
	 * created visible.
	 */
	public InteractiveTrace positionTrail;
	public InteractiveTrace velocityTrail;
	public JPanel analysisPanel;
	public JButton positionAnalysis;
	public JButton velocityAnalysis;

	/**
	 * One flag per view variable, all starting true. A false flag makes propagateValues skip that
	 * variable, so the model value does not overwrite what the view holds; blockVariable clears a
	 * flag, and read(String) for the same name or reset sets it again. A new variable needs a flag
	 * here plus matching lines in read, propagateValues, blockVariable, reset and the
	 * constructor's addListener calls, with the same name string in each.
	 */
	private boolean __range_canBeChanged__ = true, __xmin_canBeChanged__ = true,
		__xmax_canBeChanged__ = true, __ymin_canBeChanged__ = true,
		__ymax_canBeChanged__ = true, __size_canBeChanged__ = true,
		__g_canBeChanged__ = true, __t_canBeChanged__ = true,
		__dt_canBeChanged__ = true, __cartM_canBeChanged__ = true,
		__cartSizeX_canBeChanged__ = true, __cartSizeY_canBeChanged__ = true,
		__cartX_canBeChanged__ = true, __cartY_canBeChanged__ = true,
		__cartVx_canBeChanged__ = true, __wheelSize_canBeChanged__ = true,
		__wheelAng_canBeChanged__ = true, __pulleySize_canBeChanged__ = true,
		__pulleyX_canBeChanged__ = true, __pulleyY_canBeChanged__ = true,
		__pulleyAng_canBeChanged__ = true, __m_canBeChanged__ = true,
		__massSizeX_canBeChanged__ = true, __massSizeY_canBeChanged__ = true,
		__massX_canBeChanged__ = true, __massY_canBeChanged__ = true,
		__massVy_canBeChanged__ = true, __cartAddMass_canBeChanged__ = true,
		__cartAddMassSizeX_canBeChanged__ = true, __cartAddMassSizeY_canBeChanged__ = true,
		__cartAddMassX_canBeChanged__ = true, __cartAddMassY_canBeChanged__ = true,
		__error_canBeChanged__ = true, __positionY_canBeChanged__ = true,
		__velocityY_canBeChanged__ = true, __stopSim_canBeChanged__ = true,
		__stepFwd_canBeChanged__ = true;

	/**
	 * Precondition: simulation.getModel() must return a modifiedAtwoodMachine2, or the cast below
	 * throws ClassCastException before anything is built. The control name and parent frame pass
	 * unchanged to the EjsControl constructor.
	 */
	public modifiedAtwoodMachine2View(modifiedAtwoodMachine2Simulation simulation, String _ejs_control_name, Frame _ejs_control_parent) {
		super (simulation, _ejs_control_name, _ejs_control_parent);
		_simulation = simulation;
		_model = (modifiedAtwoodMachine2) simulation.getModel();
		// Gives the model its reference to this view before any element exists, so model code may
		// reach the view from here on.
		_model._view = this;
		addTarget("_simulation", _simulation);  // This target's methods can be called within methods of this object
		addTarget("_model", _model);            // This target's methods can be called within methods of this object

		// The model is reset before initialize and the first update, so the values first pushed to
		// the view variables are the reset ones rather than the fields' defaults.
		_model._resetModel();
		initialize();
		// Updates from the simulation are switched off here and only switched back on after the
		// elements exist and a second update has run, so the simulation does not drive a
		// half-built view.
		setUpdateSimulation(false);

		// System.getProperty returns null when jnlp.codebase is not set, and building a URL from
		// null fails; the catch swallows that and any other exception, leaving the user codebase
		// unset while construction goes on.
		try {
			// set up the codebase for this view
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch(Exception e) { /* Do nothing */ }

		// First update, run before any element exists; a second one follows once createControl has
		// built them.
		update();

		// Swing components must be created on the event dispatch thread, so createControl runs
		// directly when the constructor is already on it and otherwise through invokeAndWait.
		if (SwingUtilities.isEventDispatchThread())
			createControl();
		else {
			try {
				// invokeAndWait blocks until createControl finishes, so the menu entries and the
				// second update below act on the full set of elements. An exception thrown inside
				// createControl arrives wrapped in InvocationTargetException and is only printed;
				// construction then carries on.
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() { createControl(); }  });
			} catch (InvocationTargetException e)
				{ e.printStackTrace(); }
			catch (InterruptedException e) { e.printStackTrace(); }
		}

		addElementsMenuEntries();

		// Second update, with all elements in place, so each shows the current model values before
		// the simulation may update the view again.
		update();
		// Resume allowing simulation to update view
		setUpdateSimulation(true);
		// add a listener for each variable
		addListener("range");
		// Listeners are registered last, one per flag above and in the same order. Each name here
		// must match a branch in read(String), since that method is where a named value is copied
		// into the model.
		addListener("xmin");
		addListener("xmax");
		addListener("ymin");
		addListener("ymax");
		addListener("size");
		addListener("g");
		addListener("t");
		addListener("dt");
		addListener("cartM");
		addListener("cartSizeX");
		addListener("cartSizeY");
		addListener("cartX");
		addListener("cartY");
		addListener("cartVx");
		addListener("wheelSize");
		addListener("wheelAng");
		addListener("pulleySize");
		addListener("pulleyX");
		addListener("pulleyY");
		addListener("pulleyAng");
		addListener("m");
		addListener("massSizeX");
		addListener("massSizeY");
		addListener("massX");
		addListener("massY");
		addListener("massVy");
		addListener("cartAddMass");
		addListener("cartAddMassSizeX");
		addListener("cartAddMassSizeY");
		addListener("cartAddMassX");
		addListener("cartAddMassY");
		addListener("error");
		addListener("positionY");
		addListener("velocityY");
		addListener("stopSim");
		addListener("stepFwd");
	}

	/**
	 * The no-argument read does nothing; copying from view to model happens one variable at a time
	 * in read(String).
	 */
	public void read() { }

	/**
	 * Copies one named view variable into the model field of the same name and re-enables its
	 * flag, so later propagateValues calls write that variable again. The tests are separate ifs
	 * on distinct names, so at most one branch runs; an unknown name or null matches none and
	 * changes nothing.
	 */
	public void read(String _ejs_control_name) {
		// For example, read("range") sets _model.range to getDouble("range") and sets
		// __range_canBeChanged__ back to true, even if blockVariable("range") had cleared it.
		if ("range".equals(_ejs_control_name)) {
			_model.range = getDouble("range");
			__range_canBeChanged__ = true;
		}
		// The four limits read here are the same variables the drawing panel uses as its minimum
		// and maximum on each axis.
		if ("xmin".equals(_ejs_control_name)) {
			_model.xmin = getDouble("xmin");
			__xmin_canBeChanged__ = true;
		}
		if ("xmax".equals(_ejs_control_name)) {
			_model.xmax = getDouble("xmax");
			__xmax_canBeChanged__ = true;
		}
		if ("ymin".equals(_ejs_control_name)) {
			_model.ymin = getDouble("ymin");
			__ymin_canBeChanged__ = true;
		}
		if ("ymax".equals(_ejs_control_name)) {
			_model.ymax = getDouble("ymax");
			__ymax_canBeChanged__ = true;
		}
		if ("size".equals(_ejs_control_name)) {
			_model.size = getDouble("size");
			__size_canBeChanged__ = true;
		}
		if ("g".equals(_ejs_control_name)) {
			_model.g = getDouble("g");
			__g_canBeChanged__ = true;
		}
		if ("t".equals(_ejs_control_name)) {
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
		if ("dt".equals(_ejs_control_name)) {
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		if ("cartM".equals(_ejs_control_name)) {
			_model.cartM = getDouble("cartM");
			__cartM_canBeChanged__ = true;
		}
		if ("cartSizeX".equals(_ejs_control_name)) {
			_model.cartSizeX = getDouble("cartSizeX");
			__cartSizeX_canBeChanged__ = true;
		}
		if ("cartSizeY".equals(_ejs_control_name)) {
			_model.cartSizeY = getDouble("cartSizeY");
			__cartSizeY_canBeChanged__ = true;
		}
		if ("cartX".equals(_ejs_control_name)) {
			_model.cartX = getDouble("cartX");
			__cartX_canBeChanged__ = true;
		}
		if ("cartY".equals(_ejs_control_name)) {
			_model.cartY = getDouble("cartY");
			__cartY_canBeChanged__ = true;
		}
		if ("cartVx".equals(_ejs_control_name)) {
			_model.cartVx = getDouble("cartVx");
			__cartVx_canBeChanged__ = true;
		}
		if ("wheelSize".equals(_ejs_control_name)) {
			_model.wheelSize = getDouble("wheelSize");
			__wheelSize_canBeChanged__ = true;
		}
		if ("wheelAng".equals(_ejs_control_name)) {
			_model.wheelAng = getDouble("wheelAng");
			__wheelAng_canBeChanged__ = true;
		}
		if ("pulleySize".equals(_ejs_control_name)) {
			_model.pulleySize = getDouble("pulleySize");
			__pulleySize_canBeChanged__ = true;
		}
		if ("pulleyX".equals(_ejs_control_name)) {
			_model.pulleyX = getDouble("pulleyX");
			__pulleyX_canBeChanged__ = true;
		}
		if ("pulleyY".equals(_ejs_control_name)) {
			_model.pulleyY = getDouble("pulleyY");
			__pulleyY_canBeChanged__ = true;
		}
		if ("pulleyAng".equals(_ejs_control_name)) {
			_model.pulleyAng = getDouble("pulleyAng");
			__pulleyAng_canBeChanged__ = true;
		}
		if ("m".equals(_ejs_control_name)) {
			_model.m = getDouble("m");
			__m_canBeChanged__ = true;
		}
		if ("massSizeX".equals(_ejs_control_name)) {
			_model.massSizeX = getDouble("massSizeX");
			__massSizeX_canBeChanged__ = true;
		}
		if ("massSizeY".equals(_ejs_control_name)) {
			_model.massSizeY = getDouble("massSizeY");
			__massSizeY_canBeChanged__ = true;
		}
		if ("massX".equals(_ejs_control_name)) {
			_model.massX = getDouble("massX");
			__massX_canBeChanged__ = true;
		}
		if ("massY".equals(_ejs_control_name)) {
			_model.massY = getDouble("massY");
			__massY_canBeChanged__ = true;
		}
		if ("massVy".equals(_ejs_control_name)) {
			_model.massVy = getDouble("massVy");
			__massVy_canBeChanged__ = true;
		}
		if ("cartAddMass".equals(_ejs_control_name)) {
			_model.cartAddMass = getDouble("cartAddMass");
			__cartAddMass_canBeChanged__ = true;
		}
		if ("cartAddMassSizeX".equals(_ejs_control_name)) {
			_model.cartAddMassSizeX = getDouble("cartAddMassSizeX");
			__cartAddMassSizeX_canBeChanged__ = true;
		}
		if ("cartAddMassSizeY".equals(_ejs_control_name)) {
			_model.cartAddMassSizeY = getDouble("cartAddMassSizeY");
			__cartAddMassSizeY_canBeChanged__ = true;
		}
		if ("cartAddMassX".equals(_ejs_control_name)) {
			_model.cartAddMassX = getDouble("cartAddMassX");
			__cartAddMassX_canBeChanged__ = true;
		}
		if ("cartAddMassY".equals(_ejs_control_name)) {
			_model.cartAddMassY = getDouble("cartAddMassY");
			__cartAddMassY_canBeChanged__ = true;
		}
		if ("error".equals(_ejs_control_name)) {
			_model.error = getDouble("error");
			__error_canBeChanged__ = true;
		}
		if ("positionY".equals(_ejs_control_name)) {
			_model.positionY = getDouble("positionY");
			__positionY_canBeChanged__ = true;
		}
		if ("velocityY".equals(_ejs_control_name)) {
			_model.velocityY = getDouble("velocityY");
			__velocityY_canBeChanged__ = true;
		}
		// stopSim and stepFwd are the only variables read with getBoolean; the step, play and
		// analysis buttons bind their enabled state to these two.
		if ("stopSim".equals(_ejs_control_name)) {
			_model.stopSim = getBoolean("stopSim");
			__stopSim_canBeChanged__ = true;
		}
		if ("stepFwd".equals(_ejs_control_name)) {
			_model.stepFwd = getBoolean("stepFwd");
			__stepFwd_canBeChanged__ = true;
		}
	}

	/**
	 * The reverse of read(String): pushes simulation state and model fields out to the view
	 * variables.
	 */
	@Override
	public void propagateValues() {
		// Values that belong to the simulation
		setValue("_isPlaying", _simulation.isPlaying());
		// _isPlaying and _isPaused have no flag and are written on every call; playPauseButton is
		// bound to _isPaused, so its state tracks the simulation after each call.
		setValue("_isPaused", _simulation.isPaused());
		// Each model field is written only while its flag is true; a variable blocked by
		// blockVariable keeps its current view value until read(String) for that name or reset
		// clears the block.
		if (__range_canBeChanged__) setValue("range", _model.range);
		if (__xmin_canBeChanged__) setValue("xmin", _model.xmin);
		if (__xmax_canBeChanged__) setValue("xmax", _model.xmax);
		if (__ymin_canBeChanged__) setValue("ymin", _model.ymin);
		if (__ymax_canBeChanged__) setValue("ymax", _model.ymax);
		if (__size_canBeChanged__) setValue("size", _model.size);
		if (__g_canBeChanged__) setValue("g", _model.g);
		if (__t_canBeChanged__) setValue("t", _model.t);
		if (__dt_canBeChanged__) setValue("dt", _model.dt);
		if (__cartM_canBeChanged__) setValue("cartM", _model.cartM);
		if (__cartSizeX_canBeChanged__) setValue("cartSizeX", _model.cartSizeX);
		if (__cartSizeY_canBeChanged__) setValue("cartSizeY", _model.cartSizeY);
		if (__cartX_canBeChanged__) setValue("cartX", _model.cartX);
		if (__cartY_canBeChanged__) setValue("cartY", _model.cartY);
		if (__cartVx_canBeChanged__) setValue("cartVx", _model.cartVx);
		if (__wheelSize_canBeChanged__) setValue("wheelSize", _model.wheelSize);
		if (__wheelAng_canBeChanged__) setValue("wheelAng", _model.wheelAng);
		if (__pulleySize_canBeChanged__) setValue("pulleySize", _model.pulleySize);
		if (__pulleyX_canBeChanged__) setValue("pulleyX", _model.pulleyX);
		if (__pulleyY_canBeChanged__) setValue("pulleyY", _model.pulleyY);
		if (__pulleyAng_canBeChanged__) setValue("pulleyAng", _model.pulleyAng);
		if (__m_canBeChanged__) setValue("m", _model.m);
		if (__massSizeX_canBeChanged__) setValue("massSizeX", _model.massSizeX);
		if (__massSizeY_canBeChanged__) setValue("massSizeY", _model.massSizeY);
		if (__massX_canBeChanged__) setValue("massX", _model.massX);
		if (__massY_canBeChanged__) setValue("massY", _model.massY);
		if (__massVy_canBeChanged__) setValue("massVy", _model.massVy);
		if (__cartAddMass_canBeChanged__) setValue("cartAddMass", _model.cartAddMass);
		if (__cartAddMassSizeX_canBeChanged__) setValue("cartAddMassSizeX", _model.cartAddMassSizeX);
		if (__cartAddMassSizeY_canBeChanged__) setValue("cartAddMassSizeY", _model.cartAddMassSizeY);
		if (__cartAddMassX_canBeChanged__) setValue("cartAddMassX", _model.cartAddMassX);
		if (__cartAddMassY_canBeChanged__) setValue("cartAddMassY", _model.cartAddMassY);
		if (__error_canBeChanged__) setValue("error", _model.error);
		if (__positionY_canBeChanged__) setValue("positionY", _model.positionY);
		if (__velocityY_canBeChanged__) setValue("velocityY", _model.velocityY);
		// stopSim and stepFwd go out as booleans, feeding the enabled state of the analysis, step
		// and play buttons.
		if (__stopSim_canBeChanged__) setValue("stopSim", _model.stopSim);
		if (__stepFwd_canBeChanged__) setValue("stepFwd", _model.stepFwd);
	}

	/**
	 * Stops propagateValues from overwriting one named variable by clearing its flag. Names
	 * compare exactly and case-sensitively; an unknown name or null clears nothing, and blocking
	 * the same name twice is the same as once. The block lasts until read(String) for that name or
	 * reset.
	 */
	public void blockVariable(String _ejs_control_variable) {
		if ("range".equals(_ejs_control_variable)) __range_canBeChanged__ = false;
		if ("xmin".equals(_ejs_control_variable)) __xmin_canBeChanged__ = false;
		if ("xmax".equals(_ejs_control_variable)) __xmax_canBeChanged__ = false;
		if ("ymin".equals(_ejs_control_variable)) __ymin_canBeChanged__ = false;
		if ("ymax".equals(_ejs_control_variable)) __ymax_canBeChanged__ = false;
		if ("size".equals(_ejs_control_variable)) __size_canBeChanged__ = false;
		if ("g".equals(_ejs_control_variable)) __g_canBeChanged__ = false;
		if ("t".equals(_ejs_control_variable)) __t_canBeChanged__ = false;
		if ("dt".equals(_ejs_control_variable)) __dt_canBeChanged__ = false;
		if ("cartM".equals(_ejs_control_variable)) __cartM_canBeChanged__ = false;
		if ("cartSizeX".equals(_ejs_control_variable)) __cartSizeX_canBeChanged__ = false;
		if ("cartSizeY".equals(_ejs_control_variable)) __cartSizeY_canBeChanged__ = false;
		if ("cartX".equals(_ejs_control_variable)) __cartX_canBeChanged__ = false;
		if ("cartY".equals(_ejs_control_variable)) __cartY_canBeChanged__ = false;
		if ("cartVx".equals(_ejs_control_variable)) __cartVx_canBeChanged__ = false;
		if ("wheelSize".equals(_ejs_control_variable)) __wheelSize_canBeChanged__ = false;
		if ("wheelAng".equals(_ejs_control_variable)) __wheelAng_canBeChanged__ = false;
		if ("pulleySize".equals(_ejs_control_variable)) __pulleySize_canBeChanged__ = false;
		if ("pulleyX".equals(_ejs_control_variable)) __pulleyX_canBeChanged__ = false;
		if ("pulleyY".equals(_ejs_control_variable)) __pulleyY_canBeChanged__ = false;
		if ("pulleyAng".equals(_ejs_control_variable)) __pulleyAng_canBeChanged__ = false;
		if ("m".equals(_ejs_control_variable)) __m_canBeChanged__ = false;
		if ("massSizeX".equals(_ejs_control_variable)) __massSizeX_canBeChanged__ = false;
		if ("massSizeY".equals(_ejs_control_variable)) __massSizeY_canBeChanged__ = false;
		if ("massX".equals(_ejs_control_variable)) __massX_canBeChanged__ = false;
		if ("massY".equals(_ejs_control_variable)) __massY_canBeChanged__ = false;
		if ("massVy".equals(_ejs_control_variable)) __massVy_canBeChanged__ = false;
		if ("cartAddMass".equals(_ejs_control_variable)) __cartAddMass_canBeChanged__ = false;
		if ("cartAddMassSizeX".equals(_ejs_control_variable)) __cartAddMassSizeX_canBeChanged__ = false;
		if ("cartAddMassSizeY".equals(_ejs_control_variable)) __cartAddMassSizeY_canBeChanged__ = false;
		if ("cartAddMassX".equals(_ejs_control_variable)) __cartAddMassX_canBeChanged__ = false;
		if ("cartAddMassY".equals(_ejs_control_variable)) __cartAddMassY_canBeChanged__ = false;
		if ("error".equals(_ejs_control_variable)) __error_canBeChanged__ = false;
		if ("positionY".equals(_ejs_control_variable)) __positionY_canBeChanged__ = false;
		if ("velocityY".equals(_ejs_control_variable)) __velocityY_canBeChanged__ = false;
		if ("stopSim".equals(_ejs_control_variable)) __stopSim_canBeChanged__ = false;
		if ("stepFwd".equals(_ejs_control_variable)) __stepFwd_canBeChanged__ = false;
	}

	// ------------------------------------------
	// This section creates all the Elements
	// ------------------------------------------

	private void createControl() {
		// Builds every element in turn, linking each to its parent by name and keeping a typed
		// handle to most of them. Every element gets updateAfterModelAction() as its
		// _ejs_SecondAction_ property. This first one is an invisible 100 by 100 frame with a
		// green background, and no handle is kept.
		addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false")
			.setProperty("background","green").setProperty("size","100,100");
		// The main window, 600 by 600 with a vertical box layout. It holds the drawing panel in
		// the centre and the control panel to the south; of the frames built here, only this one
		// sets exit to true.
		drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true").setProperty("waitForReset","true").setProperty("title","Frame")
			.setProperty("layout","VBOX").setProperty("visible","true").setProperty("size","600,600").getObject();
		// Autoscale is off on both axes, so the visible region is fixed by the xmin, xmax, ymin
		// and ymax variables, and square is set so both axes keep the same scale.
		drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center").setProperty("parent","drawingFrame").setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false").setProperty("minimumX","xmin").setProperty("maximumX","xmax")
			.setProperty("minimumY","ymin").setProperty("maximumY","ymax").setProperty("square","true").getObject();
		// The background rectangle's size comes from two model methods. Values wrapped in percent
		// signs name a model method to call, while bare values such as cartX name a view variable.
		border = (ElementShape) addElement(new ControlShape2D(),"border").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel").setProperty("sizeX","%_model._method_for_border_sizeX()%")
			.setProperty("sizeY","%_model._method_for_border_sizeY()%").setProperty("style","RECTANGLE")
			.setProperty("fillColor","WHITE").getObject();
		// The cart rectangle is placed at cartX, cartY and sized by cartSizeX, cartSizeY, so
		// moving or resizing it only needs those variables to change.
		cartShape = (ElementShape) addElement(new ControlShape2D(),"cartShape").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel").setProperty("x","cartX").setProperty("y","cartY")
			.setProperty("sizeX","cartSizeX").setProperty("sizeY","cartSizeY").setProperty("style","RECTANGLE")
			.setProperty("fillColor","LIGHTGRAY").getObject();
		// Both wheels use wheelSize for width and height, so they stay round, and take position
		// and rotation transformation from model methods; wheelBack repeats this with its own
		// methods.
		wheelFront = (ElementShape) addElement(new ControlShape2D(),"wheelFront").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_wheelFront_x()%")
			.setProperty("y","%_model._method_for_wheelFront_y()%").setProperty("sizeX","wheelSize")
			.setProperty("sizeY","wheelSize").setProperty("transformation","%_model._method_for_wheelFront_transformation()%")
			.setProperty("style","WHEEL").setProperty("fillColor","GREEN").getObject();
		wheelBack = (ElementShape) addElement(new ControlShape2D(),"wheelBack").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_wheelBack_x()%")
			.setProperty("y","%_model._method_for_wheelBack_y()%").setProperty("sizeX","wheelSize")
			.setProperty("sizeY","wheelSize").setProperty("transformation","%_model._method_for_wheelBack_transformation()%")
			.setProperty("style","WHEEL").setProperty("fillColor","GREEN").getObject();
		// The added mass uses cartX for x, like the cart, so it moves sideways with the cart while
		// its height comes from cartAddMassY.
		cartAddMass = (ElementShape) addElement(new ControlShape2D(),"cartAddMass").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel").setProperty("x","cartX").setProperty("y","cartAddMassY")
			.setProperty("sizeX","cartAddMassSizeX").setProperty("sizeY","cartAddMassSizeY")
			.setProperty("style","RECTANGLE").setProperty("fillColor","ORANGE").getObject();
		// The pulley's x is the plain variable pulleyX, but its y and rotation come from model
		// methods; equal sizeX and sizeY keep it circular.
		pulley = (ElementShape) addElement(new ControlShape2D(),"pulley").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel").setProperty("x","pulleyX").setProperty("y","%_model._method_for_pulley_y()%")
			.setProperty("sizeX","pulleySize").setProperty("sizeY","pulleySize")
			.setProperty("transformation","%_model._method_for_pulley_transformation()%").setProperty("style","WHEEL")
			.setProperty("fillColor","WHITE").getObject();
		// The hanging mass is drawn at massX, massY, with the same orange fill as the mass on the
		// cart.
		mass = (ElementShape) addElement(new ControlShape2D(),"mass").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel").setProperty("x","massX").setProperty("y","massY")
			.setProperty("sizeX","massSizeX").setProperty("sizeY","massSizeY").setProperty("style","RECTANGLE")
			.setProperty("fillColor","ORANGE").getObject();
		// A sizeY of 0 keeps this thread horizontal at the cart's height cartY; its start and
		// length come from model methods.
		horizThread = (ElementSegment) addElement(new ControlSegment2D(),"horizThread").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_horizThread_x()%")
			.setProperty("y","cartY").setProperty("sizeX","%_model._method_for_horizThread_sizeX()%")
			.setProperty("sizeY","0").getObject();
		// A sizeX of 0 keeps this thread vertical at massX, the hanging mass's x, with its y and
		// length from model methods.
		vertThread = (ElementSegment) addElement(new ControlSegment2D(),"vertThread").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel").setProperty("x","massX").setProperty("y","%_model._method_for_vertThread_y()%")
			.setProperty("sizeX","0").setProperty("sizeY","%_model._method_for_vertThread_sizeY()%").getObject();
		// The table starts at xmin, and elementposition WEST anchors it by its left side, so it
		// extends right from the left edge of the visible region.
		table = (ElementShape) addElement(new ControlShape2D(),"table").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel").setProperty("x","xmin").setProperty("y","%_model._method_for_table_y()%")
			.setProperty("sizeX","%_model._method_for_table_sizeX()%").setProperty("sizeY","%_model._method_for_table_sizeY()%")
			.setProperty("style","RECTANGLE").setProperty("elementposition","WEST")
			.setProperty("fillColor","GRAY").getObject();
		// The pulley axis is a segment with line width 3, anchored at its north-east corner, with
		// all four coordinates computed by the model.
		pulleyAxis = (ElementSegment) addElement(new ControlSegment2D(),"pulleyAxis").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_pulleyAxis_x()%")
			.setProperty("y","%_model._method_for_pulleyAxis_y()%").setProperty("sizeX","%_model._method_for_pulleyAxis_sizeX()%")
			.setProperty("sizeY","%_model._method_for_pulleyAxis_sizeY()%").setProperty("elementposition","NORTH_EAST")
			.setProperty("lineWidth","3").getObject();
		// Both sensor parts sit at y = cartY, keeping them level with the cart and horizontal
		// thread; this one is a dark-grey ellipse and the next a pale rectangle.
		motionSensorTrans = (ElementShape) addElement(new ControlShape2D(),"motionSensorTrans").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_motionSensorTrans_x()%")
			.setProperty("y","cartY").setProperty("sizeX","%_model._method_for_motionSensorTrans_sizeX()%")
			.setProperty("sizeY","%_model._method_for_motionSensorTrans_sizeY()%").setProperty("style","ELLIPSE")
			.setProperty("fillColor","DARKGRAY").getObject();
		motionSensor = (ElementShape) addElement(new ControlShape2D(),"motionSensor").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_motionSensor_x()%")
			.setProperty("y","cartY").setProperty("sizeX","%_model._method_for_motionSensor_sizeX()%")
			.setProperty("sizeY","%_model._method_for_motionSensor_sizeY()%").setProperty("style","RECTANGLE")
			.setProperty("fillColor","200,220,208").getObject();
		// The control area south of the drawing panel, 600 by 100, stacks two 600 by 50 rows: the
		// slider row and the play row.
		buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south").setProperty("parent","drawingFrame").setProperty("layout","VBOX")
			.setProperty("size","600,100").setProperty("borderType","LOWERED_ETCHED").getObject();
		variablePanel = (JPanel) addElement(new ControlPanel(),"variablePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonsPanel").setProperty("layout","FLOW:center,0,0").setProperty("size","600,50").getObject();
		massOnCartLabel = (JLabel) addElement(new ControlLabel(),"massOnCartLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center").setProperty("parent","variablePanel").setProperty("text"," mass on cart/kg = ").getObject();
		// Bound to cartAddMass over 0 to 0.3 kg; seven ticks over that range fall 0.05 apart (0,
		// 0.05, ..., 0.3), which the two-decimal tick format shows exactly. Its enabled state and
		// drag action come from model methods, so the model decides when the mass on the cart may
		// change.
		massOnCartControl = (JSliderDouble) addElement(new ControlSlider(),"massOnCartControl").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north").setProperty("parent","variablePanel").setProperty("variable","cartAddMass")
			.setProperty("value","0").setProperty("minimum","0").setProperty("maximum","0.3").setProperty("ticks","7")
			.setProperty("ticksFormat","0.00").setProperty("closest","true").setProperty("enabled","%_model._method_for_massOnCartControl_enabled()%")
			.setProperty("dragaction","_model._method_for_massOnCartControl_dragaction()").setProperty("size","120,50")
			.setProperty("font","Monospaced,PLAIN,6").setProperty("tooltip","Shift mass from the cart to the hanging end of the thread").getObject();
		massLabel = (JLabel) addElement(new ControlLabel(),"massLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","variablePanel").setProperty("text"," hanging mass/kg = ").getObject();
		// Bound to the hanging mass m over 0.1 to 0.5 kg; five ticks fall 0.1 apart (0.1, 0.2,
		// ..., 0.5). As above, its enabled state and drag action come from model methods.
		massControl = (JSliderDouble) addElement(new ControlSlider(),"massControl").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","variablePanel").setProperty("variable","m").setProperty("value","0.30000000000000004")
			.setProperty("minimum","0.1").setProperty("maximum","0.5").setProperty("ticks","5").setProperty("ticksFormat","0.000")
			.setProperty("closest","true").setProperty("enabled","%_model._method_for_massControl_enabled()%")
			.setProperty("dragaction","_model._method_for_massControl_dragaction()").setProperty("size","120,50").getObject();
		playPanel = (JPanel) addElement(new ControlPanel(),"playPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonsPanel").setProperty("layout","FLOW:center,0,0").setProperty("size","600,50").getObject();
		// Two-state button bound to _isPaused, which propagateValues refreshes from the
		// simulation; which image and which model action apply depends on that state. Its enabled
		// state follows stepFwd, the same variable as the step button's.
		playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center").setProperty("parent","playPanel").setProperty("variable","_isPaused")
			.setProperty("enabled","stepFwd").setProperty("tooltip","Play/Pause").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
			.setProperty("actionOn","_model._method_for_playPauseButton_actionOn()").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
			.setProperty("actionOff","_model._method_for_playPauseButton_actionOff()").getObject();
		// Step button, enabled by stepFwd, that calls a model method on each press.
		stepForward = (JButton) addElement(new ControlButton(),"stepForward").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","playPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
			.setProperty("enabled","stepFwd").setProperty("action","_model._method_for_stepForward_action()").setProperty("tooltip","Play simulation forward to the next timestep").getObject();
		// The reset button has no enabled binding, so its state does not depend on stopSim or
		// stepFwd.
		resetButton = (JButton) addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","playPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
			.setProperty("action","_model._method_for_resetButton_action()").setProperty("tooltip","Reset simulation").getObject();
		timeLabel = (JLabel) addElement(new ControlLabel(),"timeLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","playPanel").setProperty("text"," time elapsed = ").getObject();
		// Read-only display of t with three decimals and an " s" suffix; for example, a t of 1.2
		// shows as 1.200 s.
		timeField = (JTextField) addElement(new ControlParsedNumberField(),"timeField").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","playPanel").setProperty("variable","t").setProperty("format","0.000 s")
			.setProperty("editable","false").setProperty("size","70,30").setProperty("tooltip","Time elapsed").getObject();
		totalMassLabel = (JLabel) addElement(new ControlLabel(),"totalMassLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","playPanel").setProperty("text"," total mass of system = ").getObject();
		// The total mass shown comes from a model method rather than a single field, in the same
		// read-only style; for example, 0.8 shows as 0.800 kg.
		massField = (JTextField) addElement(new ControlParsedNumberField(),"massField").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","playPanel").setProperty("variable","%_model._method_for_massField_variable()%")
			.setProperty("format","0.000 kg").setProperty("editable","false").setProperty("size","70,30").getObject();
		// The second window, 450 by 300, is placed at 617,25, just right of the 600-wide main
		// window, and does not set exit.
		plottingFrame = (Component) addElement(new ControlFrame(),"plottingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("waitForReset","true").setProperty("title","Frame").setProperty("layout","border")
			.setProperty("visible","true").setProperty("location","617,25").setProperty("size","450,300").getObject();
		// The time axis autoscales upward from 0, while the position axis is fixed from 0 to 1.50,
		// with a 5% margin on each axis.
		plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center").setProperty("parent","plottingFrame").setProperty("autoscaleX","true")
			.setProperty("autoscaleY","false").setProperty("minimumX","0").setProperty("minimumY","0")
			.setProperty("maximumY","1.50").setProperty("square","false").setProperty("xMarginPercentage","5")
			.setProperty("yMarginPercentage","5").setProperty("title","datalogger").setProperty("titleX","t / s")
			.setProperty("titleY","position /m").getObject();
		// Plots positionY against t as a connected blue line with rectangle markers of size 3.
		positionTrail = (InteractiveTrace) addElement(new ControlTrace(),"positionTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel").setProperty("x","t").setProperty("y","positionY")
			.setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLUE")
			.setProperty("stroke","1").setProperty("style","RECTANGLE").setProperty("markersize","3")
			.setProperty("secondaryColor","BLUE").getObject();
		// The velocity trail shares the panel and time axis but is created invisible and
		// unconnected.
		velocityTrail = (InteractiveTrace) addElement(new ControlTrace(),"velocityTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel").setProperty("x","t").setProperty("y","velocityY")
			.setProperty("visible","false").setProperty("norepeat","true").setProperty("connected","false").getObject();
		// A row under the plot holding the two analysis buttons.
		analysisPanel = (JPanel) addElement(new ControlPanel(),"analysisPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south").setProperty("parent","plottingFrame").setProperty("layout","FLOW:center,0,0").getObject();
		// Both analysis buttons are enabled by stopSim and each calls its own model method when
		// pressed.
		positionAnalysis = (JButton) addElement(new ControlButton(),"positionAnalysis").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center").setProperty("parent","analysisPanel").setProperty("text","Analyse Postion")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif")
			.setProperty("enabled","stopSim").setProperty("action","_model._method_for_positionAnalysis_action()")
			.setProperty("tooltip","Apply analysis tools").getObject();
		velocityAnalysis = (JButton) addElement(new ControlButton(),"velocityAnalysis").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east").setProperty("parent","analysisPanel").setProperty("text","Analyse Velocity")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif")
			.setProperty("enabled","stopSim").setProperty("action","_model._method_for_velocityAnalysis_action()")
			.setProperty("tooltip","Derivative of position-time data and apply analysis tools").getObject();
	}

	/**
	 * Puts every fixed property back to the value createControl gave it and unblocks every
	 * variable, then passes on to EjsControl.reset. Properties bound to variables or model
	 * methods, such as positions, sizes and enabled states, are not set here.
	 */
	@Override
	public void reset() {
		// Each getElement looks up an element by the name used in createControl, so a renamed
		// element must be renamed here too.
		getElement("drawingFrame").setProperty("title","Frame").setProperty("visible","true");
		getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true");
		getElement("border").setProperty("style","RECTANGLE").setProperty("fillColor","WHITE");
		getElement("cartShape").setProperty("style","RECTANGLE").setProperty("fillColor","LIGHTGRAY");
		getElement("wheelFront").setProperty("style","WHEEL").setProperty("fillColor","GREEN");
		getElement("wheelBack").setProperty("style","WHEEL").setProperty("fillColor","GREEN");
		getElement("cartAddMass").setProperty("style","RECTANGLE").setProperty("fillColor","ORANGE");
		getElement("pulley").setProperty("style","WHEEL").setProperty("fillColor","WHITE");
		getElement("mass").setProperty("style","RECTANGLE").setProperty("fillColor","ORANGE");
		getElement("horizThread").setProperty("sizeY","0");
		getElement("vertThread").setProperty("sizeX","0");
		getElement("table").setProperty("style","RECTANGLE").setProperty("elementposition","WEST").setProperty("fillColor","GRAY");
		getElement("pulleyAxis").setProperty("elementposition","NORTH_EAST").setProperty("lineWidth","3");
		getElement("motionSensorTrans").setProperty("style","ELLIPSE").setProperty("fillColor","DARKGRAY");
		getElement("motionSensor").setProperty("style","RECTANGLE").setProperty("fillColor","200,220,208");
		getElement("buttonsPanel").setProperty("size","600,100").setProperty("borderType","LOWERED_ETCHED");
		getElement("variablePanel").setProperty("size","600,50");
		getElement("massOnCartLabel").setProperty("text"," mass on cart/kg = ");
		// The slider's value is set back to 0 along with its range and ticks, while its variable
		// binding is left as it is.
		getElement("massOnCartControl").setProperty("value","0").setProperty("minimum","0").setProperty("maximum","0.3")
			.setProperty("ticks","7").setProperty("ticksFormat","0.00").setProperty("closest","true").setProperty("size","120,50")
			.setProperty("font","Monospaced,PLAIN,6").setProperty("tooltip","Shift mass from the cart to the hanging end of the thread");
		getElement("massLabel").setProperty("text"," hanging mass/kg = ");
		// The hanging-mass slider's value, range and ticks are restored the same way as above.
		getElement("massControl").setProperty("value","0.30000000000000004").setProperty("minimum","0.1").setProperty("maximum","0.5")
			.setProperty("ticks","5").setProperty("ticksFormat","0.000").setProperty("closest","true").setProperty("size","120,50");
		getElement("playPanel").setProperty("size","600,50");
		getElement("playPauseButton").setProperty("tooltip","Play/Pause")
			.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
			.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getElement("stepForward").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
			.setProperty("tooltip","Play simulation forward to the next timestep");
		getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
			.setProperty("tooltip","Reset simulation");
		getElement("timeLabel").setProperty("text"," time elapsed = ");
		getElement("timeField").setProperty("format","0.000 s").setProperty("editable","false").setProperty("size","70,30")
			.setProperty("tooltip","Time elapsed");
		getElement("totalMassLabel").setProperty("text"," total mass of system = ");
		getElement("massField").setProperty("format","0.000 kg").setProperty("editable","false").setProperty("size","70,30");
		// The plotting window is made visible again on reset, as is the main window above.
		getElement("plottingFrame").setProperty("title","Frame").setProperty("visible","true");
		getElement("plottingPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","false").setProperty("minimumX","0")
			.setProperty("minimumY","0").setProperty("maximumY","1.50").setProperty("square","false")
			.setProperty("xMarginPercentage","5").setProperty("yMarginPercentage","5").setProperty("title","datalogger")
			.setProperty("titleX","t / s").setProperty("titleY","position /m");
		// The position trail's line and marker styling are restored to the values createControl
		// set.
		getElement("positionTrail").setProperty("norepeat","true").setProperty("connected","true")
			.setProperty("color","BLUE").setProperty("stroke","1").setProperty("style","RECTANGLE")
			.setProperty("markersize","3").setProperty("secondaryColor","BLUE");
		// The velocity trail is set invisible again, so a reset hides it even if it had been made
		// visible.
		getElement("velocityTrail").setProperty("visible","false").setProperty("norepeat","true").setProperty("connected","false");
		getElement("analysisPanel");
		getElement("positionAnalysis").setProperty("text","Analyse Postion")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif")
			.setProperty("tooltip","Apply analysis tools");
		getElement("velocityAnalysis").setProperty("text","Analyse Velocity")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif")
			.setProperty("tooltip","Derivative of position-time data and apply analysis tools");
		// Every flag goes back to true, undoing any blockVariable call, so no variable stays
		// blocked after reset.
		__range_canBeChanged__ = true;
		__xmin_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__ymin_canBeChanged__ = true;
		__ymax_canBeChanged__ = true;
		__size_canBeChanged__ = true;
		__g_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__cartM_canBeChanged__ = true;
		__cartSizeX_canBeChanged__ = true;
		__cartSizeY_canBeChanged__ = true;
		__cartX_canBeChanged__ = true;
		__cartY_canBeChanged__ = true;
		__cartVx_canBeChanged__ = true;
		__wheelSize_canBeChanged__ = true;
		__wheelAng_canBeChanged__ = true;
		__pulleySize_canBeChanged__ = true;
		__pulleyX_canBeChanged__ = true;
		__pulleyY_canBeChanged__ = true;
		__pulleyAng_canBeChanged__ = true;
		__m_canBeChanged__ = true;
		__massSizeX_canBeChanged__ = true;
		__massSizeY_canBeChanged__ = true;
		__massX_canBeChanged__ = true;
		__massY_canBeChanged__ = true;
		__massVy_canBeChanged__ = true;
		__cartAddMass_canBeChanged__ = true;
		__cartAddMassSizeX_canBeChanged__ = true;
		__cartAddMassSizeY_canBeChanged__ = true;
		__cartAddMassX_canBeChanged__ = true;
		__cartAddMassY_canBeChanged__ = true;
		__error_canBeChanged__ = true;
		__positionY_canBeChanged__ = true;
		__velocityY_canBeChanged__ = true;
		__stopSim_canBeChanged__ = true;
		__stepFwd_canBeChanged__ = true;
		// The superclass reset runs last, after every element property and flag here has been
		// restored.
		super.reset();
	}

}
