package views.graph;

import aimv.controllers.AIMV;
import aimv.events.NodeEvent;
import aimv.listeners.INodeListener;
import aimv.modeling.Node;
import aimv.utilities.Colors;

import org.eclipse.draw2d.Cursors;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

import views.graph.utilities.Properties;

/**
 * Figure for one Node; it tracks the node's selection, filter and colour properties and toggles
 * selection on mouse press.
 */
public class GraphItem extends Figure implements INodeListener, MouseListener{
	
	private Node node;

	/**
	 * Classe que representa o grafico de um noh do sistema
	 * @param node referencia ao noh
	 */
	public GraphItem(Node node){
		/*Configura o noh*/
		this.node = node;
		// The listener and the GRAPH_ITEM back-reference are both undone in dispose.
		node.addListener(this);
		node.setProperty(Properties.GRAPH_ITEM, this);

		/*Define as cores do noh*/
		configureColor();
		
		/*Configura os dados referentes aos filtros*/
		configureFiltered();
		
		/*Configurar o estado inicial das selecoes*/
		configureSelection();
	} 
	
	/**
	 * Retorna uma referencia ao noh
	 * @return referencia ao noh
	 */
	public Node getNode() {
		return node;
	}
	
	/**
	 * Configura o tamanho do grafico
	 * @param center posicao central do grafico
	 * @param radius tamanho do raio 
	 */
	public void setDimension(Point center, int radius){
		// The radius is used as the full width and height, e.g. center (100,100) with radius 20
		// gives bounds (90,90,20,20).
		setBounds(new Rectangle(center.x-radius/2, center.y-radius/2, radius, radius));
	}

	/**
	 * Pinta o grafico para exibicao dentro da visao grafica  
	 * @param g	referencia ao contexto grafico
	 */
	protected void paintFigure(Graphics g) {
		/*Verifica se o noh foi filtrado para atenuar o contorno e o fundo do noh */
		if(node.isFiltered()) g.setAlpha(50);
		
		/*Configura a qualidade do desenho*/
		g.setAntialias(SWT.ON);
		
		/*Desenha relativo a propria posicao*/
		g.translate(super.getLocation().x, super.getLocation().y);
		
		/*Preenche o grafico*/
		g.fillOval(1, 1, super.getBounds().width-2, super.getBounds().height-2);
		
		/*Desenha o contorno do noh*/
		g.drawOval(0, 0, super.getBounds().width-1, super.getBounds().height-1);
	}

	/**
	 * Informa as alteracoes de propriedade
	 * @param event referencia ao evento de alteracao de propriedade
	 */
	public void changeProperty(NodeEvent event) {
		if (event.property.equals(Properties.SELECTION)) {
			configureSelection();
		}else if (event.property.equals(Properties.FILTERED)){
			configureFiltered();
		}else if (event.property.equals(AIMV.getProperty(Properties.COLOR_SELECTED))){
			configureSelection();
		}
	}

	/**
	 *  Aplica a cor de fundo
	 */
	public void configureColor(){
		/*Recupera a cor de propriedade por cadeia de caracteres*/
		String color = (String)AIMV.getProperty(Properties.COLOR_SELECTED);
		
		/*Recupera a cor por objeto*/
		Object property = node.getProperty(color);
		// An absent or non-Color value falls back to white.
		if(property instanceof Color) 
			/* Configura a cor de fundo quando em exibicao normal */
			setBackgroundColor((Color)property);
		else 
			/* Configura a cor de fundo quando em exibicao por categorias */
			setBackgroundColor(Colors.WHITE);
	}
	
	/**
	 * Atualiza as atribuicoes de filtro
	 */
	private void configureFiltered( ){
		/* Remove e configura o cursor e o evento de mouse para o grafico */
		removeMouseListener(this);
		// The listener is removed first so it is never added twice, and filtered nodes stay
		// unclickable.
		setCursor(Cursors.NO);

		/*Reinclui a facilidades caso nao esteja filtrado caso sim apenas por cor*/
		if(!node.isFiltered()){
			addMouseListener(this);
			setCursor(Cursors.HAND);
		}
		/*Repintar o grafico*/
		repaint();
	}
	
	/**
	 * Colocar o elemento como selecionado 
	 */
	private void configureSelection(){
		/* Verficar se esta selecionado */
		Object property = node.getProperty(Properties.SELECTION);
		// Only Boolean true means selected. Null or any other value counts as unselected.
		if(property instanceof Boolean && property.equals(true)){
			setBackgroundColor(Colors.GRAY);
			// The contains check keeps nodesSelected free of duplicates.
			if(!GraphView.nodesSelected.contains(node)) GraphView.nodesSelected.add(node);
		}else{
			configureColor();
			GraphView.nodesSelected.remove(node);
		}
	}
	
	/**
	 * Efetua as limpezas e parada dos nohs
	 */
	public void dispose() {
		// Undoes the constructor's registrations and detaches the figure from its parent.
		if(this.getParent() != null) this.getParent().remove(this);
		node.removeListener(this);
		node.setProperty(Properties.GRAPH_ITEM, null);
	}
	
	public void mousePressed(MouseEvent event) {
		boolean selec = true;
 
		// A missing or non-Boolean selection is taken as unselected, so the first click selects.
		if(node.getProperty(Properties.SELECTION) instanceof Boolean) selec = !(Boolean)node.getProperty(Properties.SELECTION); 
		
		node.setProperty(Properties.SELECTION, selec);
		
		/*Nao eh multiplos*/
		if(event.getState() != SWT.CONTROL)
			for(Node n: GraphView.nodesSelected.toArray(new Node[0]))
				if(n != node){
					// The loop runs over an array copy, so removing from nodesSelected here is
					// allowed. Only a state of exactly Ctrl keeps the other selections.
					GraphView.nodesSelected.remove(n);
					n.setProperty(Properties.SELECTION, false);
		}
	}

	public void mouseReleased(MouseEvent event) { }
	public void mouseDoubleClicked(MouseEvent event) { }
	public void addRelation(NodeEvent relation) { }
	public void removeRelation(NodeEvent relation) { }
	public void addFilter(NodeEvent filter) { }
	public void removeFilter(NodeEvent filter) { }
}
