/*
 * Toggles the global show-dependency property each time the action runs; when the property is
 * absent or not a Boolean it is set to true, so the first run turns the display on.
 */
package views.graph.actions;

import aimv.controllers.AIMV;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;

import views.graph.utilities.Properties;

public class ShowDependencyAction implements IViewActionDelegate {

	public void run(IAction action) {
		/*Recupera o estado atual*/
		Object property = AIMV.getProperty(Properties.GRAPH_SHOW);
		
		/*Inverte o estado atual da propriedade global*/
		if (property instanceof Boolean)
			AIMV.setProperty(Properties.GRAPH_SHOW, !(Boolean)property);
		else AIMV.setProperty(Properties.GRAPH_SHOW, true);
	}

	public void selectionChanged(IAction action, ISelection selection) {
	}

	public void init(IViewPart view) {
	}
}
