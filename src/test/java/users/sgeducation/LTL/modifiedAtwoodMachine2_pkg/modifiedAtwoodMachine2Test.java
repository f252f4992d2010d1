/*
 * Drives the model end to end through its Swing windows. Each test gets a fresh model, whose
 * constructor builds the simulation and its view, then clicks buttons or moves sliders on the
 * event thread and checks model fields and displayed text. Runs advance on the simulation's timer,
 * so a test either waits for the run to end or pauses before it reads state. After each test the
 * run is stopped and every frame is disposed, so a window lookup by title finds only the current
 * test's windows.
 */
package users.sgeducation.LTL.modifiedAtwoodMachine2_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * Each test builds the model as main does and acts through the view's Swing components.
 */
public class modifiedAtwoodMachine2Test {
	/**
	 * JUnit makes a new instance for each test, so each test gets its own model, simulation and
	 * windows.
	 */
	private final modifiedAtwoodMachine2 model = new modifiedAtwoodMachine2();
	private final modifiedAtwoodMachine2View view = model._view;

	@After
	public void closeWindows() throws Exception {
		// Stops any run still going, so no timer step touches the model while its frames are
		// disposed.
		onEdt(() -> model._pause());
		for (Frame frame : Frame.getFrames()) frame.dispose();
	}

	private static void onEdt(Runnable action) throws Exception {
		SwingUtilities.invokeAndWait(action);
	}

	private void runToEnd() throws Exception {
		onEdt(() -> view.playPauseButton.doClick());
		// Polls for at most 200 × 50 ms = 10 s until _evolution clears stepFwd at the end of the
		// run.
		for (int i = 0; i < 200 && model.stepFwd; i++) Thread.sleep(50);
		// The empty call returns only after events already queued on the event thread have been
		// handled, such as the view's last update.
		onEdt(() -> { });
	}

	private double acceleration() {
		// This is the formula _evolution uses. With the start masses it gives 0.3 · 9.8 / 0.8 =
		// 3.675 m/s².
		return model.m * model.g / (model.cartM + model.cartAddMass + model.m);
	}

	@Test
	public void startOpensApparatusAndDatalogger() {
		assertTrue(view.drawingFrame.isShowing());
		assertTrue(view.plottingFrame.isShowing());
		assertEquals("0.000 s", view.timeField.getText());
		// The total is the 0.5 kg cart, plus the 0 kg block, plus the 0.3 kg hanging mass.
		assertEquals("0.800 kg", view.massField.getText());
		assertFalse(view.positionAnalysis.isEnabled());
		assertFalse(view.velocityAnalysis.isEnabled());
	}

	@Test
	public void playRunsTimeAndPauseStopsIt() throws Exception {
		onEdt(() -> view.playPauseButton.doClick());
		Thread.sleep(200);
		onEdt(() -> view.playPauseButton.doClick());
		double t = model.t;
		assertTrue(t > 0);
		Thread.sleep(100);
		assertEquals(t, model.t, 0);
		assertTrue(view.timeField.getText().endsWith(" s") && !view.timeField.getText().equals("0.000 s"));
	}

	@Test
	public void stepAdvancesOneStep() throws Exception {
		double cartX = model.cartX;
		onEdt(() -> view.stepForward.doClick());
		// The cart moves a·dt²/2 ≈ 0.00018 m in the first step.
		assertEquals(model.dt, model.t, 1e-12);
		assertTrue(model.cartX > cartX);
		// The trace holds one point for the start and one for the step.
		assertEquals(2, view.positionTrail.points.size());
		// The mass slider locks because t is no longer 0.
		assertFalse(view.massControl.isEnabled());
	}

