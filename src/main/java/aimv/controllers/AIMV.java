package aimv.controllers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import aimv.modeling.Node;

/**
 * Controle global: propriedades do programa e nohs do modelo.
 */
public class AIMV {
	private static Map<String, Object> properties = new HashMap<String, Object>();
	private static List<Node> nodes = new ArrayList<Node>();

	public static Object getProperty(String key) {
		return properties.get(key);
	}

	public static void setProperty(String key, Object value) {
		properties.put(key, value);
	}

	/**
	 * Retorna os nohs do modelo exibidos pela visao grafica
	 * @return lista de nohs
	 */
	public static List<Node> getNodes() {
		return nodes;
	}
}
