/*
 * Opens GraphView in a plain SWT shell with its two toolbar actions, for trying the view by hand.
 * main fills the model with six sample nodes before building the view, wraps each action delegate
 * in a JFace Action, places the toolbar above a body that fills the rest, runs the event loop, and
 * disposes the view before the display.
 */
package views.graph;

import aimv.controllers.AIMV;
import aimv.modeling.Node;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IViewActionDelegate;

import views.graph.actions.CouplingOptionsAction;
import views.graph.actions.ShowDependencyAction;
import views.graph.utilities.Properties;

/**
 * Stand-in for the Eclipse workbench: opens GraphView with its toolbar as plugin.xml declares them.
 */
public class Workbench {
	public static void main(String[] args) {
		/*Nohs de exemplo: quatro com cor, um sem cor e um filtrado*/
		AIMV.setProperty(Properties.COLOR_SELECTED, "color");
		// The null entry is shown white; the last node is filtered below.
		Color[] colors = {new Color(220, 80, 80), new Color(80, 160, 80), new Color(80, 120, 220), new Color(230, 190, 60), null, new Color(150, 80, 180)};
		for (Color color : colors) {
			Node node = new Node();
			node.setProperty("color", color);
			AIMV.getNodes().add(node);
		}
		// Index 5 is the sixth, purple node.
		AIMV.getNodes().get(5).setProperty(Properties.FILTERED, true);

		Display display = new Display();
		Shell shell = new Shell(display);
		shell.setText("Graph");
		shell.setLayout(new GridLayout());
		GraphView view = new GraphView();
		ToolBarManager toolBar = new ToolBarManager(SWT.FLAT);
		toolBar.add(contribute(view, new ShowDependencyAction(), "Show Dependency", IAction.AS_CHECK_BOX));
		toolBar.add(contribute(view, new CouplingOptionsAction(), "Coupling Options", IAction.AS_DROP_DOWN_MENU));
		// The toolbar is created before the body so GridLayout places it on top.
		toolBar.createControl(shell);
		Composite body = new Composite(shell, SWT.NONE);
		body.setLayoutData(new GridData(GridData.FILL_BOTH));
		body.setLayout(new FillLayout());
		view.createPartControl(body);
		shell.setSize(500, 500);
		shell.open();
		while (!shell.isDisposed())
			if (!display.readAndDispatch()) display.sleep();
		// Disposing the view detaches its items from the nodes before the display goes.
		view.dispose();
		display.dispose();
	}

	/* Faz o papel do workbench para uma acao de plugin.xml */
	private static IAction contribute(GraphView view, final IViewActionDelegate delegate, String label, int style) {
		// Forwards run to the delegate, passing this Action as its IAction.
		IAction action = new Action(label, style) {
			public void run() {
				delegate.run(this);
			}
		};
		// The delegate is given the view and its Action before any run.
		delegate.init(view);
		delegate.selectionChanged(action, null);
		return action;
	}
}
