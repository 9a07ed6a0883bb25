/*
 * Supplies a drop-down menu of coupling display choices for a view action and publishes the chosen
 * one as a global property. selectionChanged registers this object as the menu creator. getMenu
 * builds five check items and marks the one whose index matches the stored option. widgetSelected
 * records the clicked item's index and writes it to the graph options property.
 */
package views.graph.actions;

import aimv.controllers.AIMV;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;

import views.graph.utilities.Properties;

public class CouplingOptionsAction implements IViewActionDelegate, IMenuCreator, SelectionListener {
	private Menu menu;
	
	/**
	 * Index of the chosen item; 2 starts on the all-nodes entry.
	 */
	private int option = 2;
	
	public void run(IAction action) {
	}

	public void selectionChanged(IAction action, ISelection selection) {
		action.setMenuCreator(this);
	}

	public void init(IViewPart view) {
	}

	public Menu getMenu(Menu parent){
		return null;
	}

	public Menu getMenu(Control parent) {
		// Releases any earlier menu so only one is kept alive.
		dispose();
		
		menu = new Menu(parent);
		
		createItem(menu, "Afferent Coupling of Selected Nodes");
		createItem(menu, "Efferent Coupling of Selected Nodes");
		createItem(menu, "Afferent and Efferent Coupling of All Nodes");
		createItem(menu, "Afferent and Efferent Coupling of Selected Nodes");
		createItem(menu, "Afferent and Efferent Coupling Among Selected Nodes");
		
		return menu;
	}

	public void dispose(){
		if(menu != null){
			menu.dispose();
		}
	}
	
	private void createItem(Menu parent, String text){
		MenuItem item = new MenuItem(parent, SWT.CHECK );
		item.setText(text);
		item.addSelectionListener(this);
		// Reads the menu field, so it must hold the new menu before createItem runs.
		if(menu.indexOf(item) == option){
			item.setSelection(true);
		}
	}

	public void widgetSelected(SelectionEvent e) {
		option = menu.indexOf((MenuItem)e.getSource());
		AIMV.setProperty(Properties.GRAPH_OPTIONS, option);
	}

	public void widgetDefaultSelected(SelectionEvent e) {
		
	}
}
