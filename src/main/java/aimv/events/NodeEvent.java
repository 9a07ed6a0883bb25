package aimv.events;

/**
 * Evento de alteracao de um noh
 */
public class NodeEvent {
	/*Chave da propriedade alterada*/
	public String property;

	public NodeEvent(String property) {
		this.property = property;
	}
}
