package views.graph.utilities;

/**
 * Key strings shared by node and AIMV properties. Values stored under a key are found only by its
 * exact text.
 */
public class Properties {
	/* Definicoes de propriedade */
	public static String COLOR_SELECTED = "color_selected"; 	/*Propriedade da cor atual escolhida*/
	public static String FILTERED = "filtered"; 	 			/*Propriedade para indicar o filtro*/
	public static String SELECTION = "selection"; 	 			/*Propriedade para indicar estado de selecao atual*/
	public static String GRAPH_ITEM = "grah_item"; 	 			/*Propriedade para armazenar o grafico do noh*/
	public static String GRAPH_SHOW = "graph_showdependency"; 	/*Estado dependencias mostradas*/
	/**
	 * Holds the Integer index chosen in the coupling menu.
	 */
	public static String GRAPH_OPTIONS = "graph_options";		/*Opcoes de dependencia*/
	
	/* Definicoes de grupo */
	public static String GROUP_SELECTED = "group_selected"; 	 /*Propriedade para indicar o grupo selecionado*/
}
