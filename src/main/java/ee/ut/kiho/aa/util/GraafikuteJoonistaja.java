/*
 * Plots several polylines, one per row of x and y, in the window that the Joonistaja constructor
 * opens. joonistada draws the author, today's date, gray axes with unit ticks, then each series in
 * turn with a legend entry. joonistadaLõik maps graph units to pixels: it scales by mastaap and
 * shifts to the origin nihe, negating y because screen y grows downward.
 */
package ee.ut.kiho.aa.util;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GraafikuteJoonistaja extends Joonistaja {

	private String autor;
	private Point nihe = new Point(0, 0);
	/**
	 * Pixels per graph unit on each axis.
	 */
	private Point mastaap = new Point(0, 0);  // 30,30 tavaolukorras
	private double[][] x;
	private double[][] y;
	private String[] legend;


	public GraafikuteJoonistaja(String autor, double[][] x, double[][] y, String[] legend) {
		// The title takes plural endings when more than one series is given.
		super("FUNKTSIOONI"+ (x.length > 1 ? "DE" : "") + " GRAAFIK"+ (x.length > 1 ? "UD" : ""));
		this.x = x;
		this.y = y;
		this.legend = legend;
		this.autor = autor;
		this.mastaap.x = 30;
		this.mastaap.y = 30;
	}

	public GraafikuteJoonistaja(String autor, double[][] x, double[][] y, String[] legend, double mxa, double mya) {
		super("FUNKTSIOONI"+ (x.length > 1 ? "DE" : "") + " GRAAFIK"+ (x.length > 1 ? "UD" : ""));
		this.x = x;
		this.y = y;
		this.autor = autor;
		this.legend = legend;
		// For example, mxa=0.5 gives 15 pixels per unit.
		this.mastaap.x = (int) Math.round(30 * mxa);
		this.mastaap.y = (int) Math.round(30 * mya);
	}

	void joonistada(Tahvel tahvel, Graphics g) {

		tahvel.setBackground(Color.white);		
		int w = tahvel.getSize().width;
		int h = tahvel.getSize().height;		 
		g.setColor(Color.blue); 
		g.setFont(new Font("Arial", Font.BOLD, 12));
		g.drawString(autor, 7, 20);
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
		g.drawString(sdf.format(date), 7, 40);

		// Puts the origin one sixth of the width from the left and five sixths of the height down;
		// for w=780 and h=560 that is (130, 466).
		this.nihe.x = w/2 - w/3;
		this.nihe.y = h/2 + h/3; 

		// Integer division gives the number of whole units across the panel; w=780 at 30 pixels
		// per unit gives 26, so the ticks run from -26 to 26.
		double xa  = w/this.mastaap.x; 
		double ya  = h/this.mastaap.y; 
		double xm  = -xa;  
		double xp  =  xa; 
		double ym  = -ya; 
		double yp  =  ya; 

		g.setColor(Color.gray);

		g.drawLine(0, this.nihe.y, w, this.nihe.y); // x-telg
		g.drawLine(this.nihe.x, 0, this.nihe.x, h); // y-telg

		// Koordinaattelje skaala
		double d=2; // skaala kriipsude pikkus...
		for(double i=xm; i<=xp; i=i+1)
		{
			// d is divided by the scale because joonistadaLõik multiplies it back, so each tick
			// reaches d pixels either side of the axis.
			joonistadaLõik(g,i,+d/this.mastaap.y,i,-d/this.mastaap.y); // x-telg
		}

		for(double i=ym; i<=yp; i=i+1)
		{
			joonistadaLõik(g,-d/this.mastaap.x,i,+d/this.mastaap.x,i); // y-telg
		}
		// Ühikulõigu lõpp


		Color[] c = new Color[] {
				Color.black, Color.blue, Color.red, Color.green, 
				Color.orange, Color.pink, Color.magenta, Color.yellow
		};
		g.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 16));
		// Legend entries start 10 pixels above the bottom edge and stack upward 20 pixels apart,
		// each with a short sample stroke to its left.
		int x = this.nihe.x + 80;
		int y = h - 10;

		for(int i=0; i<=this.x.length-1; i++) {
			// Colours repeat after eight series.
			g.setColor(c[i%c.length]);
			// Joins consecutive points, so a series needs at least two points to show; each y row
			// must be at least as long as its x row.
			for(int j=0; j<=this.x[i].length-2; j++) {
				joonistadaLõik(g, this.x[i][j], this.y[i][j], this.x[i][j+1], this.y[i][j+1]);				
			}			
			g.drawString(this.legend[i], x, y);
			g.drawLine(x-35, y, x-5, y-10);
			y=y-20;
		}


	}

	private void joonistadaLõik(Graphics g, double x0, double y0, double x1, double y1) {
		int ix0 = (int) (x0 * this.mastaap.x);
		int ix1 = (int) (x1 * this.mastaap.x); 
		g.drawLine(ix0 + this.nihe.x, - (int) (y0 * this.mastaap.y) + this.nihe.y, ix1 + this.nihe.x, -(int) (y1 * this.mastaap.y) + this.nihe.y);
	}

}
