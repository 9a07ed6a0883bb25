package views.graph;

import java.util.ArrayList;
import java.util.List;

import aimv.controllers.AIMV;
import aimv.modeling.Node;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

/**
 * Visao grafica: um GraphItem por noh do modelo, em volta de um circulo.
 */
public class GraphView extends ViewPart {
	/*Nohs selecionados, mantidos pelos GraphItems*/
	public static List<Node> nodesSelected = new ArrayList<Node>();

	private static final int SIZE = 40;
	private FigureCanvas canvas;
	private List<GraphItem> items = new ArrayList<GraphItem>();

	public void createPartControl(Composite parent) {
		canvas = new FigureCanvas(parent);
		Figure contents = new Figure();
		List<Node> nodes = AIMV.getNodes();

		/*Raio do circulo grande o bastante para que os nohs nao se sobreponham*/
		int ring = 60 + 10 * nodes.size(), center = ring + SIZE;
		for (int i = 0; i < nodes.size(); i++) {
			double angle = 2 * Math.PI * i / nodes.size();
			GraphItem item = new GraphItem(nodes.get(i));
			item.setDimension(new Point(center + (int)(ring * Math.cos(angle)), center + (int)(ring * Math.sin(angle))), SIZE);
			contents.add(item);
			items.add(item);
		}
		contents.setPreferredSize(new Dimension(2 * center, 2 * center));
		canvas.setContents(contents);
	}

	public void setFocus() {
		canvas.setFocus();
	}

	public void dispose() {
		for (GraphItem item : items) item.dispose();
		super.dispose();
	}
}
