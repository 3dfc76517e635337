/*
 * Canvas that draws the image file named by setNome, scaled to the set width and height. Set the
 * name and size first, then call inizializza, which loads the image and resizes the canvas; until
 * then paint draws nothing.
 */
package talvalix.V9TJU000.utility;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

/**
 * Disegna un file immagine alla dimensione impostata.
 */
public class Img extends Canvas {
	private String nome = "";
	private int altezza = 0;
	private int larghezza = 0;
	private Image immagine = null;

	public Dimension getPreferredSize() {
		return new Dimension(larghezza, altezza);
	}

	/**
	 * Carica l'immagine dal file impostato con setNome.
	 */
	public void inizializza() {
		immagine = Toolkit.getDefaultToolkit().createImage(nome);
		setSize(larghezza, altezza);
	}

	public void paint(Graphics g) {
		// Passing this as observer makes the canvas repaint as image data arrives.
		if (immagine != null) g.drawImage(immagine, 0, 0, larghezza, altezza, this);
	}

	public void setAltezza(int altezza) {
		this.altezza = altezza;
	}

	public void setLarghezza(int larghezza) {
		this.larghezza = larghezza;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}
}
