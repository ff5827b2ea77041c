/*
 * Samples four curves of 2000 points each (a line, a scaled parabola, 0.3·n·log2 n and 0.3·log10
 * n) and opens a window plotting them.
 */
package ee.ut.kiho.aa.util;

public class Main {

	public static void main(String[] args) {
		int n = 2000;
		int k = 4; // graafikute arv
		double[][] x = new double[k][n];
		double[][] y = new double[k][n];
		String[] legend = new String[k];

		for (int i = 0; i <= n-1; i++) {
			// x runs from -100 to 99.9 in steps of 0.1.
			x[0][i]=(i-n/2)/10.0;
			y[0][i]=x[0][i];
		}
		legend[0]="lineaarfunktsioon";


		for (int i = 0; i <= n-1; i++) {
			x[1][i]=(i-n/2)/10.0;
			y[1][i]=0.1*x[1][i]*x[1][i];			
		}
		legend[1]="ruutfunktsioon";

		// The logarithmic series start at 0.1 rather than 0, so every logarithm stays finite.
		double m=0.1;
		double samm=0.1;
		for (int i = 0; i <= n-1; i++) {		
			x[2][i] = m;
			// Dividing log10(m) by log10(2) gives the base-2 logarithm.
			y[2][i] = 0.3*m*Math.log10(m)/Math.log10(2);
			m=m+samm;
		}		
		legend[2]="n"+"*"+"log2(n)";

		m=0.1;
		samm=0.1;
		for (int i = 0; i <= n-1; i++) {		
			x[3][i] = m;
			y[3][i] = 0.3*Math.log10(m);			
			m=m+samm;
		}
		legend[3]="log(n)";

		new GraafikuteJoonistaja("Mari Maasikas", x, y, legend);
	}

}
