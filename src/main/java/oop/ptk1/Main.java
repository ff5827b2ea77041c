/*
 * Prints the time, user name and OS name, waits for Enter, then evaluates a trigonometric function
 * named on the command line. ülesanne_2 checks that there are three arguments, that the first is
 * sin, cos or tan, and that the third parses as a number. On the first failed check it prints
 * usage and returns. arvutada then computes the value, converting x from degrees when the second
 * argument ends in d.
 */
package oop.ptk1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;

public class Main {
	private static BufferedReader sisse = new BufferedReader(new InputStreamReader(System.in));
	
	public static void main(String[] args) {
		System.out.println("================" + Calendar.getInstance().getTime());
		String u = System.getProperty("user.name");
		String o = System.getProperty("os.name");
		System.out.print("main>_: kasutaja = " + u + " : " + "opsysteem = " + o);
		readln();
		System.out.println();
		ülesanne_2(args);
		System.out.println("\nmain: Valmis");
		System.out.println("================" + Calendar.getInstance().getTime());
		System.out.println();
	}
	
	
	//ÜLESANNE-2
	static void ülesanne_2(String[] argumendid){
		System.out.println("-------------------------- Ylesanne 2");
		// Võimaluste loetelu
		String f = "sin cos tan ";
		// Argumendid: funktsiooni nimi, -r või -d ning funktsiooni sisend x.
		if (argumendid.length != 3) {
			System.out.println("Argumente ei ole 3.");
			System.out.println("Kasutamine:");
			System.out.println("java trigoFunktsiooniNimi [-r -d] x");
			return;
		}
		// Kontrollida argument selle järgi, kas ta kuulub valikusse.
		String fNimi = argumendid[0];
		// Küsi kas leidub valik
		if ((" "+f).indexOf(" "+fNimi+" ")==-1) {
			System.out.println("Funktsiooni nimi vale: " + fNimi);
			System.out.println("Kasutamine:");
			System.out.println("java trigoFunktsiooniNimi [-r -d] x");
			return;
		}
		String xTekst = argumendid[2];
		double x;
		try { x = Double.parseDouble(xTekst); }
		catch (NumberFormatException e) {
			System.out.println("Argument ei ole arv: " + xTekst);
			System.out.println("Kasutamine:");
			System.out.println("java trigoFunktsiooniNimi [-r -d] x");
			return;
		}
		System.out.println(fNimi + "(" + xTekst +  ") = " + 
		arvutada(fNimi, x, argumendid[1].endsWith("d")));
		System.out.println("--------------------------");
	}

	// Arvutab funktsiooni f väärtuse; tundmatu funktsiooni korral Double.MIN_VALUE
	static double arvutada(String f, double x, boolean kasKraadides) {
		// For example, 90 becomes pi/2, so sin returns 1.
		if (kasKraadides)
			x = Math.toRadians(x);
		if (f.equals("sin"))
			return Math.sin(x);
		else if (f.equals("cos"))
			return Math.cos(x);
		else if (f.equals("tan"))
			return Math.tan(x);

		return Double.MIN_VALUE;
	}

	private static String readln()
	{
		try
		{
			return sisse.readLine();
		}
		catch (IOException noBlueScreen)
		{
			System.err.println(noBlueScreen);
		}
		return null;
	}
}
