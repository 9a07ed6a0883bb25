/*
 * Runs GraphView on a real SWT shell with three fresh nodes and checks, through each node's
 * GRAPH_ITEM figure, how colour, selection, filtering and disposal behave; clicks are raw SWT
 * mouse events on the canvas. The last two tests drive the toolbar actions and check what they
 * publish in AIMV.
 */
package views.graph;

import static org.junit.Assert.*;

import aimv.controllers.AIMV;
import aimv.modeling.Node;
import aimv.utilities.Colors;

import org.eclipse.draw2d.Cursors;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import views.graph.actions.CouplingOptionsAction;
import views.graph.actions.ShowDependencyAction;
import views.graph.utilities.Properties;

public class GraphViewTest {
	private static final Color RED = new Color(255, 0, 0), BLUE = new Color(0, 0, 255);
	private Shell shell;
	private GraphView view;
	private Node a, b, c;

	@Before
	public void open() {
		// AIMV and GraphView state is static, so it is reset to keep earlier tests from leaking
		// in.
		AIMV.getNodes().clear();
		GraphView.nodesSelected.clear();
		AIMV.setProperty(Properties.GRAPH_SHOW, null);
		AIMV.setProperty(Properties.GRAPH_OPTIONS, null);
		// Nodes keep their colour under the key named by COLOR_SELECTED, here "color", which is
		// what node() sets.
		AIMV.setProperty(Properties.COLOR_SELECTED, "color");
		// Nodes must be in the model before createPartControl, which reads AIMV.getNodes only
		// once.
		a = node(RED);
		b = node(null);
		c = node("red");
		shell = new Shell(Display.getDefault());
		shell.setLayout(new FillLayout());
		view = new GraphView();
		view.createPartControl(shell);
		shell.setSize(400, 400);
		shell.open();
	}

	@After
	public void close() {
		shell.dispose();
	}

	private Node node(Object color) {
		Node node = new Node();
		node.setProperty("color", color);
		AIMV.getNodes().add(node);
		return node;
	}

	private GraphItem item(Node node) {
		return (GraphItem)node.getProperty(Properties.GRAPH_ITEM);
	}

	/* Clique do SWT no centro do noh, despachado pelo draw2d */
	private void click(Node node, int state) {
		Point center = item(node).getBounds().getCenter();
		Event event = new Event();
		event.x = center.x;
		event.y = center.y;
		event.button = 1;
		event.stateMask = state;
		FigureCanvas canvas = (FigureCanvas)shell.getChildren()[0];
		// The move comes before the press so the figure under the pointer receives the down and up
		// events.
		canvas.notifyListeners(SWT.MouseMove, event);
		canvas.notifyListeners(SWT.MouseDown, event);
		canvas.notifyListeners(SWT.MouseUp, event);
	}

	@Test
	public void showsEachNodeInItsColour() {
		assertEquals(3, item(a).getParent().getChildren().size());
		// Three nodes give a ring radius of 60 + 10 * 3 = 90, so items sit 120 degrees apart.
		assertFalse(item(a).getBounds().intersects(item(b).getBounds()));
		assertEquals(RED, item(a).getBackgroundColor());
		assertEquals(Colors.WHITE, item(b).getBackgroundColor());
		// c's colour is the String "red", not a Color, so it falls back to white like the null
		// colour of b.
		assertEquals(Colors.WHITE, item(c).getBackgroundColor());
		b.setProperty("color", BLUE);
		assertEquals(BLUE, item(b).getBackgroundColor());
	}

	@Test
	public void clickSelects() {
		click(a, 0);
		// A selected node shows GRAY in place of its own colour.
		assertEquals(Colors.GRAY, item(a).getBackgroundColor());
		assertEquals(1, GraphView.nodesSelected.size());
		click(b, 0);
		// A plain click replaces the selection, so a gets its red back.
		assertEquals(RED, item(a).getBackgroundColor());
		assertEquals(1, GraphView.nodesSelected.size());
		b.setProperty("color", BLUE);
		assertEquals(Colors.GRAY, item(b).getBackgroundColor());
		click(c, SWT.CTRL);
		assertTrue(GraphView.nodesSelected.contains(b) && GraphView.nodesSelected.contains(c));
		click(c, SWT.CTRL);
		assertEquals(1, GraphView.nodesSelected.size());
		assertEquals(Colors.WHITE, item(c).getBackgroundColor());
	}

	@Test
	public void filteredNodeIgnoresClicks() {
		a.setProperty(Properties.FILTERED, true);
		// A filtered node shows the NO cursor and, below, ignores clicks.
		assertEquals(Cursors.NO, item(a).getCursor());
		click(a, 0);
		assertTrue(GraphView.nodesSelected.isEmpty());
		a.setProperty(Properties.FILTERED, false);
		click(a, 0);
		assertTrue(GraphView.nodesSelected.contains(a));
	}

	@Test
	public void disposeDetachesItems() {
		GraphItem item = item(a);
		view.dispose();
		assertNull(a.getProperty(Properties.GRAPH_ITEM));
		// After dispose the item no longer listens: selecting through the node neither fills
		// nodesSelected nor greys the old figure.
		a.setProperty(Properties.SELECTION, true);
		assertTrue(GraphView.nodesSelected.isEmpty());
		assertEquals(RED, item.getBackgroundColor());
	}

	@Test
	public void showDependencyToggles() {
		ShowDependencyAction action = new ShowDependencyAction();
		action.run(null);
		assertEquals(true, AIMV.getProperty(Properties.GRAPH_SHOW));
		action.run(null);
		assertEquals(false, AIMV.getProperty(Properties.GRAPH_SHOW));
		// A String "true" does not count as on, so the next run stores Boolean true.
		AIMV.setProperty(Properties.GRAPH_SHOW, "true");
		action.run(null);
		assertEquals(true, AIMV.getProperty(Properties.GRAPH_SHOW));
	}

	@Test
	public void couplingOptionsPublishTheChosenIndex() {
		CouplingOptionsAction action = new CouplingOptionsAction();
		Menu menu = action.getMenu(shell);
		assertEquals(5, menu.getItemCount());
		for (int i = 0; i < 5; i++) {
			assertEquals(SWT.CHECK, menu.getItem(i).getStyle() & SWT.CHECK);
			// With GRAPH_OPTIONS null, the third option, index 2, starts checked.
			assertEquals(i == 2, menu.getItem(i).getSelection());
		}
		// Selecting an item stores its index as an Integer in GRAPH_OPTIONS.
		menu.getItem(0).notifyListeners(SWT.Selection, new Event());
		assertEquals(0, AIMV.getProperty(Properties.GRAPH_OPTIONS));
		// Each getMenu call disposes the previous menu and checks the item matching the stored
		// index.
		Menu next = action.getMenu(shell);
		assertTrue(menu.isDisposed());
		for (int i = 0; i < 5; i++) assertEquals(i == 0, next.getItem(i).getSelection());
	}
}
