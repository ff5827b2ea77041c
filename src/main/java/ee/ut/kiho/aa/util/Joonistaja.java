/*
 * Base for drawings: each constructor opens an 800x600 window at (100,100) titled with the given
 * text, holding a Tahvel bound to this object, and exits the program when the window closes.
 */
package ee.ut.kiho.aa.util;

import java.awt.Graphics;

import javax.swing.JFrame;

abstract class Joonistaja {
	abstract void joonistada(Tahvel tahvel, Graphics g); // abstraktne meetod

	Joonistaja() {
		tehaRaam("");		
	}

	Joonistaja(String s) {
		tehaRaam(s);
	}

	private void tehaRaam(String s) {
		JFrame raam = new JFrame();

		Tahvel tahvel = new Tahvel(this); 
		tahvel.addMouseListener(tahvel);
		raam.getContentPane().add(tahvel);
		raam.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		raam.setLocation(100,100);
		raam.setSize(800,600);
		raam.setTitle(s);
		raam.setVisible(true);		
	}
}