	@Test
	public void runStopsByItselfAtTheEnd() throws Exception {
		// With the start values, the hanging mass's bottom is 0.8 m above the floor and the cart's
		// front is 1.15 m from the pulley. The floor therefore ends the run after about
		// √(2·0.8/3.675) ≈ 0.66 s, and every sensor reading lies between 0.15 m and just under 1
		// m.
		runToEnd();
		assertTrue(model.stopSim);
		assertTrue(view.positionAnalysis.isEnabled() && view.velocityAnalysis.isEnabled());
		assertFalse(view.playPauseButton.isEnabled() || view.stepForward.isEnabled());
		// Each step uses exact constant-acceleration kinematics, so cartVx stays a·t up to
		// rounding.
		assertEquals(acceleration() * model.t, model.cartVx, 1e-9);
		assertTrue(model.massY - model.massSizeY / 2 <= model.ymin || model.cartX + model.cartSizeX / 2 >= model.pulleyX - model.pulleySize / 2);
		for (Double[] point : view.positionTrail.points) assertTrue(point[1] >= 0 && point[1] <= 1.5);
	}

	@Test
	public void resetBringsBackTheStart() throws Exception {
		double cartX = model.cartX, massY = model.massY;
		onEdt(() -> view.massControl.setDoubleValue(0.5));
		onEdt(() -> view.stepForward.doClick());
		onEdt(() -> view.resetButton.doClick());
		assertEquals(0, model.t, 0);
		assertEquals(cartX, model.cartX, 0);
		assertEquals(massY, model.massY, 0);
		// _resetModel sets m back to 0.1 + 0.2 = 0.3, and the slider shows that value.
		assertEquals(0.3, view.massControl.getDoubleValue(), 1e-9);
		// Reset clears the trail and then records only the start point.
		assertEquals(1, view.positionTrail.points.size());
		assertTrue(view.massControl.isEnabled() && view.stepForward.isEnabled());
	}

	@Test
	public void slidersSetTheMassesBeforeARun() throws Exception {
		onEdt(() -> view.massControl.setDoubleValue(0.5));
		onEdt(() -> view.massOnCartControl.setDoubleValue(0.3));
		// The total is the 0.5 kg cart, plus the 0.3 kg block, plus the 0.5 kg hanging mass,
		// giving 1.3 kg. The hanging block is 0.4 m tall per kilogram.
		assertEquals("1.300 kg", view.massField.getText());
		assertEquals(0.5 * 0.4, model.massSizeY, 1e-9);
		onEdt(() -> view.stepForward.doClick());
		// Here a = 0.5·9.8/1.3 ≈ 3.77 m/s², so after one step cartVx ≈ 0.0377 m/s.
		assertEquals(0.5 * 9.8 / 1.3 * model.dt, model.cartVx, 1e-9);
		assertFalse(view.massControl.isEnabled() || view.massOnCartControl.isEnabled());
	}

	@Test
	public void analysisShowsTheRunsData() throws Exception {
		runToEnd();
		onEdt(() -> view.positionAnalysis.doClick());
		JTable table = table("positionTrail");
		assertEquals(view.positionTrail.points.size(), table.getRowCount());
		// The last row holds the final sensor reading, compared exactly.
		assertEquals(model.positionY, (Double) table.getValueAt(table.getRowCount() - 1, 1), 0);
		assertFalse(view.velocityTrail.visible);
		onEdt(() -> view.velocityAnalysis.doClick());
		assertTrue(view.velocityTrail.visible);
		assertEquals(view.velocityTrail.points.size(), table("velocityTrail").getRowCount());
		// Velocity is a backward difference, so it gives the mean over the last step, a(t − dt/2).
		// The tolerance a·dt covers that half-step lag, which is 0.018 m/s at a = 3.675.
		for (Double[] point : view.velocityTrail.points) assertEquals(acceleration() * point[0], point[1], acceleration() * model.dt);
		onEdt(() -> view.resetButton.doClick());
		// Reset hides the velocity trace again and leaves only its start point.
		assertFalse(view.velocityTrail.visible);
		assertEquals(1, view.velocityTrail.points.size());
	}

	/**
	 * Expects the data tool's window, titled with the trace's name, to hold a JTable inside a
	 * JScrollPane. If no such window is showing, the test fails with that title.
	 */
	private static JTable table(String title) {
		for (Frame frame : Frame.getFrames())
			if (title.equals(frame.getTitle()) && frame.isShowing())
				return (JTable) ((JScrollPane) ((JFrame) frame).getContentPane().getComponent(0)).getViewport().getView();
		throw new AssertionError("no window " + title);
	}
}
