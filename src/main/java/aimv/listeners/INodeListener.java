/*
 * Callbacks for changes to a Node; Node.setProperty calls changeProperty on each registered
 * listener with the changed key.
 */
package aimv.listeners;

import aimv.events.NodeEvent;

/**
 * Ouvinte das alteracoes de um noh
 */
public interface INodeListener {
	public void changeProperty(NodeEvent event);
	public void addRelation(NodeEvent relation);
	public void removeRelation(NodeEvent relation);
	public void addFilter(NodeEvent filter);
	public void removeFilter(NodeEvent filter);
}
