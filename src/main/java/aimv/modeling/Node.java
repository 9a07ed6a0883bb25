package aimv.modeling;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import aimv.events.NodeEvent;
import aimv.listeners.INodeListener;

import views.graph.utilities.Properties;

/**
 * Noh do modelo: propriedades por chave e ouvintes das suas alteracoes.
 */
public class Node {
	private Map<String, Object> properties = new HashMap<String, Object>();
	private List<INodeListener> listeners = new ArrayList<INodeListener>();

	public void addListener(INodeListener listener) {
		listeners.add(listener);
	}

	public void removeListener(INodeListener listener) {
		listeners.remove(listener);
	}

	public Object getProperty(String key) {
		return properties.get(key);
	}

	/**
	 * Armazena a propriedade e avisa os ouvintes
	 * @param key chave da propriedade
	 * @param value valor da propriedade
	 */
	public void setProperty(String key, Object value) {
		properties.put(key, value);
		/*Copia da lista: um ouvinte pode se remover ao reagir*/
		for (INodeListener listener : listeners.toArray(new INodeListener[0]))
			listener.changeProperty(new NodeEvent(key));
	}

	public boolean isFiltered() {
		return Boolean.TRUE.equals(properties.get(Properties.FILTERED));
	}
}
