/*
 * Shared colours: tests expect WHITE for uncoloured nodes, GRAY for selected ones.
 */
package aimv.utilities;

import org.eclipse.swt.graphics.Color;

/**
 * Cores usadas pelas visoes
 */
public class Colors {
	public static Color WHITE = new Color(255, 255, 255);
	public static Color GRAY = new Color(160, 160, 160);
}
